/*
 * Reflects each LoginFormState published on the form-state LiveData onto the login screen. It
 * enables the login button from isDataValid and shows any error resource on the matching text
 * field.
 */
package ui.login;

import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.valvolio.xtvNuevo.ui.login.LoginActivity;

public final class LoginFormStateObserver implements Observer {
    public final Button loginButton;
    public final EditText usernameEditText;
    public final LoginActivity activity;
    public final EditText passwordEditText;

    public LoginFormStateObserver(Button loginButton, EditText usernameEditText, LoginActivity activity, EditText passwordEditText) {
        this.loginButton = loginButton;
        this.usernameEditText = usernameEditText;
        this.activity = activity;
        this.passwordEditText = passwordEditText;
    }

    /**
     * A null state is ignored and leaves the button and fields unchanged.
     */
    @Override
    public final void onChanged(Object changed) {
        LoginFormState loginState = (LoginFormState)changed;
        Button loginButton = this.loginButton;
        TextView usernameView = this.usernameEditText;
        LoginActivity activity = this.activity;
        EditText passwordView = this.passwordEditText;
        if (loginState == null) {
            return;
        }
        // The button is enabled only while the latest state reports valid data.
        loginButton.setEnabled(loginState.isDataValid);
        Integer usernameError = loginState.usernameError;
        // Errors are string resource ids resolved through the activity; a field's error is set
        // only when an id is present, so a null id does not clear an earlier error.
        if (usernameError != null) {
            usernameView.setError(activity.getString(usernameError.intValue()));
        }

        Integer passwordError = loginState.passwordError;
        if (passwordError != null) {
            passwordView.setError(activity.getString(passwordError.intValue()));
        }

    }
}
