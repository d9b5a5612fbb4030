// Stands for androidx.leanback.widget.ListRowPresenter.SelectItemViewHolderTask (obfuscated name in
// the build): index is the item position it selects in the row.
package selection

import androidx.leanback.widget.ListRowPresenter

class IndexHolder : ListRowPresenter.SelectItemViewHolderTask(0) {
    var index: Int
        get() = itemPosition
        set(value) {
            itemPosition = value
        }
}
