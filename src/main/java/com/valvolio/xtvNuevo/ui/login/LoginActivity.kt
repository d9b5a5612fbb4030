/*
 * Login screen that first refuses to run while the active network reports a VPN transport;
 * otherwise it inflates the login layout, binds its views and connects them to a LoginViewModel.
 * Edits to either field call loginDataChanged, and the observed loginFormState enables the button
 * and sets field errors. The button or the password field's editor action calls login with a
 * device id, device name and the typed credentials. The observed loginResult goes to
 * LoginResultObserver, which shows the error toasts or stores the session and opens the next screen.
 */
package com.valvolio.xtvNuevo.ui.login

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import ui.login.LoginViewModelFactory

import bindings.LoginBinding

import com.valvolio.xtvNuevo.R


import app.dispatch.DispatchHandler

import androidx.appcompat.app.AppCompatActivity

import j.e_2

import ui.login.LoginViewModel


import java.util.UUID
import o3.i_2
import ui.login.LoginResultObserver

/**
 * A login screen that offers login via username/password.
 */
class LoginActivity : AppCompatActivity() {


    lateinit var loginViewModel: LoginViewModel
    private lateinit var binding: LoginBinding


     override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The safe cast turns a missing service into an IllegalStateException right away instead
        // of a null further on.
        val connectivityManager = baseContext.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: throw IllegalStateException("Cannot cast to ConnectivityManager")

        // On API 23 and up, the VPN check reads the active network's capabilities, and no active
        // network or no capabilities counts as false; older versions compare the active
        // NetworkInfo type with a fixed code.
        val isVpnActive = if (Build.VERSION.SDK_INT >= 23) {
            val activeNetwork = connectivityManager.activeNetwork
            activeNetwork?.let {
                val capabilities = connectivityManager.getNetworkCapabilities(it)
                capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) ?: false
            } ?: false
        } else {
            val networkInfo = connectivityManager.activeNetworkInfo
            networkInfo != null && networkInfo.type == 17
        }

        if (isVpnActive) {
            Toast.makeText(
                this@LoginActivity.applicationContext,
                "No esta permitido el uso de VPN",
                Toast.LENGTH_LONG
            ).show()
            // Finishing here skips all view setup, so binding and loginViewModel stay
            // uninitialized in this instance.
            finish()
        } else {
            val view = layoutInflater.inflate(R.layout.activity_login, null, false)
            val rootLayout = view as ConstraintLayout
            // Id of the first required view that is missing, for the error message
            var missingId = R.id.loading
            // Each step updates missingId before the next lookup, so the exception names the first
            // view that is absent; loginCard, loginTitle and title must exist but are not kept in
            // the binding.
            val foundBinding = run lookup@{
                val loading = e_2.c(view, R.id.loading) as ProgressBar? ?: return@lookup null
                missingId = R.id.loginButton
                val button = e_2.c(view, R.id.loginButton) as Button? ?: return@lookup null
                missingId = R.id.loginCard
                e_2.c(view, R.id.loginCard) as CardView? ?: return@lookup null
                missingId = R.id.loginTitle
                e_2.c(view, R.id.loginTitle) as TextView? ?: return@lookup null
                missingId = R.id.password
                val password = e_2.c(view, R.id.password) as EditText? ?: return@lookup null
                missingId = R.id.title
                e_2.c(view, R.id.title) as TextView? ?: return@lookup null
                missingId = R.id.username
                val username = e_2.c(view, R.id.username) as EditText? ?: return@lookup null
                LoginBinding(rootLayout, loading, button, password, username)
            } ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(missingId)
            )

            binding = foundBinding
            setContentView(rootLayout)
            val usernameEditText = binding.username as EditText
            val passwordEditText = binding.password as EditText
            val loginButton = binding.loginButton as Button
            val loadingProgressBar = binding.loading as ProgressBar

        // Random fallbacks: sid becomes the ANDROID_ID unless that read throws, and dname keeps
        // the Device_ prefix with the UUID only if reading the Build fields throws.
        var sid = UUID.randomUUID().toString()
        var dname = "Device_${sid}"

        try {
            sid = Settings.Secure.getString(this.contentResolver, Settings.Secure.ANDROID_ID)
            Log.d("hardware_check", "uid of device found ${sid}")
        } catch (e: Exception) {
            Log.d("error_hardware_check", "error on hardware check ${e.message}")
        }

        try{
            dname = "${Build.BRAND} ${Build.MODEL} ${Build.DEVICE}"
        } catch (e:Exception) {
            Log.d("error_hardware_check", "error on check indo device ${e.message}")
        }

        // The view model comes from DispatchHandler.createViewModel, given the view model store,
        // this factory and the default creation extras.
        val factory = LoginViewModelFactory(11)
        loginViewModel = DispatchHandler(
            viewModelStore,
            factory,
            defaultViewModelCreationExtras
        ).createViewModel(LoginViewModel::class.java) as LoginViewModel

        // Null states are ignored; otherwise the button follows isDataValid, and each field shows
        // the string for its error resource, or has its error cleared when that resource is null.
        loginViewModel.loginFormState.observe(this) {
            val loginState = it ?: return@observe

            loginButton.isEnabled = loginState.isDataValid
            usernameEditText.error = loginState.usernameError?.let { it1 -> getString(it1) }
            passwordEditText.error = loginState.passwordError?.let { it1 -> getString(it1) }
        }

        val sidRef = i_2()
        sidRef.j = sid
        val dnameRef = i_2()
        dnameRef.j = dname
        loginViewModel.loginResult.observe(this, LoginResultObserver(usernameEditText, passwordEditText, loadingProgressBar, this, sidRef, dnameRef))

            // Both watchers send the current text of both fields, so every form state is computed
            // from the pair.
            usernameEditText.addTextChangedListener(AfterTextChangedWatcher {
                loginViewModel.loginDataChanged(
                    usernameEditText.text.toString(),
                    passwordEditText.text.toString()
                )
            })
            passwordEditText.addTextChangedListener(AfterTextChangedWatcher {
                loginViewModel.loginDataChanged(
                    usernameEditText.text.toString(),
                    passwordEditText.text.toString()
                )
            })
            // Only action 6 triggers login and consumes the event; any other action returns false
            // so default handling continues. Unlike the button, this path leaves the progress bar
            // hidden.
            passwordEditText.setOnEditorActionListener { _, actionId, _ ->
            return@setOnEditorActionListener when (actionId) {
                6 -> {
                    loginViewModel.login2(
                        usernameEditText.text.toString(),
                        passwordEditText.text.toString(),
                        dname,
                        sid,
                        baseContext
                    )
                    true
                }
                else -> false
            }
        }

            // The bar shown here is hidden again only when loginResult emits a non-null value.
            loginButton.setOnClickListener {
            Log.d("nat_test", "dn value is $dname")
            Log.d("nat_test", "sid value is $sid")
            loadingProgressBar.visibility = View.VISIBLE
            loginViewModel.login2(
                usernameEditText.text.toString(),
                passwordEditText.text.toString(),
                dname,
                sid,
                baseContext
            )
        }
    }}

companion object {
        private   val  DEFAULT_FLAG  = 0
 }
}
