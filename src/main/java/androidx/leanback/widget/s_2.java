// Stands for leanback's GridLayoutManager (package-private final): only the state and steps its grid provider uses.
package androidx.leanback.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.alignment.WindowAlignment;
import app.viewstate.ViewsStateBundle;

public abstract class s_2 extends RecyclerView.LayoutManager {
    /** Shared scratch rect (sTempRect). */
    public static final Rect e0 = new Rect();

    /** mGrid; c is its mReversedFlow. */
    public GridFlow T;
    public WindowAlignment V;
    /** mScrollOffsetSecondary. */
    public int H;
    public ViewsStateBundle a0;
    public RecyclerView.State t;
    /** mFlag. */
    public int z;
    public q_2 E;
    /** mFocusPosition, mNumRows, mChildVisibility, mPositionDeltaInPreLayout, mOrientation. */
    public int C;
    public int R;
    public int G;
    public int u;
    public int r;
    public RecyclerView.Recycler y;
    public BaseGridView q;
    public FacetProviderAdapter b0;
    public OrientationHelper s;

    /** getRowStartSecondary. */
    public abstract int a1(int rowIndex);

    /** layoutChild. */
    public abstract void g1(View view, int rowIndex, int start, int end, int startSecondary);

    /** updateScrollLimits. */
    public abstract void C1();

    /** processSelectionMoves. */
    public abstract int m1(int moves, boolean preventScroll);

    /** hasCreatedLastItem. */
    public abstract boolean e1();

    /** hasCreatedFirstItem. */
    public abstract boolean d1();

    /** dispatchChildSelected. */
    public abstract void T0();

    /** measureChild. */
    public abstract void i1(View view);

    /** getDecoratedMeasuredWidthWithMargin. */
    public int X0(View view) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        return getDecoratedMeasuredWidth(view) + params.leftMargin + params.rightMargin;
    }

    /** getDecoratedMeasuredHeightWithMargin. */
    public int W0(View view) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        return getDecoratedMeasuredHeight(view) + params.topMargin + params.bottomMargin;
    }

    /** RecyclerView.LayoutManager's private addViewInt, through its public add methods. */
    public void addViewInt(View view, int index, boolean disappearing) {
        if (disappearing) {
            addDisappearingView(view, index);
        } else {
            addView(view, index);
        }
    }

    /** Stands for leanback's Grid (package-private): c is mReversedFlow. */
    public static class GridFlow {
        public boolean c;
    }
}
