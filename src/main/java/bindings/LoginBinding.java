// The view binding of layout activity_login (what viewBinding generates as ActivityLoginBinding).
package bindings;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds the login screen's views, all found by the caller and passed in: the root layout, the
 * progress bar, the button and the two text fields.
 */
public final class LoginBinding {
    public final ConstraintLayout rootView;
    public final ProgressBar loading;
    public final Button loginButton;
    public final EditText password;
    public final EditText username;

    /**
     * The arguments are positional and must come in this exact order.
     */
    public LoginBinding(ConstraintLayout rootView, ProgressBar loading, Button loginButton, EditText password, EditText username) {
        this.rootView = rootView;
        this.loading = loading;
        this.loginButton = loginButton;
        this.password = password;
        this.username = username;
    }
}
