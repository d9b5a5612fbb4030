// Stands for R8-merged ListenerSet.Event lambdas of DefaultAnalyticsCollector, chosen by an int tag.
// R8 dropped the values they captured, so invoke has nothing to hand to the listener.
package X0;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

public final class b_2 implements ListenerSet.Event<AnalyticsListener> {
    public final int kind;

    public b_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void invoke(AnalyticsListener listener) {
    }
}
