// Stands for ExoPlayer's drm.DrmSessionManager.
package b1;

import com.google.android.exoplayer2.drm.DrmSessionManager;

public interface r_2 extends DrmSessionManager {
}
