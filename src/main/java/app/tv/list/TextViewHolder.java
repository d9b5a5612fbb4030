/*
 * Holds the title and subtitle TextViews of a device row. Both are looked up once here, so each
 * bind in MediaListAdapter only has to set their text.
 */
package app.tv.list;

import com.valvolio.xtvNuevo.R;

import android.view.View;
import android.widget.TextView;

import n0.a0_2;

import kotlin.jvm.internal.Intrinsics;

public final class TextViewHolder extends a0_2 {
    public final TextView titleView;
    public final TextView subtitleView;

    public TextViewHolder(View view) {
        super(view);
        // The casts assume the views the inflated layout has under these ids are TextViews.
        View titleField = view.findViewById(R.id.deviceRowTitle);
        Intrinsics.checkNotNullExpressionValue(titleField, "findViewById(...)");
        this.titleView = (TextView) titleField;
        View subtitleField = view.findViewById(R.id.deviceRowSubtitle);
        Intrinsics.checkNotNullExpressionValue(subtitleField, "findViewById(...)");
        this.subtitleView = (TextView) subtitleField;
    }
}
