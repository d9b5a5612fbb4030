/*
 * Runs when a device is picked in the device list. It sends a delete request for that device,
 * built from the activity's stored username and password, logs the device id and shows a short
 * toast naming it. The request is enqueued, so the toast appears before any reply. The reply goes
 * to DeviceDeleteCallback.
 */
package app.devices;

import com.valvolio.xtvNuevo.network.ApiClient;
import app.player.DeviceDeleteCallback;

import android.util.Log;
import android.widget.Toast;

import com.valvolio.xtvNuevo.banners.devices.DevicesActivity;
import com.valvolio.xtvNuevo.network.models.DeviceRequestDelete;


import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DeviceDeleteAction extends Lambda implements Function1 {
    public final DevicesActivity activity;
    public final DevicesActivity context;

    public DeviceDeleteAction(DevicesActivity activity, DevicesActivity activity1) {
        super(1);
        this.activity = activity;
        this.context = activity1;
    }

    @Override
    public final Object invoke(Object o) {
        DeviceEntry selectedDevice = (DeviceEntry) o;
        Intrinsics.checkNotNullParameter(selectedDevice, "selectedDevice");
        DevicesActivity activity = this.activity;
        activity.getClass();
        // Both credentials must be set on the activity before a device is picked. If either is
        // null the call stops here with an exception and no request is sent.
        String username = activity.username;
        if (username == null) {
            Intrinsics.throwUninitializedPropertyAccessException("username");
            throw null;
        }
        String password = activity.password;
        if (password == null) {
            Intrinsics.throwUninitializedPropertyAccessException("password");
            throw null;
        }
        String deviceId = selectedDevice.deviceId;
        String deviceName = selectedDevice.deviceName;
        // The request carries both the id and the name of the picked device, beside the
        // credentials.
        DeviceRequestDelete delete = new DeviceRequestDelete(username, password, deviceId, deviceName);
        Log.d("nat_test", "device to delete " + deviceId);
        ApiClient.service(activity).deleteDevice(delete).enqueue(new DeviceDeleteCallback(activity, activity, selectedDevice, 8));
        String message = "Seleccionaste: ".concat(deviceId);
        // Duration 0 is Toast.LENGTH_SHORT. The message shows the id rather than the device name,
        // and it uses the second activity field as its context.
        Toast.makeText(context, message, 0).show();
        return kotlin.Unit.INSTANCE;
    }
}
