// Stands for the R8-merged lambda `playerId -> new BundledExtractorsAdapter(extractorsFactory)` of ProgressiveMediaSource.Factory.
package adapters;

import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.source.BundledExtractorsAdapter;
import com.google.android.exoplayer2.source.ProgressiveMediaExtractor;

public final class ExtractorFactoryAdapter implements ProgressiveMediaExtractor.Factory {
    public final int kind;
    public final ExtractorsFactory extractorsFactory;

    public ExtractorFactoryAdapter(int kind, ExtractorsFactory extractorsFactory) {
        this.kind = kind;
        this.extractorsFactory = extractorsFactory;
    }

    @Override
    public ProgressiveMediaExtractor createProgressiveMediaExtractor(PlayerId playerId) {
        return new BundledExtractorsAdapter(extractorsFactory);
    }
}
