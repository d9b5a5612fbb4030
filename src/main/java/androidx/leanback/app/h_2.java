// Stands for androidx.leanback.app.SearchSupportFragment under its obfuscated member names: j0 =
// mProvider, d0 = mHandler, f0 = mSetSearchResultProvider, l0 = mOnItemViewClickedListener, h0 =
// mRowsSupportFragment.
package androidx.leanback.app;

import android.os.Handler;

import androidx.leanback.widget.OnItemViewClickedListener;

public class h_2 extends SearchSupportFragment {
    private OnItemViewClickedListener itemViewClickedListener;

    /**
     * Hands the provider stored in j0 over to the search fragment through the public
     * setSearchResultProvider, which queues the fragment's own mSetSearchResultProvider.
     */
    private final Runnable setSearchResultProvider = new Runnable() {
        @Override
        public void run() {
            SearchResultProvider provider = mProvider;
            mProvider = null;
            setSearchResultProvider(provider);
        }
    };

    public final SearchResultProvider getJ0() {
        return mProvider;
    }

    public final void setJ0(SearchResultProvider provider) {
        mProvider = provider;
    }

    public final Handler getD0() {
        return mHandler;
    }

    public final Runnable getF0() {
        return setSearchResultProvider;
    }

    public final OnItemViewClickedListener getL0() {
        return itemViewClickedListener;
    }

    public final void setL0(OnItemViewClickedListener listener) {
        itemViewClickedListener = listener;
        setOnItemViewClickedListener(listener);
    }

    public final RowsSupportFragment getH0() {
        return mRowsSupportFragment;
    }
}
