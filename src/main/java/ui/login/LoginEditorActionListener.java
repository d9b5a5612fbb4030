/*
 * Starts a login when the keyboard's done action fires on a login field. It reads the typed
 * credentials and the current device name and unique id from their holders, and passes them with
 * the base context to LoginViewModel.login2.
 */
package ui.login;

import android.content.Context;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import com.valvolio.xtvNuevo.ui.login.LoginActivity;

import kotlin.jvm.internal.Intrinsics;
import o3.i_2;

public final class LoginEditorActionListener implements TextView.OnEditorActionListener {
    public final LoginActivity activity;
    public final EditText usernameEditText;
    public final EditText passwordEditText;
    /**
     * Holders read at the moment of the action, not when the listener is built.
     */
    public final i_2 deviceNameRef;
    public final i_2 uniqueIdRef;

    public LoginEditorActionListener(LoginActivity activity, EditText usernameEditText, EditText passwordEditText, i_2 deviceNameRef, i_2 uniqueIdRef) {
        // Receives and initializes all captured references
        this.activity = activity;
        this.usernameEditText = usernameEditText;
        this.passwordEditText = passwordEditText;
        this.deviceNameRef = deviceNameRef;
        this.uniqueIdRef = uniqueIdRef;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        LoginActivity activity = this.activity;
        EditText usernameField = this.usernameEditText;
        EditText passwordField = this.passwordEditText;
        i_2 deviceNameRef = this.deviceNameRef;
        i_2 uniqueIdRef = this.uniqueIdRef;

        // 6 is EditorInfo.IME_ACTION_DONE; any other action does nothing.
        if (actionId == 6) {
            LoginViewModel viewModel = activity.loginViewModel;
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("loginViewModel");
                // throw null guarantees that login never proceeds without a view model, whatever
                // Intrinsics.throwUninitializedPropertyAccessException does.
                throw null;
            }

            String username = usernameField.getText().toString();
            String password = passwordField.getText().toString();
            String deviceName = (String) deviceNameRef.j;
            String uniqueID = (String) uniqueIdRef.j;
            Context baseContext = activity.getBaseContext();
            Intrinsics.checkNotNullExpressionValue(baseContext, "getBaseContext(...)");

            // Unlike LoginClickListener, this path does not show the progress bar before logging
            // in.
            viewModel.login2(username, password, deviceName, uniqueID, baseContext);
        }

        // Returning false leaves the event unconsumed, so the default editor handling still runs.
        return false;
    }
}
