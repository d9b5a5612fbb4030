/*
 * Watches every resource request a WebView makes. When the URL contains ".m3u8", it hands that URL
 * and the movie to a UiRunnable on the WebViewActivity's UI thread. The request itself is never
 * altered, since the superclass result is always returned.
 */
package app.player2;

import android.util.Log;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.valvolio.xtvNuevo.WebViewActivity;

import tasks.UiRunnable;

public final class DetectingWebViewClient extends WebViewClient {
    public final WebViewActivity activity;
    public final Movie movie;

    public DetectingWebViewClient(WebViewActivity webViewActivity, Movie movie) {
        this.activity = webViewActivity;
        this.movie = movie;
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
        // A null request yields the text "null", which simply fails the check below.
        String url = String.valueOf(webResourceRequest != null ? webResourceRequest.getUrl() : null);
        if (url.contains(".m3u8")) {
            Log.d("WebViewDetect", "Detectado .m3u8: " + url);
            final Movie movie = this.movie;
            final WebViewActivity webViewActivity = this.activity;
            // shouldInterceptRequest runs off the UI thread, hence runOnUiThread; every matching
            // request posts its own runnable, so a page loading several playlists triggers
            // several.
            webViewActivity.runOnUiThread(new UiRunnable(webViewActivity, url, movie, 1));
        } else {
            Log.d("WebViewDetect", "Url no Detectada: " + url);
        }
        return super.shouldInterceptRequest(webView, webResourceRequest);
    }
}
