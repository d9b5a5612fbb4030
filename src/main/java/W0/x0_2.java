// Stands for ExoPlayer's PlaybackParameters (final): holds the real value.
package W0;

import com.google.android.exoplayer2.PlaybackParameters;

public final class x0_2 {
    public final PlaybackParameters value;

    public x0_2(PlaybackParameters value) {
        this.value = value;
    }
}
