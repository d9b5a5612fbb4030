// Stands for ExoPlayer's analytics.DefaultAnalyticsCollector with the private members its callers reach:
// M is generateEventTime(MediaPeriodId), O is generateReadingMediaPeriodEventTime, P is sendEvent, m is the period queue tracker.
package X0;

import android.os.Looper;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.Clock;
import com.google.android.exoplayer2.util.ListenerSet;

public final class e_2 extends DefaultAnalyticsCollector {
    public final Tracker m = new Tracker();
    private final Timeline.Period period = new Timeline.Period();
    private Player player;

    public e_2(Clock clock) {
        super(clock);
    }

    @Override
    public void setPlayer(Player player, Looper looper) {
        super.setPlayer(player, looper);
        this.player = player;
    }

    /** The event time of the given media period, or of the player's current period for null. */
    public a_2 M(z1.y_2 mediaPeriodId) {
        if (mediaPeriodId == null) {
            return new a_2(generateCurrentPlayerMediaPeriodEventTime());
        }
        Timeline timeline = player.getCurrentTimeline();
        int windowIndex = timeline.getIndexOfPeriod(mediaPeriodId.value.periodUid) == -1
                ? player.getCurrentMediaItemIndex()
                : timeline.getPeriodByUid(mediaPeriodId.value.periodUid, period).windowIndex;
        return new a_2(generateEventTime(timeline, windowIndex, mediaPeriodId.value));
    }

    /** The event time of the period being read, which the public API gives as the player's current period. */
    public a_2 O() {
        return new a_2(generateCurrentPlayerMediaPeriodEventTime());
    }

    public void P(a_2 eventTime, int eventFlag, ListenerSet.Event<AnalyticsListener> event) {
        sendEvent(eventTime.value, eventFlag, event);
    }

    /** DefaultAnalyticsCollector.MediaPeriodQueueTracker: e is the playing period's id (null while unknown). */
    public static final class Tracker {
        public z1.y_2 e;
    }
}
