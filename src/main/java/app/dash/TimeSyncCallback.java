// Stands for DashMediaSource's SntpClient.InitializationCallback (the anonymous DashMediaSource$1).
package app.dash;

import com.google.android.exoplayer2.util.SntpClient;

/**
 * Implements neither SntpClient callback itself; subclasses supply both and reach the media source
 * through mediaSource, which is fixed at construction.
 */
public abstract class TimeSyncCallback implements SntpClient.InitializationCallback {
    public final DashMediaSource mediaSource;

    protected TimeSyncCallback(DashMediaSource mediaSource) {
        this.mediaSource = mediaSource;
    }
}
