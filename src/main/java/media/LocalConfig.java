// Stands for ExoPlayer's MediaItem.LocalConfiguration (private constructor): the values MediaEntry hands to MediaItem.Builder.
package media;

import android.net.Uri;

import com.google.android.exoplayer2.MediaItem;

import java.util.List;

/**
 * Immutable holder of one item's local playback settings. MediaEntry copies each field onto a
 * MediaItem.Builder, passing drmConfig's wrapped value, or null when drmConfig is null. No field
 * is checked here.
 */
public final class LocalConfig {
    public final Uri uri;
    public final String mimeType;
    public final DrmConfig drmConfig;
    public final MediaItem.AdsConfiguration adsConfig;
    /**
     * Raw lists: MediaEntry.fromUri passes an empty list for streamKeys and FixedList.EMPTY for
     * subtitles.
     */
    public final List streamKeys;
    public final String customCacheKey;
    public final List subtitles;

    public LocalConfig(Uri uri, String mimeType, DrmConfig drmConfig, MediaItem.AdsConfiguration adsConfig, List streamKeys, String customCacheKey, List subtitles) {
        this.uri = uri;
        this.mimeType = mimeType;
        this.drmConfig = drmConfig;
        this.adsConfig = adsConfig;
        this.streamKeys = streamKeys;
        this.customCacheKey = customCacheKey;
        this.subtitles = subtitles;
    }
}
