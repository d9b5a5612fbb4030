// Stands for androidx.activity's ImmLeaksCleaner reflective access to InputMethodManager's mH lock, mServedView and mNextServedView.
package app.input

import android.view.View
import android.view.inputmethod.InputMethodManager
import java.lang.reflect.Field

/**
 * Any field may be null when its lookup failed, and each accessor then returns null or false
 * without touching the manager.
 */
class InputMethodReflector(
    private val hField: Field?,
    private val servedViewField: Field?,
    private val nextServedViewField: Field?
) {
    /**
     * Returns the object held in the manager's field, or null when the field is missing or access
     * is refused.
     */
    fun lock(imm: InputMethodManager): Any? = try {
        hField?.get(imm)
    } catch (e: IllegalAccessException) {
        null
    }

    fun servedView(imm: InputMethodManager): View? = try {
        // A stored value that is not a View makes the cast throw, and the catch turns that into
        // null.
        servedViewField?.get(imm) as View?
    } catch (e: IllegalAccessException) {
        null
    } catch (e: ClassCastException) {
        null
    }

    /**
     * True only when the field exists and was cleared; false when it is missing or access is
     * refused.
     */
    fun clearNextServedView(imm: InputMethodManager): Boolean = try {
        val field = nextServedViewField
        field?.set(imm, null)
        field != null
    } catch (e: IllegalAccessException) {
        false
    }
}
