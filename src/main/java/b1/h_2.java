// Stands for ExoPlayer's drm.DefaultDrmSessionManager (private constructor): hands every call to the real manager.
package b1;

import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;

public class h_2 extends drm.DrmManager implements r_2 {
    public h_2(DefaultDrmSessionManager manager) {
        super(manager);
    }
}
