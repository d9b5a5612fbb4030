/*
 * Holds the title and subtitle TextViews of one row. They are looked up once when the holder is
 * created, so ProfileContentAdapter can set text on each bind without searching again.
 */
package app.profile;

import kotlin.jvm.internal.Intrinsics;
import com.valvolio.xtvNuevo.R;

import android.view.View;
import android.widget.TextView;

import n0.a0_2;

public final class TitleViewHolder extends a0_2 {
   public final TextView subtitle;
   public final TextView title;

   public TitleViewHolder(View view) {
      super(view);
      View titleView = view.findViewById(R.id.profileRowTitle);
      Intrinsics.checkNotNullExpressionValue(titleView, "findViewById(...)");
      this.title = (TextView)titleView;
      view = view.findViewById(R.id.profileRowSubtitle);
      Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
      this.subtitle = (TextView)view;
   }
}
