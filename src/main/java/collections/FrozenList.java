// Stands for Guava's empty ImmutableList (RegularImmutableList.EMPTY).
package collections;

import com.google.common.collect.ImmutableList;

public final class FrozenList {
    public static final ImmutableList EMPTY = ImmutableList.of();

    private FrozenList() {
    }
}
