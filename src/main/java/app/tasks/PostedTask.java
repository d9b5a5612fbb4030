// Stands for leanback's RowsSupportFragment$2$1: runs the row task on the row view holder of a grid item.
package app.tasks;

import androidx.leanback.widget.ItemBridgeAdapter;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.RowPresenter;
import androidx.recyclerview.widget.RecyclerView;

import app.dispatch.DispatchHandler;

/**
 * Turns a grid item's holder into its row view holder and runs the handler's task on that row
 * holder.
 */
public final class PostedTask implements Runnable {
    private final DispatchHandler handler;
    private final RecyclerView.ViewHolder viewHolder;
    private final int kind;

    public PostedTask(DispatchHandler handler, RecyclerView.ViewHolder viewHolder, int kind) {
        this.handler = handler;
        this.viewHolder = viewHolder;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The holder must be an ItemBridgeAdapter.ViewHolder or the cast throws; a null holder
        // gives a null row holder, which the task still receives.
        ItemBridgeAdapter.ViewHolder itemHolder = (ItemBridgeAdapter.ViewHolder) viewHolder;
        // The item's presenter must be a RowPresenter, which maps the item's inner presenter view
        // holder to the row view holder it belongs to.
        RowPresenter.ViewHolder rowHolder = itemHolder == null ? null
                : ((RowPresenter) itemHolder.getPresenter()).getRowViewHolder(itemHolder.getViewHolder());
        ((Presenter.ViewHolderTask) handler.target).run(rowHolder);
    }
}
