// Stands for ExoPlayer's AudioAttributes.Api32 helper.
package app.audio;

import android.media.AudioAttributes;

public final class AudioAttributesApi32 {
    private AudioAttributesApi32() {
    }

    /**
     * Changes the builder in place; the platform setter exists only from API 32, so the caller
     * must check the SDK level before calling.
     */
    public static void setSpatializationBehavior(AudioAttributes.Builder builder, int spatializationBehavior) {
        builder.setSpatializationBehavior(spatializationBehavior);
    }
}
