/*
 * Scales a view up when it gains focus and back down when it loses it. It does this by pointing
 * one of two animator sets at that view and starting it. Both modes behave the same; the mode only
 * picks which activity's INITIAL_STATE is read first.
 */
package app.devices;

import android.animation.AnimatorSet;
import android.view.View;

import com.valvolio.xtvNuevo.banners.devices.DevicesActivity;
import com.valvolio.xtvNuevo.banners.profile.ProfileActivity;

import kotlin.jvm.internal.Intrinsics;

public final class FocusScaleListener implements View.OnFocusChangeListener {
    public final int mode;
    public final AnimatorSet scaleUp;
    public final AnimatorSet scaleDown;

    /**
     * Arguments come in the order scale-up set, scale-down set, mode.
     */
    public FocusScaleListener(AnimatorSet set, AnimatorSet set1, int i) {
        mode = i;
        scaleUp = set;
        scaleDown = set1;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        AnimatorSet scaleDown = this.scaleDown;
        AnimatorSet scaleUp = this.scaleUp;
        switch (mode) {
            case 0:
                {
                    int initialState = DevicesActivity.INITIAL_STATE;
                    Intrinsics.checkNotNullParameter(scaleUp, "$scaleUp");
                    Intrinsics.checkNotNullParameter(scaleDown, "$scaleDown");
                    // setTarget rebinds the shared set, so when one listener serves several views,
                    // each set animates only the view whose focus changed last.
                    if (hasFocus) {
                        scaleUp.setTarget(view);
                        scaleUp.start();
                    } else {
                        scaleDown.setTarget(view);
                        scaleDown.start();
                    }
                    return;
                }
            default:
                {
                    int initialState = ProfileActivity.INITIAL_STATE;
                    Intrinsics.checkNotNullParameter(scaleUp, "$scaleUp");
                    Intrinsics.checkNotNullParameter(scaleDown, "$scaleDown");
                    // Same handling as mode 0. A focus change during a running animation starts
                    // the other set on the same view, and that set takes the view from its current
                    // scale.
                    if (hasFocus) {
                        scaleUp.setTarget(view);
                        scaleUp.start();
                    } else {
                        scaleDown.setTarget(view);
                        scaleDown.start();
                    }
                    return;
                }
        }
    }
}
