/*
 * Lays out a CoordinatorLayout child and keeps a ViewOffsetHelper for it, creating the helper
 * lazily on the first layout pass. On each pass the child's laid-out top and left are written into
 * the helper's offsetTop and offsetLeft fields, which the helper later uses as bases when insets
 * arrive.
 */
package ui.behavior;

import androidx.core.view.ViewCompat;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class ViewOffsetBehavior extends CoordinatorLayout.Behavior<View> {
    public ViewOffsetHelper offsetHelper;

    /**
     * The child is laid out first so that getTop and getLeft below read the new position;
     * returning true reports that this behavior handled the layout.
     */
    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        layoutChildContent(parent, child, layoutDirection);

        if (offsetHelper == null) {
            offsetHelper = new ViewOffsetHelper(child);
        }

        // Record the laid-out position, then reapply the offset relative to it.
        View view = offsetHelper.view;
        offsetHelper.offsetTop = view.getTop();
        offsetHelper.offsetLeft = view.getLeft();
        View helperView = offsetHelper.view;
        ViewCompat.offsetTopAndBottom(helperView, 0 - (helperView.getTop() - offsetHelper.offsetTop));
        ViewCompat.offsetLeftAndRight(helperView, 0 - (helperView.getLeft() - offsetHelper.offsetLeft));

        return true;
    }

    /**
     * Subclasses can override this hook to change how the child is placed before the offsets are
     * recorded.
     */
    public void layoutChildContent(CoordinatorLayout parent, View child, int layoutDirection) {
        parent.onLayoutChild(child, layoutDirection);
    }
}
