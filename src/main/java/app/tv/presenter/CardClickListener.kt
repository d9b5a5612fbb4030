/*
 * Turns the clicked item into a Movie and starts a screen for it. onClick casts the item by kind,
 * so a kind paired with the wrong model throws ClassCastException. Both branches then fill the
 * same ten Movie values, the screen is chosen from isExtra, and it is started from the card view's
 * context.
 */
package app.tv.presenter

import android.content.Intent
import android.util.Log
import android.view.View
import androidx.leanback.widget.Presenter
import app.player2.Movie
import com.valvolio.xtvNuevo.PlaybackActivity
import com.valvolio.xtvNuevo.WebViewActivity
import com.valvolio.xtvNuevo.contentTv.models.Channel
import com.valvolio.xtvNuevo.contentTv.models.MediaItemVideo

/**
 * Click on a card: kind 0 holds a MediaItemVideo (channel rows), kind 1 a Channel (search rows).
 * The item becomes a Movie that goes under "Movie" to WebViewActivity for Extras items, else to
 * PlaybackActivity.
 */
class CardClickListener(
    private val item: Any,
    private val viewHolder: Presenter.ViewHolder,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        val movie: Movie
        val isExtra: Boolean
        if (kind == 0) {
            val model = item as MediaItemVideo
            // Kind 0 passes categoria twice, in the third and the last place, where kind 1 passes
            // description and then categoria.
            movie = Movie(
                model.id, model.title, model.categoria, model.imagen, model.url, model.tipo,
                model.drm_license_uri, model.userAgent, model.headers, model.categoria
            )
            isExtra = model.isExtra
        } else {
            val channel = item as Channel
            // channel._id!! throws NullPointerException for a Channel without an id, so search
            // results need one to play.
            movie = Movie(
                channel._id!!, channel.name, channel.description, channel.icono, channel.uri, channel.tipo,
                channel.drm_license_uri, channel.userAgent, channel.headers, channel.categoria
            )
            isExtra = channel.isExtra
        }
        Log.d("click_item", "card clicked $movie")
        // The context comes from the card's view, so no activity reference is kept by this
        // listener.
        val context = viewHolder.view.context
        val target = if (isExtra) WebViewActivity::class.java else PlaybackActivity::class.java
        val intent = Intent(context, target)
        intent.putExtra("Movie", movie)
        context.startActivity(intent)
    }
}
