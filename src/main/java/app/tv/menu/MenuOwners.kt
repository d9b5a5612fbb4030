package app.tv.menu

import fragment.Fragment

// The owners MenuSelectionHandler casts to, one per variant (0, 1, other): each holds the menu host.

class MenuFragment : Fragment() {
    @JvmField var menuListener: MenuListener? = null
}

class DrawerMenuFragment : Fragment() {
    @JvmField var menuListener: MenuListener? = null
}

class TabletMenuFragment : Fragment() {
    @JvmField var menuListener: MenuListener? = null
}
