/*
 * Walks the first screens: the splash timer, the login form's rules and its three outcomes, the
 * device type choice and the screen for an ended plan. A StubServer is started before each test
 * and stopped after it. login() fills in the form and presses the button but does not wait, so
 * each test waits for what it expects: the activity finishing on success, or a toast when the plan
 * has ended. next() reads and removes the next started intent and gives its class name, or null
 * when nothing was started.
 */
package com.valvolio.xtvNuevo

import android.app.Activity
import android.widget.Button
import android.widget.EditText
import com.valvolio.xtvNuevo.banners.ExpiredActivity
import com.valvolio.xtvNuevo.banners.SelectDeviceTypeActivity
import com.valvolio.xtvNuevo.banners.devices.DevicesActivity
import com.valvolio.xtvNuevo.ui.login.LoginActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import org.robolectric.shadows.ShadowToast
import stubs.StubServer
import java.time.Duration

/** Jobs 1-3 and 16 of JOBS.md: splash, log in, device type, expired plan. */
@RunWith(RobolectricTestRunner::class)
class StartJobsTest {
    private lateinit var stub: StubServer

    @Before fun start() { stub = startStub() }

    @After fun stop() { stub.stop() }

    private fun next(activity: Activity) = shadowOf(activity).nextStartedActivity?.component?.className

    private fun login(user: String, password: String): LoginActivity {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        activity.findViewById<EditText>(R.id.username).setText(user)
        activity.findViewById<EditText>(R.id.password).setText(password)
        activity.findViewById<Button>(R.id.loginButton).performClick()
        return activity
    }

    @Test fun splashMovesOnAfterThreeSecondsAndWithoutSessionLandsOnLogin() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // 2900 ms is just under the three-second delay, so nothing may have started yet; the next
        // 200 ms move the clock past it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900))
        assertNull(next(splash))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        val main = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, main.component?.className)
        assertTrue(splash.isFinishing)
        // Only create() runs here: with no session stored, MainActivity must already send the user
        // to login from onCreate.
        val mainActivity = Robolectric.buildActivity(MainActivity::class.java, main).create().get()
        assertEquals(LoginActivity::class.java.name, next(mainActivity))
    }

    @Test fun formRulesEnableTheButton() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val user = activity.findViewById<EditText>(R.id.username)
        val password = activity.findViewById<EditText>(R.id.password)
        val button = activity.findViewById<Button>(R.id.loginButton)
        user.setText("demo")
        // Five characters are rejected and six accepted, so the password minimum is six.
        password.setText("12345")
        assertFalse(button.isEnabled)
        assertEquals(activity.getString(R.string.invalid_password), password.error.toString())
        password.setText("123456")
        assertTrue(button.isEnabled)
        // A name containing @ is checked as an address: demo@ fails and a full address passes,
        // while a plain name such as demo passes too.
        user.setText("demo@")
        assertFalse(button.isEnabled)
        assertEquals(activity.getString(R.string.invalid_username), user.error.toString())
        user.setText("ana@example.com")
        assertTrue(button.isEnabled)
    }

    @Test fun successStoresTheSessionAndOpensDeviceType() {
        val activity = login("demo", "secret1")
        // Success finishes LoginActivity and opens the device type screen, and all four session
        // keys must be non-empty.
        waitUntil { activity.isFinishing }
        assertEquals(SelectDeviceTypeActivity::class.java.name, next(activity))
        val prefs = prefs()
        assertTrue(prefs.getString("TOKEN", "")!!.isNotEmpty())
        assertTrue(prefs.getString("UID", "")!!.isNotEmpty())
        assertTrue(prefs.getString("SID", "")!!.isNotEmpty())
        assertTrue(prefs.getString("DNAME", "")!!.isNotEmpty())
    }

    @Test fun endedPlanShowsCardExpired() {
        val activity = login("vencido", "secret2")
        // In StubServer an ended plan gets 402 before any token is issued, so the app must show
        // the toast, start nothing and leave TOKEN at its empty default.
        waitUntil { ShadowToast.getLatestToast() != null }
        assertEquals(activity.getString(R.string.card_expired), ShadowToast.getTextOfLatestToast())
        assertNull(next(activity))
        assertEquals("", prefs().getString("TOKEN", ""))
    }

    @Test fun deviceLimitStoresTokenAndOpensDevices() {
        // In StubServer a full account gets 409 with a token in the body, and that token is
        // recorded, so the app can store it and pass it on with the user name.
        val activity = login("lleno", "secret3")
        waitUntil { activity.isFinishing }
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(DevicesActivity::class.java.name, intent.component?.className)
        val token = prefs().getString("TOKEN", "")!!
        assertTrue(token.isNotEmpty())
        assertEquals(token, intent.getStringExtra("TOKEN"))
        assertEquals("lleno", intent.getStringExtra("USERNAME"))
    }

    @Test fun deviceTypeButtonsStoreTypeAndOpenMain() {
        // Each button is tried on a fresh activity; the preferences are not cleared in between, so
        // each check reads the value the latest click wrote.
        for (id in listOf(R.id.btnDeviceSmartTV, R.id.btnDeviceAnother)) {
            val activity = Robolectric.buildActivity(SelectDeviceTypeActivity::class.java).setup().get()
            activity.findViewById<Button>(id).performClick()
            assertEquals(MainActivity::class.java.name, next(activity))
            assertTrue(activity.isFinishing)
            val type = prefs().getString("TYPE_DEVICE", "")!!
            // The second button must store MOBILE; the first only has to store some other
            // non-empty value.
            if (id == R.id.btnDeviceAnother) assertEquals("MOBILE", type)
            else assertTrue(type.isNotEmpty() && type != "MOBILE")
        }
    }

    @Test fun expiredScreenButtonsAndBack() {
        prefs().edit().putString("TOKEN", "t").putString("UID", "u").commit()
        val expired = Robolectric.buildActivity(ExpiredActivity::class.java).setup().get()
        // Back through the dispatcher must be ignored and leave the screen open.
        expired.onBackPressedDispatcher.onBackPressed()
        assertFalse(expired.isFinishing)
        // The login button clears TOKEN and opens login; the OK button on a second screen only
        // finishes it and must not open login.
        expired.findViewById<Button>(R.id.buttonLogin).performClick()
        assertEquals(LoginActivity::class.java.name, next(expired))
        assertEquals("", prefs().getString("TOKEN", ""))
        val other = Robolectric.buildActivity(ExpiredActivity::class.java).setup().get()
        other.findViewById<Button>(R.id.buttonOkLogin).performClick()
        assertTrue(other.isFinishing)
        assertNotEquals(LoginActivity::class.java.name, next(other))
    }
}
