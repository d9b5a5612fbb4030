// Stands for R8-merged Player.Listener method references of ExoPlayerImpl, chosen by an int tag (12: onRenderedFirstFrame).
package A1;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;

public final class a_2 implements ListenerSet.Event<Player.Listener> {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void invoke(Player.Listener listener) {
        if (kind == 12) {
            listener.onRenderedFirstFrame();
        }
    }
}
