// Stands for ExoPlayer's MediaCodecAudioRenderer (its private eventDispatcher).
package app.audio;

public abstract class CodecAudioRenderer {
    public final AudioEventDispatcher eventDispatcher;

    protected CodecAudioRenderer(AudioEventDispatcher eventDispatcher) {
        this.eventDispatcher = eventDispatcher;
    }
}
