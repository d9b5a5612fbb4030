// Stands for ExoPlayer's MediaItem (final, private constructor): holds the real item built through MediaItem.Builder.
package media;

import android.net.Uri;

import collect.FixedList;

import com.google.android.exoplayer2.MediaItem;

import java.util.Collections;

import live.LiveConfigBuilder;

/**
 * Builds the library MediaItem once, in the constructor, and keeps the LocalConfig it came from,
 * so callers can read the local values without going through item.
 */
public final class MediaEntry {
    public final MediaItem item;
    public final LocalConfig localConfig;

    public MediaEntry(String mediaId, ClippingProperties clipping, LocalConfig localConfig, LiveConfig liveConfig, MediaMeta mediaMetadata, RequestMeta requestMetadata) {
        this.localConfig = localConfig;
        // Each non-local part is dereferenced unconditionally, so clipping, liveConfig,
        // mediaMetadata and requestMetadata must not be null. fromUri supplies fresh default
        // builders and the EMPTY constants.
        MediaItem.Builder builder = new MediaItem.Builder()
                .setMediaId(mediaId)
                .setClippingConfiguration(clipping.value)
                .setLiveConfiguration(liveConfig.value)
                .setMediaMetadata(mediaMetadata.value)
                .setRequestMetadata(requestMetadata.value);
        // Without a LocalConfig no URI is set, so the built item has no local configuration.
        if (localConfig != null) {
            builder.setUri(localConfig.uri)
                    .setMimeType(localConfig.mimeType)
                    .setDrmConfiguration(localConfig.drmConfig == null ? null : localConfig.drmConfig.value)
                    .setAdsConfiguration(localConfig.adsConfig)
                    .setStreamKeys(localConfig.streamKeys)
                    .setCustomCacheKey(localConfig.customCacheKey)
                    .setSubtitleConfigurations(localConfig.subtitles);
        }
        item = builder.build();
    }

    public static MediaEntry fromUri(String uri) {
        LocalConfig localConfig = uri == null ? null : new LocalConfig(Uri.parse(uri), null, null, null, Collections.emptyList(), null, FixedList.EMPTY);
        return new MediaEntry("", new ClippingBuilder().build(), localConfig, new LiveConfigBuilder().build(), MediaMeta.EMPTY, RequestMeta.EMPTY);
    }
}
