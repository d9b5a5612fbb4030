// Stands for ExoPlayer's text.CueGroup (final): holds the real value.
package K1;

import com.google.android.exoplayer2.text.CueGroup;

public final class c_2 {
    public final CueGroup value;

    public c_2(CueGroup value) {
        this.value = value;
    }
}
