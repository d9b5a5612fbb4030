// Stands for ExoPlayer's text.Subtitle: getCount, getTime and findIndex are getEventTimeCount, getEventTime and getNextEventTimeIndex.
package captions;

import java.util.List;

public interface CueTimeline {
    int getCount();

    long getTime(int index);

    int findIndex(long timeUs);

    List getCues(long timeUs);
}
