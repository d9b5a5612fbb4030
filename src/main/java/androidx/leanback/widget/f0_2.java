// Stands for leanback's ViewHolderTask as RowsSupportFragment$2 implements it: run posts the row task.
package androidx.leanback.widget;

import androidx.recyclerview.widget.RecyclerView;

public interface f0_2 extends ViewHolderTask {
    void postViewHolderUpdate(RecyclerView.ViewHolder viewHolder);

    @Override
    default void run(RecyclerView.ViewHolder viewHolder) {
        postViewHolderUpdate(viewHolder);
    }
}
