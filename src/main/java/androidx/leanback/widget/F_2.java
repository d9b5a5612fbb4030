// Stands for androidx.leanback.widget.ListRowPresenter (obfuscated name in the build).
package androidx.leanback.widget;

public class F_2 extends ListRowPresenter {
}
