package com.valvolio.xtvNuevo

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import org.robolectric.Shadows.shadowOf
import stubs.StubServer
import java.nio.file.Paths

/** The stand-in of stubs/ on the port that the app's api_base_url names, fresh for each test. */
fun startStub(): StubServer = StubServer.start(8095, Paths.get("stubs/data.json"))

fun appContext(): Context = ApplicationProvider.getApplicationContext()

fun prefs() = appContext().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE)

/** Runs the main looper until [done] holds: network replies come back on other threads. */
fun waitUntil(timeoutMs: Long = 10000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
}
