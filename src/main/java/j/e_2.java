// Stands for androidx.viewbinding.ViewBindings (findChildViewById as c).
package j;

import android.view.View;
import android.view.ViewGroup;

public final class e_2 {
    /**
     * Searches below rootView's direct children, never rootView itself. Each child's findViewById
     * checks that child and its subtree, and the first match in child order wins.
     */
    public static View c(View rootView, int id) {
        // A root that is not a ViewGroup has no children, so it yields null, just as a search with
        // no match does.
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup rootViewGroup = (ViewGroup) rootView;
        int childCount = rootViewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = rootViewGroup.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}
