// Stands for ExoPlayer's AnalyticsListener.EventTime (final): holds the real value.
package X0;

import com.google.android.exoplayer2.analytics.AnalyticsListener;

public final class a_2 {
    public final AnalyticsListener.EventTime value;

    public a_2(AnalyticsListener.EventTime value) {
        this.value = value;
    }
}
