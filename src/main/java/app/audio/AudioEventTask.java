// Stands for the runnable EventDispatcher.audioSinkError posts: it tells the listener of the audio sink error.
package app.audio;

public final class AudioEventTask implements Runnable {
    private final AudioEventDispatcher dispatcher;
    private final Exception error;
    private final int kind;

    public AudioEventTask(AudioEventDispatcher dispatcher, Exception error, int kind) {
        this.dispatcher = dispatcher;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public void run() {
        dispatcher.listener.onAudioSinkError(error);
    }
}
