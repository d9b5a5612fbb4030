// Stands for com.bumptech.glide.util.Preconditions (obfuscated name in the build): c = checkNotNull.
package T0;

import com.bumptech.glide.util.Preconditions;

public final class g_2 {
    private g_2() {
    }

    public static <T> T c(T arg, String message) {
        return Preconditions.checkNotNull(arg, message);
    }
}
