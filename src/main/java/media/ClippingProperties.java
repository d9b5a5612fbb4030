// Stands for ExoPlayer's MediaItem.ClippingProperties (private constructor): holds the real value.
package media;

import com.google.android.exoplayer2.MediaItem;

public final class ClippingProperties {
    public final MediaItem.ClippingProperties value;

    public ClippingProperties(ClippingBuilder builder) {
        value = builder.builder.buildClippingProperties();
    }
}
