// Stands for ExoPlayer's VideoFrameReleaseHelper.DisplayHelper (package-private).
package app.playback;

import app.videoframe.DisplayListener;

public interface DisplayHelper {
    void register(DisplayListener listener);

    void unregister();
}
