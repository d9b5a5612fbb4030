// Stands for ExoPlayer's MediaItem.ClippingConfiguration.Builder (final): build() is its buildClippingProperties().
package media;

import com.google.android.exoplayer2.MediaItem;

public final class ClippingBuilder {
    public final MediaItem.ClippingConfiguration.Builder builder = new MediaItem.ClippingConfiguration.Builder();

    public ClippingProperties build() {
        return new ClippingProperties(this);
    }
}
