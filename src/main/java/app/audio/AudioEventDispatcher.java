// Stands for ExoPlayer's AudioRendererEventListener.EventDispatcher (its private handler and listener).
package app.audio;

import android.os.Handler;

import com.google.android.exoplayer2.audio.AudioRendererEventListener;

/**
 * Keeps the handler and the listener together, both fixed at construction; AudioEventTask reads
 * only listener here and calls onAudioSinkError on it.
 */
public final class AudioEventDispatcher {
    public final Handler handler;
    public final AudioRendererEventListener listener;

    public AudioEventDispatcher(Handler handler, AudioRendererEventListener listener) {
        this.handler = handler;
        this.listener = listener;
    }
}
