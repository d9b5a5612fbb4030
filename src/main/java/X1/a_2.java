// Stands for ExoPlayer's util.Assertions: h is checkArgument, m is checkState.
package X1;

import com.google.android.exoplayer2.util.Assertions;

public final class a_2 {
    private a_2() {
    }

    public static void h(boolean expression) {
        Assertions.checkArgument(expression);
    }

    public static void m(boolean expression) {
        Assertions.checkState(expression);
    }
}
