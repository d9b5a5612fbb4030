// Stands for ExoPlayer's AudioAttributes.Api29 helper.
package app.audio;

import android.media.AudioAttributes;

public final class AudioAttributesApi29 {
    private AudioAttributesApi29() {
    }

    /**
     * Changes the builder in place; the platform setter exists only from API 29, so callers must
     * check the SDK level first.
     */
    public static void setAllowedCapturePolicy(AudioAttributes.Builder builder, int allowedCapturePolicy) {
        builder.setAllowedCapturePolicy(allowedCapturePolicy);
    }
}
