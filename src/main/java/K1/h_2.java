// Stands for ExoPlayer's text.Subtitle: C is getEventTimeCount, e getNextEventTimeIndex, n getCues, v getEventTime.
package K1;

import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.Subtitle;

import java.util.ArrayList;
import java.util.List;

public interface h_2 extends Subtitle {
    int C();

    int e(long timeUs);

    List n(long timeUs);

    long v(int index);

    @Override
    default int getEventTimeCount() {
        return C();
    }

    @Override
    default int getNextEventTimeIndex(long timeUs) {
        return e(timeUs);
    }

    @Override
    default long getEventTime(int index) {
        return v(index);
    }

    /** The cues of n, each unwrapped to the real Cue. */
    @Override
    default List<Cue> getCues(long timeUs) {
        List<Cue> cues = new ArrayList<>();
        for (Object cue : n(timeUs)) {
            cues.add(((b_2) cue).value);
        }
        return cues;
    }
}
