// Stands for ExoPlayer's MediaItem (final): holds the real value.
package W0;

import com.google.android.exoplayer2.MediaItem;

public final class d0_2 {
    public final MediaItem value;

    public d0_2(MediaItem value) {
        this.value = value;
    }
}
