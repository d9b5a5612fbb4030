/*
 * Holds the login screen's LiveData and drives both validation and the network login.
 * loginDataChanged validates the username first and the password second, and publishes one
 * LoginFormState for LoginFormStateObserver. login2 builds a LoginRequest and sends it through the
 * object returned by ApiClient.service, with a LoginCallback handling the response.
 */
package ui.login;

import com.valvolio.xtvNuevo.network.ApiClient;
import android.content.Context;
import android.util.Patterns;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;


import com.valvolio.xtvNuevo.R;
import com.valvolio.xtvNuevo.data.LoginRepository;
import com.valvolio.xtvNuevo.network.models.LoginRequest;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class LoginViewModel extends ViewModel {
    /**
     * Each mutable field and its matching exposed field refer to the same LiveData object.
     */
    public final MutableLiveData mutableLoginFormState;
    public final MutableLiveData<LoginFormState> loginFormState;
    public final MutableLiveData mutableLoginResult;
    public final MutableLiveData loginResult;

    public LoginViewModel(LoginRepository repository) {
        MutableLiveData formState = new MutableLiveData();
        this.mutableLoginFormState = formState;
        this.loginFormState = formState;
        MutableLiveData result = new MutableLiveData();
        this.mutableLoginResult = result;
        this.loginResult = result;
    }

    public final void login2(String username, String password, String dname, String sid, Context context) {
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(dname, "dname");
        Intrinsics.checkNotNullParameter(sid, "sid");
        LoginRequest request = new LoginRequest(username, password, dname, sid, false);
        // The LoginCallback receives the context, sid, dname, this view model and the constant 9.
        ApiClient.service(context).login(request).enqueue(new LoginCallback(context, sid, dname, this, 9));
    }

    public final void loginDataChanged(String username, String password) {
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(password, "password");
        boolean isUsernameValid;
        // Input containing '@' must match the full email pattern; any other input only needs to
        // be non-blank.
        if (username.indexOf('@', 0) >= 0) {
            isUsernameValid = Patterns.EMAIL_ADDRESS.matcher(username).matches();
        } else {
            isUsernameValid = !StringsKt.isBlank(username);
        }

        // Mask 6 keeps only the username error, and the password is not checked until the username
        // passes.
        if (!isUsernameValid) {
            MutableLiveData formState = this.mutableLoginFormState;
            LoginFormState invalidUsernameState = new LoginFormState(R.string.invalid_username, null, false, 6);
            formState.setValue(invalidUsernameState);
        } else if (password.length() > 5) {
            this.mutableLoginFormState.setValue(new LoginFormState(null, null, true, 3));
        } else {
            this.mutableLoginFormState.setValue(new LoginFormState(null, R.string.invalid_password, false, 5));
        }

    }


}
