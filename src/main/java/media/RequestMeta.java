// Stands for ExoPlayer's MediaItem.RequestMetadata (final): holds the real value.
package media;

import com.google.android.exoplayer2.MediaItem;

public final class RequestMeta {
    public static final RequestMeta EMPTY = new RequestMeta(MediaItem.RequestMetadata.EMPTY);
    public final MediaItem.RequestMetadata value;

    public RequestMeta(MediaItem.RequestMetadata value) {
        this.value = value;
    }
}
