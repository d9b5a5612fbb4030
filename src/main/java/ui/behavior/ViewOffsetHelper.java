/*
 * Applies window insets to a view by growing its height and top padding by one inset amount. It
 * adds to the stored offsetTop and offsetLeft bases rather than to the view's current size, so
 * repeated inset callbacks do not accumulate.
 */
package ui.behavior;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import android.view.View;

public final class ViewOffsetHelper implements OnApplyWindowInsetsListener {
    public final View view;

    public int offsetTop;
    public int offsetLeft;

    public ViewOffsetHelper(View view) {
        this.view = view;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        // The inset amount is the top of the system-bar insets (type mask 7) and is used for both height and padding.
        int statusBarHeight = insets.getInsets(7).top;
        int prevHeight = offsetTop;
        // A negative offsetTop skips the height change. Example: offsetTop 100 and an inset of 24
        // set height to 124, and offsetLeft 8 gives top padding 32.
        if (prevHeight >= 0) {
            view.getLayoutParams().height = prevHeight + statusBarHeight;
            view.setLayoutParams(view.getLayoutParams());
        }
        view.setPadding(view.getPaddingLeft(), offsetLeft + statusBarHeight, view.getPaddingRight(), view.getPaddingBottom());
        // The insets are returned unchanged, so they are passed on as received.
        return insets;
    }

    /**
     * Supplies both bases up front; the one-argument constructor leaves them at 0 until someone
     * assigns them.
     */
    public ViewOffsetHelper(View view, int offsetTop, int offsetLeft) {
        this.offsetTop = offsetTop;
        this.view = view;
        this.offsetLeft = offsetLeft;
    }
}
