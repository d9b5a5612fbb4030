/*
 * Shows the expired-account screen with two buttons, an OK button and a login button. Before the
 * layout is set, n_2.a runs on the activity. Then an insets listener is attached to the root
 * layout, and a back-press callback is registered with i(). Both buttons share the same
 * ExpiredClickListener type, bound to this activity.
 */
package com.valvolio.xtvNuevo.banners

import A1.InsetsListener
import O2.BackPressCallback
import O2.ExpiredClickListener
import P.F_2
import android.os.Bundle
import android.view.View
import android.widget.Button
import app.input.n_2
import b0.s_2
import com.valvolio.xtvNuevo.R

class ExpiredActivity : s_2() {

    lateinit var btnOk: Button
    lateinit var btnLogin: Button

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        n_2.a(this)
        setContentView(R.layout.activity_expired)

        // Apply window insets to the root layout
        val rootLayout = findViewById<View>(R.id.expiredLayout)
        F_2.m(rootLayout, InsetsListener(5))

        // Register back press callback
        onBackPressedDispatcher.addCallback(this, BackPressCallback(0, true))

        // Hooks of UI application layer presentation
        btnOk = findViewById(R.id.buttonOkLogin)
        btnLogin = findViewById(R.id.buttonLogin)

        // Hooks of click event
        btnOk.setOnClickListener(ExpiredClickListener(this, 0))
        // Only the integer argument tells this listener apart from the OK button's: 0 for OK, 1
        // for login.
        btnLogin.setOnClickListener(ExpiredClickListener(this, 1))
    }

    companion object {
        const val INITIAL_STATE = 0
    }

}
