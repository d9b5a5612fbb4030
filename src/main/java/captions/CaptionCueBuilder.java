// Stands for ExoPlayer's text.Cue.Builder (its fields are private); build() makes the real cue.
package captions;

import com.google.android.exoplayer2.text.Cue;

/**
 * Fields are set directly, and build reads them only when it is called.
 */
public final class CaptionCueBuilder {
    public CharSequence text;
    public float line = Cue.DIMEN_UNSET;
    public int lineType = Cue.TYPE_UNSET;
    public int lineAnchor = Cue.TYPE_UNSET;
    public float position = Cue.DIMEN_UNSET;
    public float size = Cue.DIMEN_UNSET;
    public float textSize = Cue.DIMEN_UNSET;
    public int textSizeType = Cue.TYPE_UNSET;
    public int verticalType = Cue.TYPE_UNSET;

    /**
     * Each call makes a fresh Cue from the current field values. Alignment, bitmap and window
     * color are not carried over, so they keep Cue.Builder's defaults.
     */
    public Cue build() {
        return new Cue.Builder()
                .setText(text)
                .setLine(line, lineType)
                .setLineAnchor(lineAnchor)
                .setPosition(position)
                .setSize(size)
                .setTextSize(textSize, textSizeType)
                .setVerticalType(verticalType)
                .build();
    }
}
