// Stands for kotlin.text.StringsKt under its obfuscated member names.
package v3;

import kotlin.text.StringsKt;

public final class k_2 {
    /** isBlank. */
    public static boolean A(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
