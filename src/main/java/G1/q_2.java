// Stands for the lambda of DefaultAnalyticsCollector.onRenderedFirstFrame: tells an analytics listener the first frame was rendered.
package G1;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

public final class q_2 implements ListenerSet.Event<AnalyticsListener> {
    public final X0.a_2 eventTime;
    public final Object output;
    public final long renderTimeMs;

    public q_2(X0.a_2 eventTime, Object output, long renderTimeMs) {
        this.eventTime = eventTime;
        this.output = output;
        this.renderTimeMs = renderTimeMs;
    }

    @Override
    public void invoke(AnalyticsListener listener) {
        listener.onRenderedFirstFrame(eventTime.value, output, renderTimeMs);
    }
}
