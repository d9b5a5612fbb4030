/*
 * Lists the user's devices and lets one be removed from the list. onCreate reads the TOKEN,
 * PASSWORD and USERNAME extras and builds a LoginRequest with an empty MAC id and device type. It
 * sends that request through getDevices and passes the response to a ResponseCallback built with
 * this activity and the code 22. deviceAdapter is not assigned in this code. removeDevice must
 * therefore run only after it has been set, or the lateinit access throws.
 */
package com.valvolio.xtvNuevo.banners.devices

import A.ResponseCallback
import app.devices.DeviceActionClickListener
import app.devices.FocusScaleListener
import app.tv.list.MediaListAdapter
import app.devices.DeviceEntry
import com.valvolio.xtvNuevo.network.ApiClient
import com.valvolio.xtvNuevo.R
import com.valvolio.xtvNuevo.network.models.LoginRequest
import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.v_2

class DevicesActivity : FragmentActivity() {
    lateinit var deviceList: androidx.recyclerview.widget.RecyclerView
    lateinit var deviceAdapter: MediaListAdapter
    lateinit var token: String
    lateinit var password: String
    lateinit var username: String
    /** The lifecycle as the add button's inlined lifecycleScope getter reads it. */
    @JvmField val j_3 = v_2(lifecycle)

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_devices)
        // A missing extra becomes an empty string, so these lateinit fields are always initialized
        // after this point.
        token = intent.getStringExtra("TOKEN") ?: ""
        password = intent.getStringExtra("PASSWORD") ?: ""
        username = intent.getStringExtra("USERNAME") ?: ""
        Log.d("DevicesActivity", "Token recibido")
        deviceList = findViewById(R.id.deviceList)

        deviceList.layoutManager = LinearLayoutManager(this)

        val request2 = LoginRequest(
            name = username,
            password = password,
            dname = "",
            sid = "",

            )
        ApiClient.service(this)
            .getDevices(request2)
            .enqueue(ResponseCallback(this, this, 22))
        val buttonBackDevices = findViewById<View>(R.id.btnBackDevice)
        val buttonAddDevices = findViewById<View>(R.id.btnAddDevice)
        // Focus starts on the back button, so D-pad navigation begins there.
        buttonBackDevices.requestFocus()

        val focusedButtonRunnableSet = AnimatorInflater.loadAnimator(this, R.animator.catpus_scale_up) as AnimatorSet
        val unFocusedButtonRunnableSet = AnimatorInflater.loadAnimator(this,
            R.animator.catpus_scale_down) as AnimatorSet

        // onClick events with hover focus animation events
        buttonBackDevices.setOnFocusChangeListener(FocusScaleListener(focusedButtonRunnableSet, unFocusedButtonRunnableSet, 0))
        buttonAddDevices.setOnFocusChangeListener(FocusScaleListener(focusedButtonRunnableSet, unFocusedButtonRunnableSet, 0))

        buttonBackDevices.setOnClickListener(DeviceActionClickListener(this, 0))
        buttonAddDevices.setOnClickListener(DeviceActionClickListener(this, 1))
    }

    /**
     * Finds the first item whose id matches and removes it from the adapter's list. It then passes
     * that index and a count of 1 to notifyItemRangeRemoved. For example, ids [7, 9, 12] with a device
     * id of 9 give index 1, and the list becomes [7, 12]. An unmatched id gives -1, and nothing
     * changes. Every item is cast to DeviceEntry, so the list must hold only DeviceEntry objects.
     */
    fun removeDevice(device: DeviceEntry) {
        val index = deviceAdapter.items.indexOfFirst { (it as DeviceEntry).id == device.id }
        if (index != -1) {
            deviceAdapter.items.removeAt(index)
            deviceAdapter.notifyItemRangeRemoved(index, 1)
        }
    }

    companion object {
        const val INITIAL_STATE = 0
    }

}
