// Stands for leanback's WindowAlignment.Axis: i, j, k are mSize, mPaddingMin, mPaddingMax.
package androidx.leanback.widget;

public class x0_2 {
    public int i;
    public int j;
    public int k;
}
