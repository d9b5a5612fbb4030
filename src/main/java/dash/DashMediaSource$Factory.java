// Stands for ExoPlayer's DashMediaSource.Factory under the binary name the code imports: c is its private
// drmSessionManagerProvider, a is createMediaSource. Builds the real factory.
package dash;

import com.google.android.exoplayer2.drm.DrmSessionManagerProvider;
import com.google.android.exoplayer2.source.dash.DashChunkSource;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.upstream.DataSource;

import media.MediaEntry;

public final class DashMediaSource$Factory {
    public final DashMediaSource.Factory factory;
    public DrmSessionManagerProvider c;

    public DashMediaSource$Factory(DashChunkSource.Factory chunkSourceFactory, DataSource.Factory manifestDataSourceFactory) {
        factory = new DashMediaSource.Factory(chunkSourceFactory, manifestDataSourceFactory);
    }

    public DashSource a(MediaEntry mediaItem) {
        if (c != null) {
            factory.setDrmSessionManagerProvider(c);
        }
        return new DashSource(factory.createMediaSource(mediaItem.item));
    }
}
