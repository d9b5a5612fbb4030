// Stands for ExoPlayer's Player.Commands (its own class): holds the real value.
package W0;

import com.google.android.exoplayer2.Player;

public final class y0_2 {
    public final Player.Commands value;

    public y0_2(Player.Commands value) {
        this.value = value;
    }
}
