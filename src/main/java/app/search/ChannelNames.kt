// Channel's name getter under the Java name the search fragment calls it by.
package app.search

import com.valvolio.xtvNuevo.contentTv.models.Channel

internal fun Channel.getName(): String? = name
