// Stands for kotlin.collections.CollectionsKt under its obfuscated member names.
package e3;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class d_2 {
    private d_2() {
    }

    /** plus(Collection, Iterable). */
    public static List l0(Collection a, Iterable b) {
        return CollectionsKt.plus(a, b);
    }

    /** toList(Iterable). */
    public static List n0(Iterable a) {
        return CollectionsKt.toList(a);
    }
}
