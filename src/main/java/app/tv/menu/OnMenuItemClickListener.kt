package app.tv.menu


/** The menu host as the menu fragments name it: the same contract as MenuListener. */
interface OnMenuItemClickListener : MenuListener
