// Stands for ExoPlayer's extractor.ExtractorInput.
package media.truehd;

import com.google.android.exoplayer2.extractor.ExtractorInput;

import java.io.IOException;

public final class PlayerFragment {
    public final ExtractorInput input;

    public PlayerFragment(ExtractorInput input) {
        this.input = input;
    }

    public void peekFully(byte[] target, int offset, int length) throws IOException {
        input.peekFully(target, offset, length);
    }

    public void resetPeekPosition() {
        input.resetPeekPosition();
    }
}
