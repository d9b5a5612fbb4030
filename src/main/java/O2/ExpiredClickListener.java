/*
 * Buttons of the expired screen: 0 (OK) closes the app; 1 (Login) clears the stored session and
 * opens LoginActivity.
 */
package O2;

import android.content.Intent;
import android.view.View;

import com.valvolio.xtvNuevo.banners.ExpiredActivity;
import com.valvolio.xtvNuevo.ui.login.LoginActivity;

public final class ExpiredClickListener implements View.OnClickListener {
    public final ExpiredActivity activity;
    public final int kind;

    public ExpiredClickListener(ExpiredActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Only kind 0 closes the app, through finishAffinity, which ends this activity and those
        // below it in the task; any other kind takes the login path.
        if (kind == 0) {
            activity.finishAffinity();
            return;
        }
        // Five session keys are removed, and apply writes them in the background.
        activity.getSharedPreferences("MyPrefs", 0).edit()
                .remove("TOKEN").remove("UID").remove("SID").remove("TYPE_DEVICE").remove("DNAME")
                .apply();
        Intent intent = new Intent(activity, LoginActivity.class);
        // NEW_TASK with CLEAR_TASK makes login the only activity in a fresh task, so back cannot
        // reach the expired screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }
}
