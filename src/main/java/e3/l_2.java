// Stands for kotlin.collections.EmptyList (its INSTANCE as j).
package e3;

import java.util.Collections;
import java.util.List;

public final class l_2 {
    public static final List j = Collections.emptyList();

    private l_2() {
    }
}
