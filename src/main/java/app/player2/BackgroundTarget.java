/*
 * Receives a loaded drawable and sets it as the background of the activity's mainOverlay view.
 */
package app.player2;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.valvolio.xtvNuevo.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class BackgroundTarget extends CustomTarget<Drawable> {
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
    public final void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
        View view = this.activity.mainOverlay;
        // An unset overlay is reported under "bgColor"; throw null raises NullPointerException if
        // that call returns.
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bgColor");
            throw null;
        }
        view.setBackground(drawable);
    }
}
