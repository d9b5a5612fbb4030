// Stands for ExoPlayer's VideoFrameReleaseHelper.DisplayHelper.Listener (package-private).
package app.videoframe;

import android.view.Display;

public interface DisplayListener {
    void onDefaultDisplayChanged(Display defaultDisplay);
}
