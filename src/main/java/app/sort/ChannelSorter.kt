package app.sort

import com.valvolio.xtvNuevo.contentTv.models.Channel

/** Orders the channels of one category by their orden (kind 9, the TV rows). */
class ChannelSorter(private val kind: Int) : Comparator<Channel> {
    override fun compare(first: Channel, second: Channel): Int = first.orden.compareTo(second.orden)
}
