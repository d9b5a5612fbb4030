/*
 * The splash's delayed step: kind 5 moves on from the splash to MainActivity, which sends the
 * user to login or device-type selection as needed, and finishes the splash.
 */
package tasks

import android.content.Intent
import com.valvolio.xtvNuevo.MainActivity
import com.valvolio.xtvNuevo.SplashActivity

class DelayedRunnable(private val kind: Int, private val activity: SplashActivity) : Runnable {

    override fun run() {
        activity.startActivity(Intent(activity, MainActivity::class.java))
        activity.finish()
    }
}
