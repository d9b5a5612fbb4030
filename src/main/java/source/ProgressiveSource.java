// Stands for ExoPlayer's ProgressiveMediaSource (private constructor): the real source made by its public Factory, wrapped.
package source;

import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.source.ProgressiveMediaExtractor;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.WrappingMediaSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy;

import media.MediaEntry;

public final class ProgressiveSource extends WrappingMediaSource {
    public ProgressiveSource(MediaEntry mediaItem, DataSource.Factory dataSourceFactory, ProgressiveMediaExtractor.Factory extractorFactory, DrmSessionManager drmManager, LoadErrorHandlingPolicy loadErrorHandlingPolicy, int continueLoadingCheckIntervalBytes) {
        // The real ProgressiveMediaSource is built by its public Factory and handed to
        // WrappingMediaSource to delegate to. The DRM provider lambda ignores its item and returns
        // drmManager for any MediaItem. continueLoadingCheckIntervalBytes sets how many bytes load
        // between checks on whether loading should go on.
        super(new ProgressiveMediaSource.Factory(dataSourceFactory, extractorFactory, item -> drmManager, loadErrorHandlingPolicy, continueLoadingCheckIntervalBytes)
                .createMediaSource(mediaItem.item));
    }
}
