/*
 * The app's login callback (kind 9) for POST user/login. A success stores the session (TOKEN, UID,
 * SID, DNAME) in MyPrefs and publishes the user's name; any other answer publishes its HTTP code,
 * with the token that a 409 answer carries in its body; a failed call publishes code -1.
 */
package ui.login;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.valvolio.xtvNuevo.network.models.UserModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class LoginCallback implements Callback<UserModel> {
    public final Context context;
    public final String sid;
    public final String dname;
    public final LoginViewModel viewModel;
    public final int kind;

    public LoginCallback(Context context, String sid, String dname, LoginViewModel viewModel, int kind) {
        this.context = context;
        this.sid = sid;
        this.dname = dname;
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void onResponse(Call<UserModel> call, Response<UserModel> response) {
        UserModel user = response.body();
        if (response.isSuccessful() && user != null) {
            context.getSharedPreferences("MyPrefs", 0).edit()
                    .putString("TOKEN", user.getToken())
                    .putString("UID", user.getUid())
                    .putString("SID", sid)
                    .putString("DNAME", dname)
                    .apply();
            viewModel.mutableLoginResult.setValue(new LoginResult(new LoggedInUserView(user.getName()), null, null, 6));
            return;
        }
        String token = null;
        if (response.code() == 409) {
            UserModel conflict = new Gson().fromJson(response.errorBody().charStream(), UserModel.class);
            token = conflict.getToken();
        }
        viewModel.mutableLoginResult.setValue(new LoginResult(null, response.code(), token, 1));
    }

    @Override
    public void onFailure(Call<UserModel> call, Throwable t) {
        Log.d("nat_network", "login failed: " + t.getMessage());
        viewModel.mutableLoginResult.setValue(new LoginResult(null, -1, null, 5));
    }
}
