// Stands for ExoPlayer's Player.Events: a is its private FlagSet, whose a is the private SparseBooleanArray of the events.
package W0;

import android.util.SparseBooleanArray;

import com.google.android.exoplayer2.Player;

public final class z0_2 {
    public final Flags a = new Flags();

    public z0_2(Player.Events events) {
        for (int i = 0; i < events.size(); i++) {
            a.a.append(events.get(i), true);
        }
    }

    /** ExoPlayer's util.FlagSet. */
    public static final class Flags {
        public final SparseBooleanArray a = new SparseBooleanArray();
    }
}
