// Stands for ExoPlayer's DefaultTrackSelector (its lock and parameters fields are private).
package selection;

import android.content.Context;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

public final class DefaultSelector extends DefaultTrackSelector {
    public final Object lock = new Object();
    /** The parameters last set through this class. */
    public SelectorParameters parameters;

    public DefaultSelector(Context context) {
        super(context);
        parameters = new SelectorParameters(getParameters());
    }

    public void setParameters(SelectorParameters parameters) {
        synchronized (lock) {
            this.parameters = parameters;
        }
        setParameters(parameters.value);
    }
}
