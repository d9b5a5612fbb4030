/*
 * Work posted to the UI thread of WebViewActivity, told apart by kind. Kind 1 opens
 * PlayerWebActivity with the detected stream URL ("videoUrl") and the movie's title ("title").
 */
package tasks;

import android.content.Intent;

import app.player2.Movie;

import com.valvolio.xtvNuevo.WebViewActivity;
import com.valvolio.xtvNuevo.playerWebM3u8.PlayerWebActivity;

public final class UiRunnable implements Runnable {
    public final WebViewActivity activity;
    public final String url;
    public final Movie movie;
    public final int kind;

    public UiRunnable(WebViewActivity activity, String url, Movie movie, int kind) {
        this.activity = activity;
        this.url = url;
        this.movie = movie;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            Intent intent = new Intent(activity, PlayerWebActivity.class);
            intent.putExtra("videoUrl", url);
            intent.putExtra("title", movie.title);
            activity.startActivity(intent);
        }
    }
}
