/*
 * Asks the user to pick a device type, either Smart TV or another device, through two buttons.
 * Each button gets a SelectDeviceClickListener built from one shared DispatchHandler, this
 * activity and an index: 0 for Smart TV, 1 for the other type. Both buttons start out
 * non-focusable. A StartupAnimationRunnable that receives the star image and both buttons is
 * posted to run 200 ms later. Explicit focus links let D-pad up and down move between the two
 * buttons.
 */
package com.valvolio.xtvNuevo.banners

import O2.BackPressCallback
import app.dispatch.DispatchHandler
import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.valvolio.xtvNuevo.R

class SelectDeviceTypeActivity : FragmentActivity() {

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.splash_choose)

        // Register back press callback
        onBackPressedDispatcher.addCallback(this, BackPressCallback(1, true))

        // Create hooks elements
        val btnDeviceAnotherSet = findViewById<View>(R.id.btnDeviceAnother)
        val btnDeviceSmartTV = findViewById<View>(R.id.btnDeviceSmartTV)
        val imgStarXl = findViewById<View>(R.id.imgStarXl)
        findViewById<View>(R.id.imgBackdropSplash)

        val catpusAnimationSet = AnimatorInflater.loadAnimator(this, R.animator.catpus_scale_up) as AnimatorSet
        val btnCatpusScaleDownAnimatorSet = AnimatorInflater.loadAnimator(this, R.animator.catpus_scale_down) as AnimatorSet

        // Focus navigation between the device buttons
        btnDeviceAnotherSet.nextFocusDownId = R.id.btnDeviceSmartTV
        // Only the vertical links are set, so focus moves down from the other-device button to
        // Smart TV and back up again.
        btnDeviceSmartTV.nextFocusUpId = R.id.btnDeviceAnother

        // Configuration event action click
        val handler = DispatchHandler(this)

        btnDeviceSmartTV.setOnClickListener(SelectDeviceClickListener(handler, this, 0))
        btnDeviceAnotherSet.setOnClickListener(SelectDeviceClickListener(handler, this, 1))

        // Buttons are not focusable until the startup animation runs
        btnDeviceAnotherSet.isFocusable = false
        btnDeviceSmartTV.isFocusable = false

        // Start scaling focus view elements animations
        val animationDelays: Long = 200 // Milliseconds
        // postDelayed queues the runnable on the UI thread, so it runs only after onCreate has
        // returned and at least 200 ms have passed.
        imgStarXl.postDelayed(StartupAnimationRunnable(imgStarXl, btnDeviceAnotherSet, btnDeviceSmartTV, 2), animationDelays)
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
