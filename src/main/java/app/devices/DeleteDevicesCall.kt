/*
 * The body of the devices screen's "add" coroutine: deletes every listed device of the account
 * (DELETE user/devices with the stored user name and password), removes each deleted row, and then
 * opens the login screen so that this device can sign in on the freed place.
 */
package app.devices

import android.content.Intent
import android.util.Log
import com.valvolio.xtvNuevo.network.ApiClient
import com.valvolio.xtvNuevo.banners.devices.DevicesActivity
import com.valvolio.xtvNuevo.network.models.DeviceRequestDelete
import com.valvolio.xtvNuevo.ui.login.LoginActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

class DeleteDevicesCall(
    private val devices: List<*>,
    private val activity: DevicesActivity,
    private val context: DevicesActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<in Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, completion: Continuation<in Unit>): Any? =
        suspend { deleteAll() }.startCoroutineUninterceptedOrReturn(completion)

    private suspend fun deleteAll() {
        val api = ApiClient.service(context)
        for (item in devices) {
            val entry = item as DeviceEntry
            val request = DeviceRequestDelete(activity.username, activity.password, entry.deviceId, entry.deviceName)
            val response = api.deleteDeviceSuspend(request)
            Log.d("nat_test", "device deleted ${entry.deviceId}: ${response.code()}")
            if (response.isSuccessful) activity.removeDevice(entry)
        }
        context.startActivity(Intent(context, LoginActivity::class.java))
        activity.finish()
    }
}
