// Stands for leanback's WindowAlignment (package-private; mainAxis and secondAxis are mMainAxis, mSecondAxis).
package app.alignment;

import androidx.leanback.widget.x0_2;

public class WindowAlignment {
    public final x0_2 mainAxis = new x0_2();
    public final x0_2 secondAxis = new x0_2();
}
