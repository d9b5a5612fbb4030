// Stands for ExoPlayer's TrackSelector: the player's selector, wrapped; of() gives a q_2 for a
// DefaultTrackSelector.
package U1;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelector;

public class v_2 {
    public final TrackSelector value;

    public v_2(TrackSelector value) {
        this.value = value;
    }

    public static v_2 of(TrackSelector selector) {
        return selector instanceof DefaultTrackSelector ? new q_2((DefaultTrackSelector) selector) : new v_2(selector);
    }
}
