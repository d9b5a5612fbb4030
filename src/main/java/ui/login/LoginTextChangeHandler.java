/*
 * A one-argument function called with new field text that revalidates the whole login form.
 * Whichever field changed, it reads both text fields and calls loginDataChanged, so the published
 * form state always reflects both current values.
 */
package ui.login;

import android.widget.EditText;

import com.valvolio.xtvNuevo.ui.login.LoginActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoginTextChangeHandler extends Lambda implements Function1 {
    public final int lambdaIndex;
    public final LoginActivity activity;
    public final EditText usernameEditText;
    public final EditText passwordEditText;

    /**
     * lambdaIndex chooses the switch branch in invoke; both branches do the same work, so every index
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
    public final Object invoke(Object it) {
        // The argument is only passed to Intrinsics.checkNotNullParameter; the text actually validated
        // is read fresh from both EditTexts.
        switch (lambdaIndex) {
            case 0: {
                Intrinsics.checkNotNullParameter((String)it, "it");
                LoginViewModel viewModel = this.activity.loginViewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("loginViewModel");
                    throw null;
                }

                viewModel.loginDataChanged(this.usernameEditText.getText().toString(), this.passwordEditText.getText().toString());
                // The returned Unit.INSTANCE is the same for every call, so callers get no per-call
                // result.
                return kotlin.Unit.INSTANCE;
            }
            default: {
                Intrinsics.checkNotNullParameter((String)it, "it");
                LoginViewModel viewModel = this.activity.loginViewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("loginViewModel");
                    throw null;
                }

                viewModel.loginDataChanged(this.usernameEditText.getText().toString(), this.passwordEditText.getText().toString());
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
