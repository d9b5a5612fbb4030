// Stands for ExoPlayer's extractor.TrackOutput: b is sampleMetadata.
package media.truehd;

import com.google.android.exoplayer2.extractor.TrackOutput;

public final class w_2 {
    public final TrackOutput output;

    public w_2(TrackOutput output) {
        this.output = output;
    }

    public void b(long timeUs, int flags, int size, int offset, v_2 cryptoData) {
        output.sampleMetadata(timeUs, flags, size, offset, cryptoData == null ? null : cryptoData.value);
    }
}
