/*
 * Reacts to each LoginResult by hiding the progress indicator and choosing the next screen. An
 * error code of 402 or any unrecognised code shows a toast. A 409 with a non-empty token stores
 * the token and device values in MyPrefs and opens DevicesActivity. A success stores a logged-in
 * flag and opens MainActivity or SelectDeviceTypeActivity, depending on whether a device type was
 * saved.
 */
package ui.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.valvolio.xtvNuevo.MainActivity;
import com.valvolio.xtvNuevo.R;
import com.valvolio.xtvNuevo.banners.SelectDeviceTypeActivity;
import com.valvolio.xtvNuevo.banners.devices.DevicesActivity;
import com.valvolio.xtvNuevo.ui.login.LoginActivity;

import kotlin.jvm.internal.Intrinsics;
import o3.i_2;

public final class LoginResultObserver implements Observer {
    public final ProgressBar loadingProgressBar;
    public final LoginActivity activity;
    /**
     * Mutable holders whose j value is read only when a result arrives, so the saved SID and DNAME
     * are whatever the holders contain at that moment.
     */
    public final i_2 sidRef;
    public final i_2 dnameRef;
    public final EditText usernameEditText;
    public final EditText passwordEditText;

    public LoginResultObserver(EditText usernameEditText, EditText passwordEditText, ProgressBar loadingProgressBar, LoginActivity activity, i_2 sidRef, i_2 dnameRef) {
        this.loadingProgressBar = loadingProgressBar;
        this.activity = activity;
        this.sidRef = sidRef;
        this.dnameRef = dnameRef;
        this.usernameEditText = usernameEditText;
        this.passwordEditText = passwordEditText;
    }

    @Override
    public final void onChanged(Object changed) {
        LoginResult loginResult = (LoginResult)changed;
        ProgressBar loadingProgressBar = this.loadingProgressBar;
        LoginActivity activity = this.activity;
        i_2 sid = this.sidRef;
        i_2 dname = this.dnameRef;
        EditText username = this.usernameEditText;
        EditText password = this.passwordEditText;

        // A null result is ignored, and the progress bar stays visible in that case.
        if (loginResult == null) {
            return;
        }

        // Oculta el progreso
        loadingProgressBar.setVisibility(8);

        Integer code = loginResult.error;
        Intent i;
        if (code != null) {
            int resultCode = code;
            // The error code selects the branch; a Toast duration of 0 is Toast.LENGTH_SHORT.
            if (resultCode == 402) {
                Toast.makeText(activity.getApplicationContext(), R.string.card_expired, 0).show();
            } else if (resultCode == 409) {
                String token = loginResult.token;
                // Only a non-null empty token is rejected here, and that return also skips the log
                // line below.
                if (token != null && token.length() == 0) {
                    Toast.makeText(activity.getApplicationContext(), R.string.card_empty_list, 0).show();
                    return;
                }

                // Guarda preferencias
                SharedPreferences sp = activity.getSharedPreferences("MyPrefs", 0);
                Intrinsics.checkNotNullExpressionValue(sp, "getSharedPreferences(...)");
                Intrinsics.checkNotNull(token);
                SharedPreferences.Editor editor = sp.edit();
                editor.putString("TOKEN", token);
                // UID is always stored as an empty string, while SID and DNAME come from the
                // captured holders.
                editor.putString("UID", "");
                editor.putString("SID", (String) sid.j);
                editor.putString("DNAME", (String) dname.j);
                editor.apply();

                // Pasa a la siguiente pantalla
                i = new Intent(activity, DevicesActivity.class);
                // The next screen receives the token and the typed credentials as extras, and the
                // login activity is finished so the back button does not return to it.
                i.putExtra("TOKEN", token);
                i.putExtra("USERNAME", username.getText().toString());
                i.putExtra("PASSWORD", password.getText().toString());
                activity.startActivity(i);
                activity.finish();
            } else {
                Toast.makeText(activity.getApplicationContext(), R.string.error_login_result_code, 0).show();
            }

            // Reached for every error branch except the empty-token return.
            Log.d("nat_network", "login result code: " + resultCode);
        } else {
            LoggedInUserView loggedInUserView = loginResult.success;
            if (loggedInUserView != null) {
                // Se asigna mensaje de éxito usando resources
                String welcome = activity.getString(R.string.welcome_user);

                // Guardamos el estado de login
                SharedPreferences prefs = activity.getSharedPreferences("user_prefs", Context.MODE_PRIVATE);
                prefs.edit().putBoolean("is_logged_in", true).apply();

                // Mostrar toast con nombre
                String toastMessage = welcome + " " + loggedInUserView.displayName;
                Toast.makeText(activity.getApplicationContext(), toastMessage, Toast.LENGTH_LONG).show();

                // Recuperar info del device
                SharedPreferences sp = activity.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
                Intrinsics.checkNotNullExpressionValue(sp, "getSharedPreferences(...)");
                // A missing TYPE_DEVICE falls back to an empty string, which sends the user to
                // device-type selection.
                String CONN_TYPE_MOV = sp.getString("TYPE_DEVICE", "") != null ? sp.getString("TYPE_DEVICE", "") : "";

                boolean haveConectionType = CONN_TYPE_MOV.length() > 0;
                if (haveConectionType) {
                    Intent mainIntent = new Intent(activity, MainActivity.class);
                    activity.startActivity(mainIntent);
                    activity.finish();
                } else {
                    Intent selectIntent = new Intent(activity, SelectDeviceTypeActivity.class);
                    activity.startActivity(selectIntent);
                    activity.finish();
                }
            }

            // Cerrar Activity de login
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }
}
