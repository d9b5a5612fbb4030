// Stands for kotlin.Unit (INSTANCE as b).
package d3;

import kotlin.Unit;

public final class g_2 {
    public static final Unit b = Unit.INSTANCE;
}
