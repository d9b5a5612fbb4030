// Stands for ExoPlayer's extractor.TrackOutput.CryptoData (final): holds the real value.
package media.truehd;

import com.google.android.exoplayer2.extractor.TrackOutput;

public final class v_2 {
    public final TrackOutput.CryptoData value;

    public v_2(TrackOutput.CryptoData value) {
        this.value = value;
    }
}
