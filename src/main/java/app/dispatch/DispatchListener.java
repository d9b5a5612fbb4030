/*
 * Row click listener chosen by kind. Kind 14 (search results of ChannelSearchFragment): a clicked
 * Channel is played as a click on its card plays it (CardClickListener kind 1): PlaybackActivity, or
 * WebViewActivity for Extras items, with the item as a Movie under the extra key "Movie".
 */
package app.dispatch;

import androidx.leanback.widget.OnItemViewClickedListener;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.Row;
import androidx.leanback.widget.RowPresenter;

import app.tv.presenter.CardClickListener;

import com.valvolio.xtvNuevo.contentTv.models.Channel;

public final class DispatchListener implements OnItemViewClickedListener {
    public final int kind;
    public final Object target;

    public DispatchListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onItemClicked(Presenter.ViewHolder itemViewHolder, Object item, RowPresenter.ViewHolder rowViewHolder, Row row) {
        if (!(item instanceof Channel)) {
            return;
        }
        new CardClickListener(item, itemViewHolder, 1).onClick(itemViewHolder.view);
    }
}
