package app.tv.menu

/** The host of the menu fragments: receives the label of the chosen menu entry. */
interface MenuListener {
    fun onMenuItemClick(item: String)
}
