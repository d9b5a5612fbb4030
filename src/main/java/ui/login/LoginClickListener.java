/*
 * Handles a login button click: shows the progress bar, then sends the typed credentials and the
 * current device name and unique id to LoginViewModel.login2. LoginResultObserver later hides the
 * bar when a non-null result arrives.
 */
package ui.login;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import com.valvolio.xtvNuevo.ui.login.LoginActivity;

import kotlin.jvm.internal.Intrinsics;
import o3.i_2;

public final class LoginClickListener implements View.OnClickListener {
    public final ProgressBar loadingBar;
    public final LoginActivity activity;
    public final EditText usernameEditText;
    public final EditText passwordEditText;
    public final i_2 deviceNameRef;
    public final i_2 uniqueIdRef;

    public LoginClickListener(EditText usernameEditText, EditText passwordEditText, ProgressBar loadingBar, LoginActivity activity, i_2 deviceNameRef, i_2 uniqueIdRef) {
        this.loadingBar = loadingBar;
        this.activity = activity;
        this.usernameEditText = usernameEditText;
        this.passwordEditText = passwordEditText;
        this.deviceNameRef = deviceNameRef;
        this.uniqueIdRef = uniqueIdRef;
    }

    @Override
    public final void onClick(View it) {
        ProgressBar loadingBar = this.loadingBar;
        LoginActivity activity = this.activity;
        EditText usernameField = this.usernameEditText;
        EditText passwordField = this.passwordEditText;
        i_2 deviceNameRef = this.deviceNameRef;
        i_2 uniqueIdRef = this.uniqueIdRef;
        // 0 is View.VISIBLE; the bar is shown before the view-model check, so it stays visible if
        // that check throws.
        loadingBar.setVisibility(0);
        LoginViewModel loginViewModel = activity.loginViewModel;
        if (loginViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loginViewModel");
            // throw null guarantees that no login call is made without a view model.
            throw null;
        }

        String username = usernameField.getText().toString();
        String password = passwordField.getText().toString();
        // The holders are read at click time, so the values used are the latest ones stored in
        // them.
        String deviceName = (String)deviceNameRef.j;
        String uniqueId = (String)uniqueIdRef.j;
        Context baseContext = activity.getBaseContext();
        Intrinsics.checkNotNullExpressionValue(baseContext, "getBaseContext(...)");
        // deviceName is passed as login2's dname and uniqueId as its sid, in that order.
        loginViewModel.login2(username, password, deviceName, uniqueId, baseContext);
    }
}
