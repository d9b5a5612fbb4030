// Stands for the obfuscated names under which MoviePlayerFragment reaches library members:
// SimpleExoPlayer's (e, o, n, t, g, N, K, q, M, T, X, k.h0), FragmentActivity.getSupportFragmentManager
// (k), Call.enqueue (h), and PlayerController's skip buttons under the
// names the fragment gives them.
package app.player2

import android.widget.ImageButton
import androidx.fragment.app.FragmentActivity
import app.player.PlayerController
import com.google.android.exoplayer2.ExoPlayer
import media.ExoPlayerWrapper
import retrofit2.Call
import retrofit2.Callback

/** PlayerController's player, which playMovie sets. */
private fun Any?.player() = this as ExoPlayerWrapper

/** setPlayWhenReady. */
internal fun Any?.e(playWhenReady: Boolean) = player().setPlayWhenReady(playWhenReady)

/** getPlayWhenReady. */
internal fun Any?.o(): Boolean = player().playWhenReady

/** pause. */
internal fun Any?.n() = player().pause()

/** getPlaybackState. */
internal fun Any?.t(): Int = player().playbackState

/** getSeekForwardIncrement. */
internal fun Any?.g(): Long = player().seekForwardIncrement

/** getSeekBackIncrement. */
internal fun Any?.N(): Long = player().seekBackIncrement

/** getCurrentPosition. */
internal fun Any?.K(): Long = player().currentPosition

/** getDuration. */
internal fun Any?.q(): Long = player().duration

/** getCurrentMediaItemIndex. */
internal fun Any?.M(): Int = player().currentMediaItemIndex

/** BasePlayer.seekTo(mediaItemIndex, positionMs, seekCommand, isRepeatingCurrentItem), command first. */
internal fun Any?.T(mediaItemIndex: Int, seekCommand: Int, positionMs: Long, isRepeatingCurrentItem: Boolean) =
    player().seekTo(mediaItemIndex, positionMs, seekCommand, isRepeatingCurrentItem)

/** blockUntilConstructorFinished. */
internal fun Any?.X() = player().awaitConstruction()

/** SimpleExoPlayer's inner player. */
internal val Any?.k: ExoPlayer get() = (this as ExoPlayerWrapper).delegate

/** release. */
internal fun ExoPlayer.h0() = release()

/** The exo_next button that playMovie looked up. */
internal val PlayerController.customNextButton: ImageButton get() = nextButton as ImageButton

/** The exo_prev button that playMovie looked up. */
internal val PlayerController.customPrevButton: ImageButton get() = prevButton as ImageButton

/** getSupportFragmentManager. */
internal fun FragmentActivity.k() = supportFragmentManager

/** Call.enqueue, for a callback that handles several calls. */
@Suppress("UNCHECKED_CAST")
internal fun <T> Call<T>.h(callback: Callback<*>) = enqueue(callback as Callback<T>)
