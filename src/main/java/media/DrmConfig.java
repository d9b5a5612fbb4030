// Stands for ExoPlayer's MediaItem.DrmConfiguration (private constructor): holds the real value.
package media;

import com.google.android.exoplayer2.MediaItem;

/**
 * Holds one built library DrmConfiguration; buildUpon reverses the constructor by reading the same
 * four fields back.
 */
public final class DrmConfig {
    public final MediaItem.DrmConfiguration value;

    public DrmConfig(DrmConfigBuilder builder) {
        // The scheme goes to the library builder's constructor, which takes it there. The license
        // URI, key-set ID and multi-session flag are then set through its setters.
        value = new MediaItem.DrmConfiguration.Builder(builder.scheme)
                .setLicenseUri(builder.licenseUri)
                .setKeySetId(builder.keySetId)
                .setMultiSession(builder.multiSession)
                .build();
    }

    /**
     * The new builder is refilled with exactly the four fields the constructor sets, read back
     * from value.
     */
    public DrmConfigBuilder buildUpon() {
        DrmConfigBuilder builder = new DrmConfigBuilder(value.scheme);
        builder.licenseUri = value.licenseUri;
        builder.keySetId = value.getKeySetId();
        builder.multiSession = value.multiSession;
        return builder;
    }
}
