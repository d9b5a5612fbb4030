/*
 * Answers of two screens' requests, chosen by kind. 22 (DevicesActivity, POST user/devices): the
 * account's devices become DeviceEntry rows of a MediaListAdapter whose row click deletes that
 * device. 24 (ProfileActivity, POST user/profile): the profile becomes label/value rows of the
 * target RecyclerView and sets the activity's adult PIN state; 402/424 open ExpiredActivity and 409
 * sends the logout request, whose answer ends in ProfileActivity.logout.
 */
package A;

import com.valvolio.xtvNuevo.network.ApiClient;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import app.devices.DeviceDeleteAction;
import app.devices.DeviceEntry;
import app.dispatch.DispatchHandler;
import app.profile.ProfileContentAdapter;
import app.tv.list.MediaListAdapter;

import com.valvolio.xtvNuevo.R;
import com.valvolio.xtvNuevo.banners.ExpiredActivity;
import com.valvolio.xtvNuevo.banners.devices.DevicesActivity;
import com.valvolio.xtvNuevo.banners.profile.ProfileActivity;
import com.valvolio.xtvNuevo.network.models.DeviceModel;
import com.valvolio.xtvNuevo.network.models.LoginRequest;
import com.valvolio.xtvNuevo.network.models.ProfileResult;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ResponseCallback<T> implements Callback<T> {
    /**
     * Cast to DevicesActivity when kind is 22 and to ProfileActivity for every other kind, so the
     * activity passed must match the kind or the cast throws.
     */
    public final Activity activity;
    /**
     * Read only on the profile path, where it must be a RecyclerView; the devices path ignores it.
     */
    public final Object target;
    public final int kind;

    public ResponseCallback(Activity activity, Object target, int kind) {
        this.activity = activity;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        // Only 22 is matched, so every other value, not just 24, takes the profile path.
        switch (kind) {
            case 22: {
                DevicesActivity devicesActivity = (DevicesActivity) activity;
                // A failed status or an empty body is only logged, and the device list keeps
                // whatever adapter it already had.
                if (!response.isSuccessful() || response.body() == null) {
                    Log.d("nat_test", "error getting devices: " + response.code());
                    return;
                }
                ArrayList entries = new ArrayList();
                // The body is read as a list of DeviceModel; each device keeps its name and sid,
                // in the order of the response.
                for (Object item : (List) response.body()) {
                    DeviceModel device = (DeviceModel) item;
                    entries.add(new DeviceEntry(device.getName(), device.getSid()));
                }
                // Each successful answer builds a new adapter that replaces the old one, and it is
                // kept on the activity as well as set on the list.
                MediaListAdapter adapter = new MediaListAdapter(entries, new DeviceDeleteAction(devicesActivity, devicesActivity));
                devicesActivity.deviceAdapter = adapter;
                devicesActivity.deviceList.setAdapter(adapter);
                return;
            }
            default: {
                ProfileActivity profileActivity = (ProfileActivity) activity;
                if (response.isSuccessful() && response.body() != null) {
                    ProfileResult profile = (ProfileResult) response.body();
                    Log.d("data_profile", "data result_profile: " + profile);
                    // The PIN fields come from the same body as the rows, so they change only on a
                    // successful answer.
                    profileActivity.pinRequired = profile.getLockAdult();
                    profileActivity.pinValue = profile.getNipAdult();
                    // Typed as List so that the adapter takes its label/value mode
                    List rows = new ArrayList();
                    rows.add(new Pair(profileActivity.getString(R.string.profile_row_name), profile.getName()));
                    rows.add(new Pair(profileActivity.getString(R.string.profile_row_plan), profile.getPlanName()));
                    rows.add(new Pair(profileActivity.getString(R.string.profile_row_start), profile.getStartPlan()));
                    rows.add(new Pair(profileActivity.getString(R.string.profile_row_end), profile.getEndPlan()));
                    rows.add(new Pair(profileActivity.getString(R.string.profile_row_days_left), profile.getDateLeft()));
                    // The minutes value goes through String.valueOf so that every row holds text;
                    // for example, 90 becomes "90".
                    rows.add(new Pair(profileActivity.getString(R.string.profile_row_minutes_left), String.valueOf(profile.getMinutesLeft())));
                    ((RecyclerView) target).setAdapter(new ProfileContentAdapter(rows));
                    return;
                }
                // This is reached for a non-2xx status and also for a 2xx answer with a null body;
                // a 200 with no body matches none of the branches below and is only logged.
                int code = response.code();
                Log.d("data_profile", "error on profile: " + code + ", " + response.message());
                if (code == 402 || code == 424) {
                    profileActivity.startActivity(new Intent(profileActivity, ExpiredActivity.class));
                    // The profile screen finishes after ExpiredActivity starts, so back does not
                    // return to it.
                    profileActivity.finish();
                } else if (code == 409) {
                    SharedPreferences prefs = profileActivity.getSharedPreferences("MyPrefs", 0);
                    String deviceName = prefs.getString("DNAME", "");
                    String sessionId = prefs.getString("SID", "");
                    // Missing keys read as empty strings; the stored device name fills the first
                    // three fields, the session id the fourth, and false the last.
                    LoginRequest request = new LoginRequest(deviceName, deviceName, deviceName, sessionId, false);
                    // The logout call is queued without waiting, and its answer goes to a
                    // DispatchHandler built with 1 and this activity.
                    ApiClient.service(profileActivity).logout(request).enqueue(new DispatchHandler(1, profileActivity));
                }
            }
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        // A transport failure changes no screen state; it is logged under the tag of the kind's
        // error path, nat_test for 22 and data_profile otherwise.
        Log.d(kind == 22 ? "nat_test" : "data_profile", "request failed: " + t.getMessage());
    }
}
