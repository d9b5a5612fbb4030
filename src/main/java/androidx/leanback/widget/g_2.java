// Stands for leanback's Grid.Provider (package-private): g addItem, h createItem, j getCount, l getEdge, m getSize, r removeItem.
package androidx.leanback.widget;

public interface g_2 {
    void g(Object item, int index, int length, int rowIndex, int edge);

    int h(int index, boolean append, Object[] item, boolean disappearingItem);

    int j();

    int l(int index);

    int m(int index);

    void r(int index);
}
