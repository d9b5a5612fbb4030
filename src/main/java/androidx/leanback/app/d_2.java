// Stands for androidx.leanback.app.RowsSupportFragment (obfuscated name in the build): d0 = the rows
// grid (mVerticalGridView); setting called marks onResume as done (Fragment.onResume).
package androidx.leanback.app;

import androidx.leanback.widget.VerticalGridView;

public class d_2 extends RowsSupportFragment {
    public final VerticalGridView getD0() {
        return getVerticalGridView();
    }

    public final boolean getCalled() {
        return isResumed();
    }

    public final void setCalled(boolean called) {
        if (called) {
            super.onResume();
        }
    }
}
