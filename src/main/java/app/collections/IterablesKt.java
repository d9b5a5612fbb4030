// Stands for kotlin.collections.CollectionsKt__IterablesKt.collectionSizeOrDefault with the default 10.
package app.collections;

import java.util.Collection;

public final class IterablesKt {
    private IterablesKt() {
    }

    public static int collectionSizeOrDefault(Iterable<?> iterable) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : 10;
    }
}
