// Stands for ExoPlayer's Player as its listeners see it: I is getPlayerError.
package W0;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;

public final class C0_2 {
    public final Player player;

    public C0_2(Player player) {
        this.player = player;
    }

    public PlaybackException I() {
        return player.getPlayerError();
    }
}
