// Stands for kotlin.collections.EmptyMap (obfuscated name in the build): the shared empty map.
package collections;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class EmptyMapHolder {
    public static final Map INSTANCE = MapsKt.emptyMap();

    private EmptyMapHolder() {
    }
}
