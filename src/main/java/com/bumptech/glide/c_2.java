// Stands for kotlin.comparisons.ComparisonsKt (obfuscated name in the build): m = compareValues.
package com.bumptech.glide;

import kotlin.comparisons.ComparisonsKt;

public final class c_2 {
    private c_2() {
    }

    public static <T extends Comparable<?>> int m(T a, T b) {
        return ComparisonsKt.compareValues(a, b);
    }
}
