// Stand-ins for ExoPlayer's MediaItem parts whose constructors are private: each builds the real
// object through the public MediaItem builders.
package playback

import android.net.Uri
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.offline.StreamKey
import java.util.UUID

/** MediaItem.ClippingConfiguration.Builder. */
typealias ClippingSpecBuilder = MediaItem.ClippingConfiguration.Builder

/** MediaItem.LiveConfiguration (its public five-value constructor). */
typealias LiveSpec = MediaItem.LiveConfiguration

/** MediaItem.ClippingProperties(builder). */
fun ClippingSpec(builder: ClippingSpecBuilder): MediaItem.ClippingProperties = builder.buildClippingProperties()

/** MediaItem.DrmConfiguration.Builder before a scheme is given: its licenseUri and scheme. */
class DrmConfigBuilder {
    // If this stays null, it reaches setLicenseUri as null and the configuration has no license
    // URI.
    var licenseUri: Uri? = null
    // Must be set before DrmConfig is called, which dereferences it with !!; a null here throws
    // NullPointerException.
    var schemeUuid: UUID? = null
}

/** MediaItem.DrmConfiguration(builder). */
fun DrmConfig(builder: DrmConfigBuilder): MediaItem.DrmConfiguration =
    MediaItem.DrmConfiguration.Builder(builder.schemeUuid!!).setLicenseUri(builder.licenseUri).build()

/** MediaItem.LocalConfiguration(uri, mimeType, drm, ads, streamKeys, customCacheKey, subtitles). */
fun LocalSourceSpec(
    uri: Uri,
    mimeType: String?,
    drmConfiguration: MediaItem.DrmConfiguration?,
    adsConfiguration: MediaItem.AdsConfiguration?,
    streamKeys: List<StreamKey>,
    customCacheKey: String?,
    subtitleConfigurations: List<*>
): MediaItem.LocalConfiguration = MediaItem.Builder()
    .setUri(uri)
    .setMimeType(mimeType)
    .setDrmConfiguration(drmConfiguration)
    .setAdsConfiguration(adsConfiguration)
    .setStreamKeys(streamKeys)
    .setCustomCacheKey(customCacheKey)
    .setSubtitleConfigurations(subtitleConfigurations.map { it as MediaItem.SubtitleConfiguration })
    .build().localConfiguration!!

/** MediaItem(mediaId, clipping, localConfiguration, live, mediaMetadata, requestMetadata). */
fun MediaItemSpec(
    mediaId: String,
    clipping: MediaItem.ClippingProperties,
    local: MediaItem.LocalConfiguration?,
    live: MediaItem.LiveConfiguration,
    metadata: MediaMetadata,
    requestMetadata: MediaItem.RequestMetadata
): MediaItem {
    // The ClippingProperties is rebuilt through its own builder before being set. Every non-local
    // part is set without a null check.
    val builder = MediaItem.Builder()
        .setMediaId(mediaId)
        .setClippingConfiguration(clipping.buildUpon().build())
        .setLiveConfiguration(live)
        .setMediaMetadata(metadata)
        .setRequestMetadata(requestMetadata)
    // A null local leaves the URI unset, so the built item has no localConfiguration.
    // LocalSourceSpec's !! depends on the opposite case: it always sets a URI.
    if (local != null) {
        // MediaItem.Builder takes no whole LocalConfiguration, so each listed field is copied back
        // onto the builder one at a time.
        builder.setUri(local.uri)
            .setMimeType(local.mimeType)
            .setDrmConfiguration(local.drmConfiguration)
            .setAdsConfiguration(local.adsConfiguration)
            .setStreamKeys(local.streamKeys)
            .setCustomCacheKey(local.customCacheKey)
            .setSubtitleConfigurations(local.subtitleConfigurations)
    }
    return builder.build()
}

/** MediaMetadata.EMPTY. */
object MetadataSpec {
    @JvmField val EMPTY: MediaMetadata = MediaMetadata.EMPTY
}

/** MediaItem.RequestMetadata.EMPTY. */
object RequestMetadataSpec {
    /**
     * Also a plain static field for Java callers, holding the library's shared empty request
     * metadata.
     */
    @JvmField val EMPTY: MediaItem.RequestMetadata = MediaItem.RequestMetadata.EMPTY
}

/** ExoPlayer.Builder, as PlayerController's stand-in holds it. */
typealias ExoPlayerBuilder = media.ExoPlayerBuilder
