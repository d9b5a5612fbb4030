/*
 * Dispatches clicks on ProfileActivity controls by the action code given at construction. Code 0
 * opens SelectDeviceTypeActivity. Code 1 handles the adult profile setting, with or without a PIN.
 * Code 2 requests the APK version from the server. Any other code returns to MainActivity. Codes 0
 * and default also finish the activity, so it does not stay behind the opened screen.
 */
package app.profile;

import kotlin.jvm.internal.Intrinsics;
import com.valvolio.xtvNuevo.network.ApiClient;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.common.ActivityCallback;
import app.update.VersionCallback;

import b0.H_2;
import b0.a_2;
import b0.l_2;

import com.valvolio.xtvNuevo.MainActivity;
import com.valvolio.xtvNuevo.banners.SelectDeviceTypeActivity;
import com.valvolio.xtvNuevo.banners.profile.ProfileActivity;
import com.valvolio.xtvNuevo.network.models.ProfileUpdate;

public final class ProfileActionListener implements View.OnClickListener {
   public final int action;
   public final ProfileActivity activity;

   public ProfileActionListener(ProfileActivity activity, int action) {
      this.action = action;
      this.activity = activity;
   }

   public final void onClick(View view) {
      ProfileActivity activity = this.activity;
      switch(this.action) {
      case 0:
         activity.startActivity(new Intent(activity, SelectDeviceTypeActivity.class));
         activity.finish();
         break;
      case 1:
         // When pinRequired is set, the change is gated by PinDialogFragment. Otherwise
         // ProfileUpdate(true) is sent directly and ActivityCallback receives the reply.
         if(activity.pinRequired) {
            l_2 dialog = new PinDialogFragment(activity.pinValue);
            H_2 manager = activity.k();
            // Shows the PIN dialog and runs the pending transaction at once
            dialog.n0 = false;
            dialog.o0 = true;
            a_2 transaction = new a_2(manager);
            transaction.o = true;
            transaction.e(0, dialog, "PinDialog", 1);
            transaction.d(false);
            H_2 pendingManager = activity.k();
            pendingManager.x(true);
            pendingManager.A();
            // The activity's recyclerView must already be set. Otherwise this ends in throw null
            // after the dialog has been shown.
            RecyclerView recyclerView = activity.recyclerView;
            if(recyclerView == null) {
               Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
               throw null;
            }

            activity.loadStatus(recyclerView);
         } else {
            ProfileUpdate update = new ProfileUpdate(true);
            ApiClient.service(activity).updateAdultProfile(update).enqueue(new ActivityCallback(activity, activity, 25));
         }
         break;
      case 2:
         // The version code read from ApiClient.versionCode is handed to VersionCallback together with
         // the activity for handling the getVersionApk reply.
         int versionCode = ApiClient.versionCode;
         ApiClient.service(activity).getVersionApk().enqueue(new VersionCallback(activity, versionCode, activity, 6));
         break;
      default:
         activity.startActivity(new Intent(activity, MainActivity.class));
         activity.finish();
      }

   }
}
