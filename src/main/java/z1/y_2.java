// Stands for ExoPlayer's MediaSource.MediaPeriodId (final): holds the real value.
package z1;

import com.google.android.exoplayer2.source.MediaSource;

public final class y_2 {
    public final MediaSource.MediaPeriodId value;

    public y_2(MediaSource.MediaPeriodId value) {
        this.value = value;
    }
}
