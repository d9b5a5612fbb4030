package app.tv.presenter

import android.view.View

/** Enlarges a card while it has the focus; mode 0 (channel cards) and 1 (search cards) alike. */
class FocusChangeListener(private val mode: Int) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        val scale = if (hasFocus) 1.1f else 1.0f
        view.animate().scaleX(scale).scaleY(scale).setDuration(150L).start()
    }
}
