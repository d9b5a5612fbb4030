/*
 * Handles the outcome of two network calls, chosen by which. With 0 it reads a profile. On success
 * it logs the remaining plan days and minutes. On 402 or 424 it opens ExpiredActivity and finishes
 * the activity. On 409 it sends a logout request whose answer comes back to a new instance with
 * which 1. With 1, every response or failure ends in MoviePlayerFragment.logout.
 */
package app.player2;

import com.valvolio.xtvNuevo.network.ApiClient;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import com.valvolio.xtvNuevo.banners.ExpiredActivity;
import com.valvolio.xtvNuevo.network.models.LoginRequest;
import com.valvolio.xtvNuevo.network.models.ProfileResult;

import java.text.SimpleDateFormat;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Response;
import retrofit2.Call;
import retrofit2.Callback;

public final class ProfileCallback implements Callback {
    public final int which;
    public final MoviePlayerFragment owner;

    public ProfileCallback(MoviePlayerFragment moviePlayerFragment, int which) {
        this.which = which;
        this.owner = moviePlayerFragment;
    }

    @Override
    public final void onFailure(Call call, Throwable th) {
        switch (this.which) {
            case 0:
                // A failed profile call is only logged; nothing else changes here.
                Log.d("data_profile", "error on profile: " + th.getMessage());
                return;
            default:
                Intrinsics.checkNotNullParameter(call, "call");
                Log.d("error_logout", "error login failure: " + th.getMessage());
                // Failure of the logout call still reaches MoviePlayerFragment.logout, the same
                // end as a response.
                MoviePlayerFragment.logout(this.owner);
                return;
        }
    }

    @Override
    public final void onResponse(Call call, retrofit2.Response callResponse) {
        try {
            switch (this.which) {
                case 0:
                    Response response = callResponse.raw();
                    if (response.isSuccessful()) {
                        Object body = callResponse.body();
                        Log.d("data_profile", "data result_profile: " + body);
                        Intrinsics.checkNotNull(body);
                        ProfileResult result = (ProfileResult) body;
                        // The "T" separator becomes a space, and the text is cut to end one
                        // character before the position indexOf returns for "."; the
                        // result must fit the yyyy-MM-dd HH:mm:ss pattern, or parse throws
                        // ParseException, which is rethrown unchecked from onResponse.
                        String endPlan = result.getEndPlan().replace("T", " ")
                                .substring(0, result.getEndPlan().indexOf(".") - 1);
                        Log.d("data_profile", "date to parse: ".concat(endPlan));
                        Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(endPlan);
                        // Whole days between now and the plan end, wrapped by % 365 and then made
                        // positive: a gap of 400 days logs 35, and so does -400, since Java's %
                        // keeps the sign.
                        Log.d("data_profile", "dias faltantes: " + Math.abs((new Date().getTime() - date.getTime()) / 86400000 % 365));
                        Log.d("data_profile", "segundos faltantes: " + result.getMinutesLeft());
                    } else {
                        int code = response.code();
                        Log.d("data_profile", "error on profile: " + code + ", " + response.message());
                        MoviePlayerFragment fragment = this.owner;
                        if (code == 402 || code == 424) {
                            Context context = fragment.requireContext();
                            fragment.startActivity(new Intent(context, ExpiredActivity.class));
                            fragment.requireActivity().finish();
                        } else if (code == 409) {
                            // Device name and session id are read from "MyPrefs" with "" as
                            // default; the device name fills the first three LoginRequest fields.
                            SharedPreferences sharedPreferences = fragment.requireContext().getSharedPreferences("MyPrefs", 0);
                            String deviceName = sharedPreferences.getString("DNAME", "");
                            String sessionId = sharedPreferences.getString("SID", "");
                            Intrinsics.checkNotNull(deviceName);
                            Intrinsics.checkNotNull(sessionId);
                            LoginRequest request = new LoginRequest(deviceName, deviceName, deviceName, sessionId, false);
                            // A new ProfileCallback with which 1 handles this call's outcome, so
                            // the chain ends in logout whatever the server answers.
                            ApiClient.service(fragment.requireContext()).logout(request).enqueue(new ProfileCallback(fragment, 1));
                        } else {
                            Log.d("data_profile", "data verify erro code");
                        }
                    }
                    return;
                default:
                    Intrinsics.checkNotNullParameter(call, "call");
                    Response apiResult = callResponse.raw();
                    if (!apiResult.isSuccessful()) {
                        // A non-success code is only logged; logout follows either way.
                        Log.d("error_logout", "error login with code: " + apiResult.code());
                    }
                    MoviePlayerFragment.logout(this.owner);
                    return;
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Lets checked exceptions such as ParseException pass without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
