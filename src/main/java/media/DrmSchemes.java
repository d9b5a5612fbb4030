// Stands for ExoPlayer's C (the DRM scheme UUIDs).
package media;

import com.google.android.exoplayer2.C;

import java.util.UUID;

public final class DrmSchemes {
    public static final UUID CLEARKEY_UUID = C.CLEARKEY_UUID;
    public static final UUID WIDEVINE_UUID = C.WIDEVINE_UUID;

    private DrmSchemes() {
    }
}
