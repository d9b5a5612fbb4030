// Stands for ExoPlayer's MediaItem.DrmConfiguration.Builder (its fields and no-scheme constructor are private).
package media;

import android.net.Uri;

import java.util.UUID;

public final class DrmConfigBuilder {
    public UUID scheme;
    public Uri licenseUri;
    public byte[] keySetId;
    public boolean multiSession;

    public DrmConfigBuilder() {
    }

    public DrmConfigBuilder(UUID scheme) {
        this.scheme = scheme;
    }

    public DrmConfig build() {
        return new DrmConfig(this);
    }
}
