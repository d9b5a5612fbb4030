// Stands for androidx.leanback.widget.ArrayObjectAdapter (obfuscated name in the build): b = clear,
// c = its items.
package androidx.leanback.widget;

import java.util.List;

public class a_2 extends ArrayObjectAdapter {
    public a_2(Presenter presenter) {
        super(presenter);
    }

    public final void b() {
        clear();
    }

    public final List<Object> getC() {
        return unmodifiableList();
    }
}
