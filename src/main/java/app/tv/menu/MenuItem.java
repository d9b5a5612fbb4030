/*
 * Immutable menu entry pairing a title with an icon id, with value equality over both fields for
 * use in collections and comparisons.
 */
package app.tv.menu;

public final class MenuItem {
    public final int icon;
    public final String title;

    public MenuItem(String title, int icon) {
        this.icon = icon;
        this.title = title;
    }

    /** The entry's label, which the menu sends to its host. */
    public final String getName() {
        return this.title;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MenuItem)) return false;
        MenuItem item = (MenuItem) other;
        if (this.icon != item.icon) return false;
        // Title must be non-null here and in hashCode, or a NullPointerException follows.
        return this.title.equals(item.title);
    }

    public final int hashCode() {
        int v = this.icon * 31;
        return this.title.hashCode() + v;
    }

    public final String toString() {
        return "MenuItem(icon=" + this.icon + ", title=" + this.title + ")";
    }
}
