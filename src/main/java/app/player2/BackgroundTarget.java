/*
 * Receives a loaded drawable and sets it as the background of the activity's mainOverlay view.
 */
package app.player2;

import android.graphics.drawable.Drawable;
import android.view.View;

import checks.NullChecks;

import com.valvolio.xtvNuevo.MainActivity;

import target.ResourceTarget;

public final class BackgroundTarget extends ResourceTarget {
    public final MainActivity activity;

    public BackgroundTarget(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Nothing is reset here, so the overlay keeps its last background after the load is cleared.
     */
    @Override
    public final void onLoadCleared(Drawable drawable) {
    }

    @Override
    public final void onResourceReady(Object obj) {
        Drawable drawable = (Drawable) obj;
        View view = this.activity.mainOverlay;
        // An unset overlay is reported under "bgColor"; throw null raises NullPointerException if
        // that call returns.
        if (view == null) {
            NullChecks.throwUninitialized("bgColor");
            throw null;
        }
        view.setBackground(drawable);
    }
}
