// Stands for leanback's Grid.Provider (nested in the package-private Grid), less getMinIndex.
package androidx.leanback.widget;

public interface GridProvider {
    void addItem(Object item, int index, int length, int rowIndex, int edge);

    int createItem(int index, boolean append, Object[] item, boolean disappearingItem);

    int getCount();

    int getEdge(int index);

    int getSize(int index);

    void removeItem(int index);
}
