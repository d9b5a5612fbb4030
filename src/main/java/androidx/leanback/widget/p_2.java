// Stands for leanback's GridLayoutManager.LayoutParams (package-private).
package androidx.leanback.widget;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Adds no fields to RecyclerView.LayoutParams; the constructor passes width and height straight
 * through, with margins starting at zero.
 */
public class p_2 extends RecyclerView.LayoutParams {
    public p_2(int width, int height) {
        super(width, height);
    }
}
