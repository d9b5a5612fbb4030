// Stands for ExoPlayer's drm.DrmSessionManagerProvider: o is get, which the real get hands on.
package b1;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.drm.DrmSessionManagerProvider;

public interface s_2 extends DrmSessionManagerProvider {
    r_2 o(W0.d0_2 mediaItem);

    @Override
    default DrmSessionManager get(MediaItem mediaItem) {
        return o(new W0.d0_2(mediaItem));
    }
}
