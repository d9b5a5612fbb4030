// Stands for androidx.leanback.widget.ListRow (obfuscated name in the build).
package androidx.leanback.widget;

public class B_2 extends ListRow {
    public B_2(ObjectAdapter adapter) {
        super(adapter);
    }
}
