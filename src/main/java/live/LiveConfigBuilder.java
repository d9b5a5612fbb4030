// Stands for ExoPlayer's MediaItem.LiveConfiguration.Builder (its fields are private).
package live;

import media.LiveConfig;

public final class LiveConfigBuilder {
    /**
     * Each field starts at a fixed sentinel value and keeps it until the caller assigns another.
     */
    public long targetOffsetMs = -9223372036854775807L;
    public long minOffsetMs = -9223372036854775807L;
    public long maxOffsetMs = -9223372036854775807L;
    public float minPlaybackSpeed = -3.4028235E38f;
    public float maxPlaybackSpeed = -3.4028235E38f;

    /**
     * Makes a new LiveConfig from the current fields on each call, so the builder can be reused.
     */
    public LiveConfig build() {
        return new LiveConfig(targetOffsetMs, minOffsetMs, maxOffsetMs, minPlaybackSpeed, maxPlaybackSpeed);
    }
}
