// Stands for leanback's FacetProvider as GridLayoutManager reads it: a() asks for the ItemAlignmentFacet.
package androidx.leanback.widget;

public interface k_2 extends FacetProvider {
    default Object a() {
        return getFacet(ItemAlignmentFacet.class);
    }
}
