// Stands for ExoPlayer's DrmSessionManager: hands every call to the real manager it holds.
package drm;

import android.os.Looper;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.drm.DrmSession;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.drm.DrmSessionManager;

/**
 * Keeps no state of its own, so the wrapped manager's rules on call order and on prepare and
 * release pairing apply unchanged.
 */
public class DrmManager implements DrmSessionManager {
    public final DrmSessionManager manager;

    /**
     * Must not be null, because every method dereferences it.
     */
    public DrmManager(DrmSessionManager manager) {
        this.manager = manager;
    }

    @Override
    public void prepare() {
        manager.prepare();
    }

    @Override
    public void release() {
        manager.release();
    }

    @Override
    public void setPlayer(Looper playbackLooper, PlayerId playerId) {
        manager.setPlayer(playbackLooper, playerId);
    }

    @Override
    public DrmSessionReference preacquireSession(DrmSessionEventListener.EventDispatcher eventDispatcher, Format format) {
        // The returned reference comes straight from the wrapped manager and is released through
        // it.
        return manager.preacquireSession(eventDispatcher, format);
    }

    @Override
    public DrmSession acquireSession(DrmSessionEventListener.EventDispatcher eventDispatcher, Format format) {
        return manager.acquireSession(eventDispatcher, format);
    }

    @Override
    public int getCryptoType(Format format) {
        // The crypto type reported for a format is whatever the wrapped manager decides.
        return manager.getCryptoType(format);
    }
}
