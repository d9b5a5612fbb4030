package app.channels.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.valvolio.xtvNuevo.R
import n0.a0_2

/** A channel row of the phone list: title and poster. */
class ChannelViewHolder(view: View) : a0_2(view) {
    @JvmField val titleText: TextView = view.findViewById(R.id.channel_title)
    @JvmField val posterImage: ImageView = view.findViewById(R.id.channel_poster)
}
