// Stands for ExoPlayer's MediaMetadata (final): holds the real value.
package W0;

import com.google.android.exoplayer2.MediaMetadata;

public final class f0_2 {
    public final MediaMetadata value;

    public f0_2(MediaMetadata value) {
        this.value = value;
    }
}
