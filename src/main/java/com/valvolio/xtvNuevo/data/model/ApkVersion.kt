/*
 * Nullable version and URL returned by the apk version endpoint.
 */
package com.valvolio.xtvNuevo.data.model

data class ApkVersion(
    val version: String? = null,

    val url: String? = null
)
