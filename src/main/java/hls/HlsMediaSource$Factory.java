// Stands for ExoPlayer's HlsMediaSource.Factory under the binary name the code imports: a is createMediaSource.
package hls;

import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.upstream.DataSource;

import media.MediaEntry;

public final class HlsMediaSource$Factory {
    public final HlsMediaSource.Factory factory;

    public HlsMediaSource$Factory(DataSource.Factory dataSourceFactory) {
        factory = new HlsMediaSource.Factory(dataSourceFactory);
    }

    public HlsSource a(MediaEntry mediaItem) {
        return new HlsSource(factory.createMediaSource(mediaItem.item));
    }
}
