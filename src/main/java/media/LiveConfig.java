// Stands for ExoPlayer's MediaItem.LiveConfiguration (final): holds the real value.
package media;

import com.google.android.exoplayer2.MediaItem;

public final class LiveConfig {
    public final MediaItem.LiveConfiguration value;

    /**
     * The five values are passed in this order to the library builder's setters and fixed into
     * value. Offsets are milliseconds; the speeds are playback-rate factors, where 1.0 is normal
     * speed.
     */
    public LiveConfig(long targetOffsetMs, long minOffsetMs, long maxOffsetMs, float minPlaybackSpeed, float maxPlaybackSpeed) {
        value = new MediaItem.LiveConfiguration.Builder()
                .setTargetOffsetMs(targetOffsetMs)
                .setMinOffsetMs(minOffsetMs)
                .setMaxOffsetMs(maxOffsetMs)
                .setMinPlaybackSpeed(minPlaybackSpeed)
                .setMaxPlaybackSpeed(maxPlaybackSpeed)
                .build();
    }
}
