// Stands for leanback's ItemBridgeAdapter as a FacetProviderAdapter: h is mPresenters, indexed by view type.
package androidx.leanback.widget;

import java.util.ArrayList;

public class A_2 {
    public final ArrayList<Object> h = new ArrayList<>();
}
