/*
 * The app's view-model factory (kind 11: the login screen's LoginViewModel over a LoginRepository
 * of a LoginDataSource).
 */
package ui.login;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.valvolio.xtvNuevo.data.LoginDataSource;
import com.valvolio.xtvNuevo.data.LoginRepository;

public final class LoginViewModelFactory implements ViewModelProvider.Factory {
    public final int kind;

    public LoginViewModelFactory(int kind) {
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom also accepts supertypes, so a request for ViewModel.class gets a
        // LoginViewModel as well. Each call builds a fresh data source, repository and view model.
        if (modelClass.isAssignableFrom(LoginViewModel.class)) {
            return (T) new LoginViewModel(new LoginRepository(new LoginDataSource()));
        }
        // Any other class, such as an unrelated ViewModel subclass, is rejected with an exception
        // instead of null.
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
