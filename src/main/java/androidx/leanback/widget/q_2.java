// Stands for leanback's GridLayoutManager.PendingMoveSmoothScroller: s mStaggeredGrid, t mPendingMoves, u the layout manager.
package androidx.leanback.widget;

public abstract class q_2 {
    public boolean s;
    public int t;
    public s_2 u;
    public int targetPosition;

    public abstract void stop();
}
