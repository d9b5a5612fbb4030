// Stands for ExoPlayer's MediaMetadata (final): holds the real value.
package media;

import com.google.android.exoplayer2.MediaMetadata;

public final class MediaMeta {
    public static final MediaMeta EMPTY = new MediaMeta(MediaMetadata.EMPTY);
    public final MediaMetadata value;

    public MediaMeta(MediaMetadata value) {
        this.value = value;
    }
}
