/*
 * Negative-button handler that cancels the dialog it was clicked in.
 */
package app.profile;

import android.content.DialogInterface;

public final class PinCancelListener implements DialogInterface.OnClickListener {
   public final void onClick(DialogInterface dialogInterface, int which) {
      dialogInterface.cancel();
   }
}
