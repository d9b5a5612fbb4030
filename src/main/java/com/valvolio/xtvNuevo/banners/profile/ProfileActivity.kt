/*
 * Shows the profile screen. Orientation is locked from the stored device type. Four buttons
 * (logout, adult mode, update, back) are wired to ProfileActionListener with indices 0 to 3, and
 * the device status is requested into the RecyclerView. A receiver for DownloadManager completion
 * broadcasts is registered in onCreate and unregistered in onDestroy. The companion's logout
 * clears the stored session keys and opens LoginActivity. Leaving the screen by back press takes
 * two presses within one second.
 */
package com.valvolio.xtvNuevo.banners.profile

import A.ResponseCallback
import app.download.DownloadReceiver
import app.devices.FocusScaleListener
import app.profile.ProfileActionListener
import com.valvolio.xtvNuevo.network.ApiClient
import com.valvolio.xtvNuevo.R
import com.valvolio.xtvNuevo.network.models.DeviceRequest
import com.valvolio.xtvNuevo.ui.login.LoginActivity
import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.app.DownloadManager
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.fragment.app.FragmentActivity

class ProfileActivity : FragmentActivity() {

    lateinit var btnAdulto: Button
    lateinit var btnActualizar: Button
    lateinit var recyclerView: androidx.recyclerview.widget.RecyclerView
    @JvmField var pinValue: String = ""
    @JvmField var pinRequired: Boolean = true
    var downloadId: Long = 0
    /**
     * The receiver is built with this activity when the instance is constructed, before onCreate
     * runs.
     */
    val downloadReceiver = DownloadReceiver(2, this)
    /**
     * Starts at 0, so the first back press is always far outside the interval and only shows the
     * toast.
     */
    var lastBackPressTime: Long = 0
    val doubleBackIntervalMs = 1000L

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d("ProfileActivity", "onCreate started")

        // Runtime orientation control
        val isMobile = getBaseContext().getSharedPreferences("MyPrefs", 0).getString("TYPE_DEVICE", "").equals("MOBILE")
        Log.d("nat_test", "isMobile -> $isMobile")
        requestedOrientation = if (isMobile)
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        else
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE

        setContentView(R.layout.activity_profile_old)

        val btnBackProfile = findViewById<View>(R.id.btnBackProfile)
        btnAdulto = findViewById(R.id.btnAdultMode)
        btnActualizar = findViewById(R.id.btnUpdate)
        val btnLogout: Button = findViewById(R.id.btnLogout)

        btnLogout.setOnClickListener(ProfileActionListener(this, 0))

        // The receiver listens for download-complete broadcasts for as long as the activity lives,
        // until onDestroy.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Log.d("nat_test","version TIRAMISU")
            @Suppress("UnspecifiedRegisterReceiverFlag")
            registerReceiver(downloadReceiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
        } else {
            Log.d("nat_test","version others install")
            @Suppress("UnspecifiedRegisterReceiverFlag")
            registerReceiver(downloadReceiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
        }

        // Focus starts on the back button, so D-pad navigation begins there.
        btnBackProfile.requestFocus()

        val focusedButtonRunnableSet = AnimatorInflater.loadAnimator(this, R.animator.catpus_scale_up) as AnimatorSet
        val unFocusedButtonRunnableSet = AnimatorInflater.loadAnimator(this, R.animator.catpus_scale_down) as AnimatorSet

        // onClick events with hover focus animation events
        btnBackProfile.setOnFocusChangeListener(FocusScaleListener(focusedButtonRunnableSet,unFocusedButtonRunnableSet,1))
        btnAdulto.setOnFocusChangeListener(FocusScaleListener(focusedButtonRunnableSet,unFocusedButtonRunnableSet,1))
        btnActualizar.setOnFocusChangeListener(FocusScaleListener(focusedButtonRunnableSet,unFocusedButtonRunnableSet,1))

        btnAdulto.setOnClickListener(ProfileActionListener(this, 1))
        btnActualizar.setOnClickListener(ProfileActionListener(this, 2))
        btnBackProfile.setOnClickListener(ProfileActionListener(this, 3))

        // Referencia al RecyclerView
        recyclerView = findViewById(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(this)

        // Carga de datos dinámicos
        loadStatus(recyclerView)
    }

    /** The fragment manager as ProfileActionListener runs the PIN dialog's transaction on it. */
    fun k(): b0.H_2 = b0.H_2(supportFragmentManager)

    /**
     * Reads SID and DNAME, with an empty string when either is missing, so the double-bangs cannot
     * throw. It sends them as a DeviceRequest to status and hands the result to a ResponseCallback
     * built with this activity, the given RecyclerView and the code 24.
     */
    fun loadStatus(recyclerView:  androidx.recyclerview.widget.RecyclerView) {
        val prefs = getSharedPreferences("MyPrefs", MODE_PRIVATE)
        val sid = prefs.getString("SID", "")!!
        val nombre = prefs.getString("DNAME", "")!!

        val request = DeviceRequest(sid, nombre)
        ApiClient.service(this)
            .status(request)
            .enqueue(ResponseCallback(this, recyclerView, 24))
    }

    companion object
    {
        // Removes the stored session keys. apply writes them in the background. It then starts
        // LoginActivity and finishes the caller. Because TYPE_DEVICE is cleared, a later
        // ProfileActivity opens in landscape until the value is stored again.
        @JvmStatic
        fun logout(activity: ProfileActivity) {
            val sharedPreferences = activity.baseContext.getSharedPreferences("MyPrefs",  MODE_PRIVATE)
            with(sharedPreferences.edit()) {
                remove("TOKEN")
                remove("UID")
                remove("TYPE_DEVICE")
                remove("SID")
                remove("DNAME")
                apply() // or commit() for synchronous
            }
            Log.d("nat_ex","go to login")
            activity.startActivity(Intent(activity, LoginActivity::class.java))
            activity.finish()
        }
        const val INITIAL_STATE = 0
    }

    /**
     * A press within 1000 ms of the recorded time goes back. For example, presses at 5000 and 5800
     * are 800 ms apart, so the second one goes back. Presses at 5000 and 6200 are 1200 ms apart,
     * so the second one shows the toast and resets the recorded time to 6200.
     */
    override fun onBackPressed() {
        val currentTime = System.currentTimeMillis()

        if (currentTime - lastBackPressTime <= doubleBackIntervalMs) {
            super.onBackPressed()
        } else {
            Toast.makeText(this, "Toque para atrás 2 veces", Toast.LENGTH_SHORT).show()
            lastBackPressTime = currentTime
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered. That case is caught and logged as a warning, so onDestroy still completes.
        try {
            unregisterReceiver(downloadReceiver)
        } catch (e: IllegalArgumentException) {
            Log.w("ProfileActivity", "Receiver no registrado: ${e.message}")
        }
    }
}
