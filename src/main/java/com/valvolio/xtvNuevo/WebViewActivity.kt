/*
 * Plays a movie's video URL in a full-screen WebView, but only when the active network is not a
 * VPN. Everything happens in onCreate, in a fixed order: it sets the immersive UI flags, inflates
 * the layout, checks for a VPN, reads the Movie extra, configures the WebView, then loads the
 * page. If a VPN is found, the activity finishes before the WebView is touched, so webView stays
 * uninitialized on that path. Page callbacks go to CustomWebChromeClient and to
 * DetectingWebViewClient, which is built with this activity and the same Movie.
 */
package com.valvolio.xtvNuevo

import android.annotation.SuppressLint
import android.content.pm.ApplicationInfo
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.activity.enableEdgeToEdge
import androidx.fragment.app.FragmentActivity
import app.player2.CustomWebChromeClient
import app.player2.DetectingWebViewClient
import app.player2.Movie

class WebViewActivity : FragmentActivity() {

    lateinit var webView: WebView

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The flags are combined with bitwise or. IMMERSIVE_STICKY lets a swipe show the bars
        // briefly, and they hide again without the app doing anything.
        @Suppress("DEPRECATION")
        window.decorView.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                        // Forzar que la barra de estado se mantenga oculta
                        View.SYSTEM_UI_FLAG_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                )
        enableEdgeToEdge()
        setContentView(R.layout.player_old)

        val cm = baseContext.getSystemService(CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: throw IllegalStateException("Cannot cast to ConnectivityManager")
        // On API 23 and later the active network's capabilities are checked for a VPN transport. A
        // missing network or missing capabilities counts as no VPN. Older releases fall back to
        // the deprecated NetworkInfo type.
        val isVpnConnected = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            cm.activeNetwork?.let {
                cm.getNetworkCapabilities(it)?.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
                    ?: false
            } ?: false
        } else {
            @Suppress("DEPRECATION") val info = cm.activeNetworkInfo
            info != null && info.type == ConnectivityManager.TYPE_VPN
        }
        // The return stops the rest of onCreate, so no Movie is read and no URL is loaded while a
        // VPN is active.
        if (isVpnConnected) {
            finish()
            return
        }

        // ---- Recibir el objeto Película desde Intent ----
        val frameLayout: FrameLayout = findViewById(R.id.activity_webview)

        // The launching intent must carry a serializable Movie under the key "Movie".
        val movie = intent?.getSerializableExtra("Movie") as Movie

        // ---- WebView setup ----
        webView = findViewById(R.id.webview)
        with(webView.settings) {
            javaScriptEnabled = true
            domStorageEnabled = true
            // Lets the page start media playback without a user tap.
            mediaPlaybackRequiresUserGesture = false

            loadWithOverviewMode = true
            useWideViewPort = true
            mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW

            allowFileAccess = false
            allowContentAccess = true
            databaseEnabled = true
            setSupportZoom(true)
            builtInZoomControls = true
            displayZoomControls = false
            javaScriptCanOpenWindowsAutomatically = true
        }

        // Configurar CookieManager para mejor manejo de cookies
        CookieManager.getInstance().setAcceptCookie(true)
        // Third-party cookies are accepted only for this WebView, and only on API 21 and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true)
        }

        // User agent para simular navegador real
        webView.settings.userAgentString =
            "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/115.0.0.0 Safari/537.36"

        // Habilitar debugging del WebView
        WebView.setWebContentsDebuggingEnabled(
            (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        )

        webView.webChromeClient = CustomWebChromeClient()
        webView.webViewClient = DetectingWebViewClient(this, movie)
        // The movie must have a non-null videoUrl, or the double-bang throws here.
        val videoUrl = movie.videoUrl!!
        Log.d("nat_web_view", "url video play webview $videoUrl")
        // History, cache and form data are cleared before loading. The blank page is requested
        // first, and the video URL follows as the second load.
        webView.apply {
            clearHistory()
            clearCache(true)
            clearFormData()
            loadUrl("about:blank") // Carga una página en blanco antes
            loadUrl(videoUrl)
        }
    }
}
