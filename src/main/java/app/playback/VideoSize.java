/*
 * Immutable value that holds width, height, rotation and pixel aspect ratio. equals and hashCode
 * use all four, so instances compare by content and can serve as map keys.
 */
package app.playback;

import W0.f_2;

import X1.E_2;

/**
 * Representa las dimensiones relevantes para la presentación de un video.
 */
public final class VideoSize implements f_2 {

    /**
     * Ratio of 1 and zero for height, width and rotation.
     */
    public static final app.playback.VideoSize DEFAULT = new app.playback.VideoSize(1f, 0, 0, 0);

    public final int width;
    public final int height;
    public final int rotationDegrees;
    public final float pixelWidthHeightRatio;

    /**
     * The argument order is not the field order: the ratio comes first, then height, then width.
     * Swapping the two ints transposes the size without any error.
     */
    public VideoSize(float pixelWidthHeightRatio, int height, int width, int rotationDegrees) {
        this.width = width;
        this.height = height;
        this.rotationDegrees = rotationDegrees;
        this.pixelWidthHeightRatio = pixelWidthHeightRatio;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof app.playback.VideoSize)) return false;
        app.playback.VideoSize other = (app.playback.VideoSize) obj;
        return width == other.width
                && height == other.height
                && rotationDegrees == other.rotationDegrees
                && pixelWidthHeightRatio == other.pixelWidthHeightRatio;
    }

    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + height;
        result = 31 * result + width;
        result = 31 * result + rotationDegrees;
        // floatToRawIntBits hashes the exact bit pattern of the ratio, so equal ratios with equal
        // bits give equal hashes.
        result = 31 * result + Float.floatToRawIntBits(pixelWidthHeightRatio);
        return result;
    }

    /** Bundleable.toBundle, with the keys of the real VideoSize (Util.intToStringMaxRadix of 0 to 3). */
    @Override
    public android.os.Bundle toBundle() {
        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putInt(Integer.toString(0, 36), width);
        bundle.putInt(Integer.toString(1, 36), height);
        bundle.putInt(Integer.toString(2, 36), rotationDegrees);
        bundle.putFloat(Integer.toString(3, 36), pixelWidthHeightRatio);
        return bundle;
    }

    static {
        int ignored = E_2.a;
        Integer.toString(0, 36);
        Integer.toString(1, 36);
        Integer.toString(2, 36);
        Integer.toString(3, 36);
    }
}
