// Stands for ExoPlayer's DashMediaSource (its constructor is private): the real source, wrapped.
package dash;

import com.google.android.exoplayer2.source.WrappingMediaSource;
import com.google.android.exoplayer2.source.dash.DashMediaSource;

public final class DashSource extends WrappingMediaSource {
    public DashSource(DashMediaSource mediaSource) {
        super(mediaSource);
    }
}
