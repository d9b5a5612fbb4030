/*
 * Back-press callback of the expired screen (kind 0) and the device-type screen (kind 1): while
 * enabled it takes the back press, so back does not leave these screens.
 */
package O2;

import androidx.activity.OnBackPressedCallback;

public final class BackPressCallback extends OnBackPressedCallback {
    public final int kind;

    public BackPressCallback(int kind, boolean enabled) {
        super(enabled);
        this.kind = kind;
    }

    @Override
    public void handleOnBackPressed() {
    }
}
