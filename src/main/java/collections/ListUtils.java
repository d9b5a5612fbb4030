// Stands for kotlin.collections.CollectionsKt.single(List).
package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ListUtils {
    private ListUtils() {
    }

    public static Object pickOne(List list) {
        return CollectionsKt.single(list);
    }
}
