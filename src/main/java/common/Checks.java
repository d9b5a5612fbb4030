// Stands for ExoPlayer's util.Assertions.
package common;

import com.google.android.exoplayer2.util.Assertions;

public final class Checks {
    private Checks() {
    }

    /**
     * Delegates to ExoPlayer's Assertions, which throws IllegalStateException when expression is
     * false.
     */
    public static void checkState(boolean expression) {
        Assertions.checkState(expression);
    }
}
