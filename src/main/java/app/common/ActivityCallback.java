/*
 * Answer of PUT user/profile {lockAdult:true} from the profile screen's adult-mode button (kind 25):
 * on success the profile is loaded again, so its rows and the adult PIN state follow the server.
 */
package app.common;

import android.app.Activity;
import android.util.Log;

import com.valvolio.xtvNuevo.banners.profile.ProfileActivity;
import com.valvolio.xtvNuevo.network.models.ProfileResult;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ActivityCallback implements Callback<ProfileResult> {
    public final Activity activity;
    public final Object target;
    public final int kind;

    public ActivityCallback(Activity activity, Object target, int kind) {
        this.activity = activity;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onResponse(Call<ProfileResult> call, Response<ProfileResult> response) {
        Log.d("data_profile", "lock adult answer: " + response.code());
        if (response.isSuccessful()) {
            ProfileActivity profileActivity = (ProfileActivity) target;
            profileActivity.loadStatus(profileActivity.recyclerView);
        }
    }

    @Override
    public void onFailure(Call<ProfileResult> call, Throwable t) {
        Log.d("data_profile", "error on lock adult: " + t.getMessage());
    }
}
