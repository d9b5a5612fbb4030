// Stands for ExoPlayer's util.Util.binarySearchCeil (R8 dropped its stayInBounds argument, false).
package common;

import com.google.android.exoplayer2.util.Util;

public final class ArraySearch {
    private ArraySearch() {
    }

    public static int binarySearchCeil(long[] array, long value, boolean inclusive) {
        return Util.binarySearchCeil(array, value, inclusive, false);
    }
}
