/*
 * Builds and binds the Leanback cards of a row, using one layout chosen by the constructor's type
 * for the presenter's whole life. Type 0 builds a dark 280x330 frame with an image over a white
 * caption and binds MediaItemVideo items. Type 1 inflates vista_item_video. Any other value builds
 * a similar frame with a grey caption and binds Channel items. Creation and binding are coupled by
 * child order: onBindViewHolder reads child 0 as the ImageView and child 1 as the TextView.
 * Binding sets the caption, loads the picture with Glide and attaches a CardClickListener holding
 * the item, the holder and a 0 or 1 flag.
 */
package app.tv.presenter

import android.content.Context
import android.graphics.Color
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.leanback.widget.Presenter
import com.bumptech.glide.Glide
import com.valvolio.xtvNuevo.R
import com.valvolio.xtvNuevo.contentTv.models.Channel
import com.valvolio.xtvNuevo.contentTv.models.MediaItemVideo

/**
 * Because type is fixed, a presenter for Channel rows must be built with a value other than 0 and
 * 1, or its items are never bound.
 */
class CardPresenter(private val type: Int) : Presenter() {
    override fun onCreateViewHolder(viewGroup: ViewGroup): Presenter.ViewHolder {
        return when (type) {
            0 -> {
                val context: Context = viewGroup.getContext()
                val cardView = FrameLayout(context)
                // Sizes are raw pixels: a 330 px card minus a 20 px top margin and a 200 px image
                // leaves 110 px below the image, and the caption is pinned 20 px above the bottom
                // edge.
                cardView.setLayoutParams(
                    ViewGroup.LayoutParams(280, 330)
                )
                cardView.setBackgroundColor(Color.parseColor("#121212")) // Fondo negro
                // The card is focusable so D-pad navigation can land on it and its focus listener
                // fires.
                cardView.setFocusable(true)
                cardView.setFocusableInTouchMode(true)


                val imageView = ImageView(context)
                val imageParams = FrameLayout.LayoutParams(200, 200)
                imageParams.gravity = Gravity.CENTER_HORIZONTAL or Gravity.TOP
                imageParams.topMargin = 20
                imageView.setLayoutParams(imageParams)
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER)

                val textView = TextView(context)
                val textParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                textParams.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
                textParams.bottomMargin = 20
                textView.setLayoutParams(textParams)
                textView.setTextSize(14f)
                textView.setTextColor(Color.WHITE) // Texto blanco
                textView.setGravity(Gravity.CENTER)
                textView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER)

                // The image goes in first and the text second, making them children 0 and 1 for
                // the casts in onBindViewHolder; swapping them throws ClassCastException there.
                cardView.addView(imageView)
                cardView.addView(textView)
                cardView.setOnFocusChangeListener(FocusChangeListener(0))
                Presenter.ViewHolder(cardView)
            }

            1 -> {
                // The view is inflated against the parent for its layout params but not attached,
                // since the row attaches the view itself.
                val view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(
                        R.layout.vista_item_video,
                        viewGroup, false
                    )
                Presenter.ViewHolder(view)
            }

            else -> {
                val context: Context = viewGroup.getContext()
                val cardView = FrameLayout(context)
                cardView.setLayoutParams(
                    ViewGroup.LayoutParams(
                        280,
                        330
                    )
                )
                cardView.setBackgroundColor(Color.parseColor("#121212")) // Fondo negro
                cardView.setFocusable(true)
                cardView.setFocusableInTouchMode(true)
                cardView.setClickable(true)

                val imageView = ImageView(context)
                val imageParams = FrameLayout.LayoutParams(200, 200)
                // Only horizontal gravity is set, so FrameLayout places the image at the top, as
                // in type 0. FIT_XY below stretches the picture to fill 200x200 instead of keeping
                // its ratio.
                imageParams.gravity = Gravity.CENTER_HORIZONTAL
                imageParams.topMargin = 20
                imageView.setLayoutParams(imageParams)
                imageView.setScaleType(ImageView.ScaleType.FIT_XY)

                val textView = TextView(context)
                val textParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                textParams.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
                textParams.bottomMargin = 20
                textView.setLayoutParams(textParams)
                textView.setTextSize(14f)
                textView.setTextColor(Color.parseColor("#B0B0B0")) // Texto gris
                textView.setGravity(Gravity.CENTER)

                cardView.addView(imageView)
                cardView.addView(textView)
                cardView.setOnFocusChangeListener(FocusChangeListener(1));
                Presenter.ViewHolder(cardView)
            }
        }
    }

    override fun onBindViewHolder(viewHolder: Presenter.ViewHolder, item: Any?) {
        when (type) {
            0 -> {

                val cardView: View = viewHolder.view
                // This assumes the view is the FrameLayout built by this presenter's type 0
                // branch; any other view fails these casts.
                val imageView = (cardView as FrameLayout).getChildAt(0) as ImageView
                val textView = cardView.getChildAt(1) as TextView

                if (item is MediaItemVideo) {
                    textView.setText(item.title)
                    val context = cardView.context
                    // Glide's into() replaces any earlier request on the same ImageView, so a
                    // recycled card does not later show the previous item's picture.
                    Glide.with(context)
                        .load(item.imagen)
                        .into(imageView)
                    // The listener is set on each bind so a recycled card reports the item it
                    // shows now, not the one it was created for.
                    cardView.setOnClickListener(CardClickListener(item, viewHolder, 0))

                }

            }

            1 -> {
                
            }

            else -> {
                // Non-Channel items are logged and skipped, leaving the card with whatever it
                // showed before.
                if (item !is Channel) {
                    Log.e("ChannelPresenter", "Elemento no reconocido: $item")
                    return
                }
                val channel = item as Channel
                val cardView: View = viewHolder.view
                val imageView = (cardView as FrameLayout).getChildAt(0) as ImageView
                val textView = cardView.getChildAt(1) as TextView

                textView.setText(channel.name)
                val context = cardView.context
                Glide.with(context)
                    .load(channel.icono)
                    .into(imageView)
                cardView.setOnClickListener(CardClickListener(channel, viewHolder, 1))

            }

        }
    }

    override fun onUnbindViewHolder(viewHolder: Presenter.ViewHolder) {
        when (type) {
            0 -> {
            }

            1 -> {
            }

            else -> {}
        }
    }


}
