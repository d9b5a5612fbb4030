/*
 * Answer of PUT user/profile {lockAdult:false} sent from the PIN dialog (kind 7). It holds no
 * screen, so it logs the outcome.
 */
package app.network;

import android.util.Log;

import com.valvolio.xtvNuevo.network.models.ProfileResult;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ApiCallback implements Callback<ProfileResult> {
    public final int kind;

    public ApiCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onResponse(Call<ProfileResult> call, Response<ProfileResult> response) {
        Log.d("data_profile", "unlock adult answer: " + response.code() + " " + response.body());
    }

    @Override
    public void onFailure(Call<ProfileResult> call, Throwable t) {
        Log.d("data_profile", "error on unlock adult: " + t.getMessage());
    }
}
