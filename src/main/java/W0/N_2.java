// Stands for ExoPlayer's Format (final): holds the real value.
package W0;

import com.google.android.exoplayer2.Format;

public final class N_2 {
    public final Format value;

    public N_2(Format value) {
        this.value = value;
    }
}
