/*
 * List entry that carries only a section title. Equality and the hash depend on the title alone,
 * so two headers with the same text are equal.
 */
package app.trackselection;

import kotlin.jvm.internal.Intrinsics;

public final class HeaderItem extends ListItem {
    public final String title;

    public HeaderItem(String title) {
        super();
        // The title is passed with its name to Intrinsics.checkNotNullParameter before it is stored.
        // hashCode later calls title.hashCode() directly.
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof HeaderItem)) return false;
        HeaderItem that = (HeaderItem) other;
        if (!Intrinsics.areEqual(title, that.title)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return title.hashCode();
    }

    @Override
    public String toString() {
        return "Header(title=" + title + ")";
    }
}
