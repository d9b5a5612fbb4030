// Stands for ExoPlayer's SimpleExoPlayer: built from an ExoPlayerBuilder (its constructor is package-private).
package media;

import com.google.android.exoplayer2.ExoPlayer;

public final class ExoPlayerWrapper extends W0.E_2 {
    /** The player that does the work; SimpleExoPlayer keeps it private, here it is this player. */
    public final ExoPlayer delegate;

    public ExoPlayerWrapper(ExoPlayerBuilder builder) {
        super(builder);
        delegate = this;
    }

    /** SimpleExoPlayer.blockUntilConstructorFinished: the constructor ran on this thread, so it has finished. */
    public void awaitConstruction() {
    }

    public void setMediaItem(MediaEntry mediaItem) {
        setMediaItem(mediaItem.item);
    }
}
