package player2

import player.MenuListener

/** The menu host as the menu fragments name it: the same contract as MenuListener. */
interface OnMenuItemClickListener : MenuListener
