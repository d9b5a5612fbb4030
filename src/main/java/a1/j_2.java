// Stands for ExoPlayer's decoder.DecoderReuseEvaluation (final): holds the real value.
package a1;

import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;

public final class j_2 {
    public final DecoderReuseEvaluation value;

    public j_2(DecoderReuseEvaluation value) {
        this.value = value;
    }
}
