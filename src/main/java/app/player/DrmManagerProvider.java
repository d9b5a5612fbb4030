// Stands for ExoPlayer's DefaultDrmSessionManagerProvider (final); the int is an R8 merge tag.
package app.player;

import com.google.android.exoplayer2.drm.DefaultDrmSessionManagerProvider;

import drm.DrmManager;

import media.MediaEntry;

public final class DrmManagerProvider {
    private final DefaultDrmSessionManagerProvider provider = new DefaultDrmSessionManagerProvider();

    public DrmManagerProvider(int kind) {
    }

    public DrmManager get(MediaEntry mediaItem) {
        return new DrmManager(provider.get(mediaItem.item));
    }
}
