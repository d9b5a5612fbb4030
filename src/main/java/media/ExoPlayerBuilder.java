// Stands for ExoPlayer's ExoPlayer.Builder (final; its buildCalled flag and suppliers are package-private).
package media;

import android.content.Context;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.common.base.Supplier;

public final class ExoPlayerBuilder {
    public final Context context;
    public boolean buildCalled;
    public Supplier trackSelectorSupplier;
    public Supplier mediaSourceFactorySupplier;

    public ExoPlayerBuilder(Context context) {
        this.context = context;
    }

    /** The real builder with the suppliers' values; an unset supplier keeps the library default. */
    public SimpleExoPlayer.Builder toBuilder() {
        SimpleExoPlayer.Builder builder = new SimpleExoPlayer.Builder(context);
        if (trackSelectorSupplier != null) {
            builder.setTrackSelector((TrackSelector) trackSelectorSupplier.get());
        }
        if (mediaSourceFactorySupplier != null) {
            builder.setMediaSourceFactory((MediaSource.Factory) mediaSourceFactorySupplier.get());
        }
        return builder;
    }
}
