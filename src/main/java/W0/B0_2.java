// Stands for ExoPlayer's Player.PositionInfo (its own class): holds the real value.
package W0;

import com.google.android.exoplayer2.Player;

public final class B0_2 {
    public final Player.PositionInfo value;

    public B0_2(Player.PositionInfo value) {
        this.value = value;
    }
}
