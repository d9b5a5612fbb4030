// Stands for androidx.coordinatorlayout.widget.CoordinatorLayout.Behavior: g is onLayoutChild.
package C;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class b_2 extends CoordinatorLayout.Behavior<View> {
    public boolean g(CoordinatorLayout parent, View child, int layoutDirection) {
        return super.onLayoutChild(parent, child, layoutDirection);
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        return g(parent, child, layoutDirection);
    }
}
