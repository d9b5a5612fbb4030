// Stands for ExoPlayer's HlsMediaSource (its constructor is private): the real source, wrapped.
package hls;

import com.google.android.exoplayer2.source.WrappingMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;

public final class HlsSource extends WrappingMediaSource {
    public HlsSource(HlsMediaSource mediaSource) {
        super(mediaSource);
    }
}
