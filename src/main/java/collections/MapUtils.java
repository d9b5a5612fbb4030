// Stands for kotlin.collections.MapsKt.linkedMapOf(Pair) and mapOf(Pair).
package collections;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import tuples.TextPair;

public final class MapUtils {
    private MapUtils() {
    }

    public static LinkedHashMap linkedMapOf(TextPair pair) {
        return MapsKt.linkedMapOf(new Pair(pair.first, pair.second));
    }

    public static Map mapOf(TextPair pair) {
        return MapsKt.mapOf(new Pair(pair.first, pair.second));
    }
}
