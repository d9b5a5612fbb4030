// Stands for ExoPlayer's text.Cue (final): holds the real value.
package K1;

import com.google.android.exoplayer2.text.Cue;

public final class b_2 {
    public final Cue value;

    public b_2(Cue value) {
        this.value = value;
    }
}
