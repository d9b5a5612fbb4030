// RowsSupportFragment's package-private fields under their obfuscated names: q0 =
// mOnItemViewClickedListener, l0 = mViewsCreated.
package androidx.leanback.app

import androidx.leanback.widget.BaseOnItemViewClickedListener

var RowsSupportFragment.q0: BaseOnItemViewClickedListener<*>?
    get() = mOnItemViewClickedListener
    set(value) {
        mOnItemViewClickedListener = value
    }

val RowsSupportFragment.l0: Boolean
    get() = mViewsCreated
