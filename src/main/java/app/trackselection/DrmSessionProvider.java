/*
 * Returns the stored DRM session manager for every media item, whatever mode holds. Both switch
 * branches pass the manager and the item, each with its name, to Intrinsics.checkNotNullParameter
 * and then return the same manager.
 */
package app.trackselection;

import kotlin.jvm.internal.Intrinsics;
import W0.d0_2;

import b1.r_2;
import b1.s_2;

public final class DrmSessionProvider implements s_2 {
    
    public final int mode;

    public DrmSessionProvider(b1.h_2 drmSessionManager, int mode) {
    this.mode = mode;
    this.drmSessionManager = drmSessionManager;
}
public final b1.h_2 drmSessionManager;

    @Override
    public r_2 o(d0_2 mediaItem) {
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(drmSessionManager, "$drmSessionManager");
                Intrinsics.checkNotNullParameter(mediaItem, "it");
                return drmSessionManager;

            default:
                Intrinsics.checkNotNullParameter(drmSessionManager, "$drmSessionManager");
                Intrinsics.checkNotNullParameter(mediaItem, "it");
                return drmSessionManager;
        }
    }
}
