// Stands for ExoPlayer's Tracks (final): holds the real value.
package W0;

import com.google.android.exoplayer2.Tracks;

public final class S0_2 {
    public final Tracks value;

    public S0_2(Tracks value) {
        this.value = value;
    }
}
