// Stands for ExoPlayer's DefaultDrmSessionManager (private constructor; b1.h_2 elsewhere): the real manager made by its public Builder.
package drm;

import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;
import com.google.android.exoplayer2.drm.FrameworkMediaDrm;
import com.google.android.exoplayer2.drm.MediaDrmCallback;
import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy;

import java.util.HashMap;
import java.util.UUID;

/**
 * Through b1.h_2, this class is also an r_2, so it serves wherever that session manager type is
 * expected.
 */
public final class DefaultDrmManager extends b1.h_2 {
    /**
     * Each argument goes to the matching Builder setter. FrameworkMediaDrm.DEFAULT_PROVIDER
     * creates the platform MediaDrm for the scheme uuid, and the callback handed to build carries
     * the key and provisioning requests.
     */
    public DefaultDrmManager(UUID uuid, MediaDrmCallback callback, HashMap keyRequestParameters, boolean multiSession, int[] useDrmSessionsForClearContentTrackTypes, boolean playClearSamplesWithoutKeys, LoadErrorHandlingPolicy loadErrorHandlingPolicy) {
        super(new DefaultDrmSessionManager.Builder()
                .setUuidAndExoMediaDrmProvider(uuid, FrameworkMediaDrm.DEFAULT_PROVIDER)
                .setKeyRequestParameters(keyRequestParameters)
                .setMultiSession(multiSession)
                .setUseDrmSessionsForClearContent(useDrmSessionsForClearContentTrackTypes)
                .setPlayClearSamplesWithoutKeys(playClearSamplesWithoutKeys)
                .setLoadErrorHandlingPolicy(loadErrorHandlingPolicy)
                .build(callback));
    }
}
