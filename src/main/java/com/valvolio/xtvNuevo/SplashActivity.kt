package com.valvolio.xtvNuevo

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.WindowInsets
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import app.player2.WindowInsetsHelper

class SplashActivity : FragmentActivity() {

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Splash layout
        setContentView(R.layout.splash)

        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            try {
                window.insetsController?.let {
                    it.hide(WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars())
                    WindowInsetsHelper.setTransientBarsBySwipe(it)
                }
            } catch (e: Exception) {
            }
        }

        Handler().postDelayed(DelayedRunnable(5, this@SplashActivity), 3000L)
    }

    companion object {

        const val DEFAULT_VALUE = 0

    }
}
