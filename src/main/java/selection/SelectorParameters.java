// Stands for ExoPlayer's DefaultTrackSelector.Parameters (private constructor): holds the real value.
package selection;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

public final class SelectorParameters {
    public final DefaultTrackSelector.Parameters value;

    public SelectorParameters(DefaultTrackSelector.Parameters value) {
        this.value = value;
    }

    /**
     * textSelectionFlags is held apart from the wrapped builder. It is written onto the builder
     * just before build(), so a change made on SelectorParametersBuilder reaches the result.
     */
    public SelectorParameters(SelectorParametersBuilder builder) {
        this(builder.builder.setIgnoredTextSelectionFlags(builder.textSelectionFlags).build());
    }
}
