/*
 * One click listener shared by several player controls and told apart by which: 0 opens the track
 * selection dialog for the fragment's player, 1 plays the next item, and any other value plays the
 * previous one. Each case reads its state from the owning MoviePlayerFragment at click time, not
 * at construction, so the listener can be created before the player is set up.
 */
package app.player2;

import android.util.Log;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.exoplayer2.ui.PlayerView;

import app.player.PlayerController;

import fragment.BackStackRecord;
import fragment.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import media.ExoPlayerWrapper;

import app.trackselection.TrackSelectionDialog;

public final class PlayerClickListener implements View.OnClickListener {
    public final int which;
    public final MoviePlayerFragment owner;

    public PlayerClickListener(MoviePlayerFragment moviePlayerFragment, int which) {
        this.which = which;
        this.owner = moviePlayerFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int which = this.which;
        MoviePlayerFragment moviePlayerFragment = this.owner;
        switch (which) {
            case 0:
                PlayerController playerAdapter = moviePlayerFragment.playerAdapter;
                // An unset playerAdapter is reported as uninitialized; throw null raises
                // NullPointerException if that call returns, so the dialog is never built without
                // a player.
                if (playerAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("playerAdapter");
                    throw null;
                }
                FragmentActivity activity = moviePlayerFragment.requireActivity();
                // The adapter's player and view are cast to ExoPlayerWrapper and PlayerView; other
                // types there throw ClassCastException.
                DialogFragment dialog = new TrackSelectionDialog((ExoPlayerWrapper) playerAdapter.player, (PlayerView) playerAdapter.playerView);
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                // Shows the track dialog through a reordering-allowed add transaction
                dialog.dismissed = false;
                dialog.shownByMe = true;
                BackStackRecord transaction = new BackStackRecord(fragmentManager);
                transaction.reorderingAllowed = true;
                transaction.doAddOp(0, dialog, "TrackSelectionDialog", 1);
                transaction.commitInternal(false);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(moviePlayerFragment, "this$0");
                Log.d("nat_test", "click next");
                moviePlayerFragment.playNext();
                return;
            default:
                Intrinsics.checkNotNullParameter(moviePlayerFragment, "this$0");
                Log.d("nat_test", "click prev");
                moviePlayerFragment.playPrevious();
                return;
        }
    }
}
