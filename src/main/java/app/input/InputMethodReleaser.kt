/*
 * On activity destruction, clears the input method manager's pointer to a served view that is no
 * longer attached to a window. One reflector, shared by all instances, supplies the manager's lock
 * and accessors, and the attachment check and the clear both run while holding that lock.
 */
package app.input

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Releases the view held by InputMethodManager once the activity is destroyed.
 */
class InputMethodReleaser(private val activity: HostActivity) : LifecycleEventObserver {
    companion object {
        /**
         * lazy uses synchronized mode by default, so ReflectorFactory runs once, on the first
         * destroy event seen by any instance.
         */
        val reflectorHolder: Lazy<InputMethodReflector> = lazy(ReflectorFactory)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event != Lifecycle.Event.ON_DESTROY) {
            return
        }

        val inputMethodManager =
                activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        val reflector = reflectorHolder.value
        val lock = reflector.lock(inputMethodManager)
        if (lock == null) {
            return
        }

        // Only a served view that is no longer attached gets cleared
        val cleared = synchronized(lock) {
            val servedView: View = reflector.servedView(inputMethodManager) ?: return
            if (servedView.isAttachedToWindow) {
                return
            }
            reflector.clearNextServedView(inputMethodManager)
        }

        // Query the manager after the next served view was cleared
        if (cleared) {
            inputMethodManager.isActive
        }
    }
}
