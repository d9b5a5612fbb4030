package app.tv.presenter

/** Posted after new rows are set: selects the first row. */
class ScrollRunnable(private val fragment: BrowseRowsFragment, private val kind: Int) : Runnable {
    override fun run() {
        if (fragment.adapter != null && fragment.adapter.size() > 0) {
            fragment.setSelectedPosition(0, false)
        }
    }
}
