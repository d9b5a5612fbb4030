/*
 * Player events of PlayerWebActivity's player: a playback error is logged.
 */
package playerevents;

import android.util.Log;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.valvolio.xtvNuevo.playerWebM3u8.PlayerWebActivity;

public final class PlayerListener implements Player.Listener {
    public final PlayerWebActivity activity;

    public PlayerListener(PlayerWebActivity activity) {
        this.activity = activity;
    }

    /**
     * Every other Player.Listener callback keeps its default empty body, so errors are the only
     * events this class acts on.
     */
    @Override
    public void onPlayerError(PlaybackException error) {
        // Only the exception's message is logged, at error level under the tag nat_test. A null
        // message prints as "null".
        Log.e("nat_test", "exo player error: " + error.getMessage());
    }
}
