// Stands for ExoPlayer's util.Util: a is SDK_INT.
package X1;

import com.google.android.exoplayer2.util.Util;

public final class E_2 {
    public static final int a = Util.SDK_INT;

    private E_2() {
    }
}
