package app.tv.presenter


/** Posted after a resume found the last played channel: selects its row in the rows fragment. */
class SelectRowRunnable(
    private val row: Int,
    private val kind: Int,
    private val fragment: BrowseRowsFragment
) : Runnable {
    override fun run() {
        fragment.setSelectedPosition(row, false)
    }
}
