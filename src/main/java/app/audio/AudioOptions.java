// Stands for com.google.android.exoplayer2.audio.AudioAttributes (its public fields).
package app.audio;

import com.google.android.exoplayer2.audio.AudioAttributes;

public final class AudioOptions {
    public final int contentType;
    public final int flags;
    public final int usage;
    public final int allowedCapturePolicy;
    public final int spatializationBehavior;

    public AudioOptions(AudioAttributes attributes) {
        this.contentType = attributes.contentType;
        this.flags = attributes.flags;
        this.usage = attributes.usage;
        this.allowedCapturePolicy = attributes.allowedCapturePolicy;
        this.spatializationBehavior = attributes.spatializationBehavior;
    }
}
