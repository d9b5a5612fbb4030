/*
 * The splash's delayed step: kind 5 moves on from the splash to MainActivity, which sends the
 * user to login or device-type selection as needed, and finishes the splash.
 */
package com.valvolio.xtvNuevo

import android.content.Intent

class DelayedRunnable(private val kind: Int, private val activity: SplashActivity) : Runnable {

    override fun run() {
        activity.startActivity(Intent(activity, MainActivity::class.java))
        activity.finish()
    }
}
