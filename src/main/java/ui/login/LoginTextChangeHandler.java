/*
 * A one-argument function called with new field text that revalidates the whole login form.
 * Whichever field changed, it reads both text fields and calls loginDataChanged, so the published
 * form state always reflects both current values.
 */
package ui.login;

import android.widget.EditText;

import com.valvolio.xtvNuevo.ui.login.LoginActivity;

import n3.l_2;
import o3.f_2;
import o3.g_2;

public final class LoginTextChangeHandler extends g_2 implements l_2 {
    public final int lambdaIndex;
    public final LoginActivity activity;
    public final EditText usernameEditText;
    public final EditText passwordEditText;

    /**
     * lambdaIndex chooses the switch branch in b; both branches do the same work, so every index
     * behaves alike.
     */
    public LoginTextChangeHandler(LoginActivity activity, EditText usernameEditText, EditText passwordEditText, int lambdaIndex) {
        super(1);
        this.lambdaIndex = lambdaIndex;
        this.activity = activity;
        this.usernameEditText = usernameEditText;
        this.passwordEditText = passwordEditText;
    }

    @Override
    public final Object b(Object it) {
        // The argument is only passed to f_2.f; the text actually validated is read fresh from
        // both EditTexts.
        switch (lambdaIndex) {
            case 0: {
                f_2.f((String)it, "it");
                LoginViewModel viewModel = this.activity.loginViewModel;
                if (viewModel == null) {
                    f_2.j("loginViewModel");
                    throw null;
                }

                viewModel.loginDataChanged(this.usernameEditText.getText().toString(), this.passwordEditText.getText().toString());
                // The returned d3.g_2.b is the same for every call, so callers get no per-call
                // result.
                return d3.g_2.b;
            }
            default: {
                f_2.f((String)it, "it");
                LoginViewModel viewModel = this.activity.loginViewModel;
                if (viewModel == null) {
                    f_2.j("loginViewModel");
                    throw null;
                }

                viewModel.loginDataChanged(this.usernameEditText.getText().toString(), this.passwordEditText.getText().toString());
                return d3.g_2.b;
            }
        }
    }
}
