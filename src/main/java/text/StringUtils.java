// Stands for kotlin.text.StringsKt under the obfuscated names of its default-argument forms.
package text;

import kotlin.text.StringsKt;

public final class StringUtils {
    private StringUtils() {
    }

    /** contains(CharSequence, CharSequence, ignoreCase). */
    public static boolean contains(String text, String other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** replace$default(text, oldValue, newValue, ignoreCase = false). */
    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    /** indexOf$default(text, string, startIndex = 0, ignoreCase): mask and startIndex come first. */
    public static int indexOf(int startIndex, int mask, String text, String string, boolean ignoreCase) {
        return StringsKt.indexOf(text, string, startIndex, ignoreCase);
    }
}
