// Stands for ImmLeaksCleaner's one-time lookup of the InputMethodManager fields; a failed lookup gives a reflector that does nothing.
package app.input

import android.view.inputmethod.InputMethodManager

object ReflectorFactory : () -> InputMethodReflector {
    override fun invoke(): InputMethodReflector = try {
        val type = InputMethodManager::class.java
        val servedView = type.getDeclaredField("mServedView").apply { isAccessible = true }
        val nextServedView = type.getDeclaredField("mNextServedView").apply { isAccessible = true }
        val h = type.getDeclaredField("mH").apply { isAccessible = true }
        InputMethodReflector(h, servedView, nextServedView)
    } catch (e: NoSuchFieldException) {
        InputMethodReflector(null, null, null)
    }
}
