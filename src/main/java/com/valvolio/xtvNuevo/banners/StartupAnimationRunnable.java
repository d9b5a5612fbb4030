/*
 * Startup step of the device-type screen (kind 2): plays the scale-up animator on the star, makes
 * both device buttons focusable and gives the Smart TV button the focus.
 */
package com.valvolio.xtvNuevo.banners;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.view.View;

import com.valvolio.xtvNuevo.R;

public final class StartupAnimationRunnable implements Runnable {
    public final View star;
    public final View btnAnother;
    public final View btnTv;
    public final int kind;

    public StartupAnimationRunnable(View star, View btnAnother, View btnTv, int kind) {
        this.star = star;
        this.btnAnother = btnAnother;
        this.btnTv = btnTv;
        this.kind = kind;
    }

    @Override
    public void run() {
        Animator scaleUp = AnimatorInflater.loadAnimator(star.getContext(), R.animator.catpus_scale_up);
        scaleUp.setTarget(star);
        scaleUp.start();
        btnAnother.setFocusable(true);
        btnTv.setFocusable(true);
        btnTv.requestFocus();
    }
}
