// Stands for ExoPlayer's PlaybackException.
package W0;

import com.google.android.exoplayer2.PlaybackException;

/**
 * This holds one PlaybackException in value and adds no behaviour of its own.
 */
public final class v0_2 {
    public final PlaybackException value;

    public v0_2(PlaybackException value) {
        this.value = value;
    }
}
