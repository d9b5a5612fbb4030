package app.channels.ui

import android.view.View
import android.widget.TextView
import com.valvolio.xtvNuevo.R
import n0.a0_2

/** A category header row of the phone list. */
class HeaderViewHolder(view: View) : a0_2(view) {
    @JvmField val titleText: TextView = view.findViewById(R.id.header_title)
}
