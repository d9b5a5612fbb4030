// Stands for ExoPlayer's DefaultTrackSelector.Parameters.Builder (private constructor; textSelectionFlags is its private ignoredTextSelectionFlags).
package selection;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

public final class SelectorParametersBuilder {
    public final DefaultTrackSelector.Parameters.Builder builder;
    public int textSelectionFlags;

    public SelectorParametersBuilder(SelectorParameters parameters) {
        builder = parameters.value.buildUpon();
        textSelectionFlags = parameters.value.ignoredTextSelectionFlags;
    }
}
