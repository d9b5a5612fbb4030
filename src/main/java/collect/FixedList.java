// Stands for Guava's empty ImmutableList (its subclasses are package-private): an unmodifiable empty list.
package collect;

import java.util.AbstractList;

public final class FixedList extends AbstractList<Object> {
    public static final FixedList EMPTY = new FixedList();

    private FixedList() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Index: " + index + ", Size: 0");
    }

    @Override
    public int size() {
        return 0;
    }
}
