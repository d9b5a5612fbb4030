// Stands for ExoPlayer's text.Cue (private constructor): the real cue made by Cue.Builder from the constructor's values.
package captions;

import android.graphics.Bitmap;
import android.text.Layout;

import com.google.android.exoplayer2.text.Cue;

public final class CaptionCue {
    public final Cue cue;

    /**
     * Every cue property arrives as a flat argument and goes to Cue.Builder. line is paired with
     * lineType and textSize with textSizeType, in the builder's argument order rather than the
     * constructor's.
     */
    public CaptionCue(CharSequence text, Layout.Alignment textAlignment, Layout.Alignment multiRowAlignment, Bitmap bitmap, float line, int lineType, int lineAnchor, float position, int positionAnchor, int textSizeType, float textSize, float size, float bitmapHeight, boolean windowColorSet, int windowColor, int verticalType, float shearDegrees) {
        Cue.Builder builder = new Cue.Builder()
                .setTextAlignment(textAlignment)
                .setMultiRowAlignment(multiRowAlignment)
                .setLine(line, lineType)
                .setLineAnchor(lineAnchor)
                .setPosition(position)
                .setPositionAnchor(positionAnchor)
                .setTextSize(textSize, textSizeType)
                .setSize(size)
                .setBitmapHeight(bitmapHeight)
                .setVerticalType(verticalType)
                .setShearDegrees(shearDegrees);
        // Text and bitmap are set only when present, so a null argument leaves the builder's
        // default in place.
        if (text != null) {
            builder.setText(text);
        }
        if (bitmap != null) {
            builder.setBitmap(bitmap);
        }
        // Without windowColorSet, the windowColor argument is ignored and the cue gets no window
        // color.
        if (windowColorSet) {
            builder.setWindowColor(windowColor);
        }
        // Built once here; later changes to the arguments' objects are not copied into the cue.
        cue = builder.build();
    }
}
