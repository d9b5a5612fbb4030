package app.tv.presenter

/** Posted 200 ms after each resume: gives the focus back to the rows grid. */
class SelectRowTask(private val fragment: BrowseRowsFragment, private val kind: Int) : Runnable {
    override fun run() {
        fragment.verticalGridView?.requestFocus()
    }
}
