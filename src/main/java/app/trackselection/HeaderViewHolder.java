/*
 * View holder for a header row. It finds a TextView by a fixed view id inside the given item view
 * and keeps it for binding.
 */
package app.trackselection;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.TextView;

import n0.a0_2;

public final class HeaderViewHolder extends a0_2 {
    public final TextView textView;

    public HeaderViewHolder(View itemView) {
        super(itemView);
        View view = itemView.findViewById(2131427702);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        this.textView = (TextView) view;
    }
}
