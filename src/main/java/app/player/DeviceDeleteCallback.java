/*
 * Answer of DELETE user/devices for one device row (kind 8): on success the row is removed from the
 * devices screen; otherwise the answer is logged.
 */
package app.player;

import android.util.Log;

import app.devices.DeviceEntry;

import com.valvolio.xtvNuevo.banners.devices.DevicesActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles the answer for a single device, so each row's delete call needs its own instance holding
 * that row's entry.
 */
public final class DeviceDeleteCallback implements Callback<String> {
    public final DevicesActivity activity;
    public final DevicesActivity context;
    public final DeviceEntry entry;
    public final int kind;

    public DeviceDeleteCallback(DevicesActivity activity, DevicesActivity context, DeviceEntry entry, int kind) {
        this.activity = activity;
        this.context = context;
        this.entry = entry;
        this.kind = kind;
    }

    @Override
    public void onResponse(Call<String> call, Response<String> response) {
        // isSuccessful covers codes 200 to 299; any other code, such as 404, keeps the row and
        // only logs the code.
        if (response.isSuccessful()) {
            Log.d("nat_test", "device deleted " + entry.deviceId);
            activity.removeDevice(entry);
        } else {
            Log.d("nat_test", "error deleting device: " + response.code());
        }
    }

    @Override
    public void onFailure(Call<String> call, Throwable t) {
        // Network or conversion failures end here; the row stays on screen and only the message is
        // logged.
        Log.d("nat_test", "error deleting device: " + t.getMessage());
    }
}
