// Stands for kotlin.text.StringsKt.split(CharSequence, String[], boolean, int) with R8's folded defaults, and isBlank.
package strings;

import java.util.List;

import kotlin.text.StringsKt;

public final class TextOps {
    private TextOps() {
    }

    public static List split(String text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static boolean isBlank(String text) {
        return StringsKt.isBlank(text);
    }
}
