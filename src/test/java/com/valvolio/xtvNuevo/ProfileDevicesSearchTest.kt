/*
 * Tests channel search, the profile screen with its adult PIN, and the device list. Each test runs
 * against a StubServer started before it and stopped after it, so device removals and adult-lock
 * changes do not carry over. login() signs in through LoginActivity itself, so the preferences
 * hold the session that later screens read. frame() runs 100 ms of the main looper so that posted
 * layout and toasts take place. texts() walks a view tree and collects the text of every TextView
 * it meets.
 */
package com.valvolio.xtvNuevo

import android.app.AlertDialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.ItemBridgeAdapter
import androidx.leanback.widget.ListRow
import androidx.leanback.widget.ListRowPresenter
import app.player2.Movie
import app.profile.PinDialogFragment
import app.search.ChannelSearchFragment
import com.valvolio.xtvNuevo.network.ApiClient
import com.valvolio.xtvNuevo.banners.devices.DevicesActivity
import com.valvolio.xtvNuevo.banners.profile.ProfileActivity
import com.valvolio.xtvNuevo.contentTv.models.Channel
import com.valvolio.xtvNuevo.network.models.DeviceRequest
import com.valvolio.xtvNuevo.network.models.LoginRequest
import com.valvolio.xtvNuevo.search.SearchActivity
import com.valvolio.xtvNuevo.ui.login.LoginActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.StubServer
import java.time.Duration

/** Jobs 13-15 of JOBS.md: search, profile, devices. */
@RunWith(RobolectricTestRunner::class)
class ProfileDevicesSearchTest {
    private lateinit var stub: StubServer

    @Before fun start() { stub = startStub() }

    @After fun stop() { stub.stop() }

    /**
     * idleFor moves the looper clock forward by 100 ms and runs everything that falls due,
     * including tasks posted with a short delay, which idle() alone would leave queued.
     */
    private fun frame() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /** Logs in through the real login screen; returns the screen it opened. */
    private fun login(user: String, password: String): Intent {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        activity.findViewById<EditText>(R.id.username).setText(user)
        activity.findViewById<EditText>(R.id.password).setText(password)
        activity.findViewById<Button>(R.id.loginButton).performClick()
        // The activity finishes only after the reply has been handled, so once it does, the next
        // screen's intent is already in the queue.
        waitUntil { activity.isFinishing }
        return shadowOf(activity).nextStartedActivity
    }

    /**
     * Depth first, in child index order; Button and EditText are TextViews and are read too, while
     * other views add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test fun searchShowsMatchesAndAClickPlaysThem() {
        val activity = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.containerL) as ChannelSearchFragment
        // Searching before all six channels have loaded would filter only part of the list.
        waitUntil { fragment.channels.size == 6 }
        // The second argument submits the query at once instead of waiting for typing to settle.
        fragment.setSearchQuery("noche", true)
        frame()
        val rows = fragment.resultsAdapter as ArrayObjectAdapter
        // All matches share one row; lowercase noche finds titles spelled with a capital N, so the
        // match must ignore case.
        assertEquals(1, rows.size())
        val found = (rows.get(0) as ListRow).adapter
        assertEquals(listOf("La Noche Oscura", "Noche de Verano"), (0 until found.size()).map { (found.get(it) as Channel).name })

        // The card at position 1 is the second match, reached through the row's grid so that the
        // click runs through the real presenter and listener.
        val rowHolder = fragment.rowsSupportFragment.getRowViewHolder(0) as ListRowPresenter.ViewHolder
        val card = rowHolder.gridView.findViewHolderForAdapterPosition(1) as ItemBridgeAdapter.ViewHolder
        card.viewHolder.view.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(PlaybackActivity::class.java.name, started.component?.className)
        assertEquals("Noche de Verano", (started.getSerializableExtra("Movie") as Movie).title)

        // rows is still the adapter read before, so a query with no match must empty that same
        // adapter rather than swap in a new one.
        fragment.setSearchQuery("zzz", true)
        frame()
        assertEquals(0, rows.size())
        assertEquals("No se encontraron canales", ShadowToast.getTextOfLatestToast())
    }

    @Test fun profileShowsRowsAndAdultModeAsksForThePin() {
        // The profile needs a session, so the real login runs first; the intent it returns is not
        // used.
        login("demo", "secret1")
        val controller = Robolectric.buildActivity(ProfileActivity::class.java).setup()
        val activity = controller.get()
        // Waits for six adapter items, then frame() lets them be laid out, since texts() can read
        // only views already attached.
        waitUntil { (activity.recyclerView.adapter?.itemCount ?: 0) == 6 }
        frame()
        val rows = texts(activity.recyclerView)
        // Only the start of the date is checked, so any time shown after it passes; StubServer
        // sends endPlan as the date followed by T00:00:00.000Z.
        assertTrue(rows.containsAll(listOf("demo", "Premium")) && rows.any { it.startsWith("2099-12-31") })

        // Each call presses the adult-mode button and types into the PIN dialog; with recreate the
        // activity is rebuilt after the press, so the dialog must survive recreation and is looked
        // up on the new host.
        fun enterPin(pin: String, recreate: Boolean = false) {
            activity.findViewById<Button>(R.id.btnAdultMode).performClick()
            val host = if (recreate) controller.recreate().get() else activity
            val dialog = (host.supportFragmentManager.findFragmentByTag("PinDialog") as PinDialogFragment).dialog as AlertDialog
            dialog.findViewById<EditText>(0x7f0b025c).setText(pin)
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            frame()
        }
        enterPin("12")
        assertEquals("Please enter a valid 4-digit PIN", ShadowToast.getTextOfLatestToast())
        enterPin("9999")
        // A wrong four-digit PIN is refused, and lockAdult must still be true on the server, read
        // straight through the API below.
        assertEquals("Pin incorrecto", ShadowToast.getTextOfLatestToast())
        val api = ApiClient.service(activity)
        val sid = prefs().getString("SID", "")!!
        // Reads the adult lock from the server with the SID stored at login, bypassing the screen.
        assertEquals(true, api.status(DeviceRequest(sid, "")).execute().body()!!.lockAdult)
        // The correct PIN, entered after recreation, must still unlock; the server value is polled
        // because it can change after the toast appears.
        enterPin("1234", recreate = true)
        assertEquals("+18 Activado", ShadowToast.getTextOfLatestToast())
        waitUntil { api.status(DeviceRequest(sid, "")).execute().body()!!.lockAdult == false }
    }

    @Test fun devicesAreListedAndAClickDeletesOne() {
        // For this account the login ends on the device screen instead of the device type screen.
        val opened = login("lleno", "secret3")
        assertEquals(DevicesActivity::class.java.name, opened.component?.className)
        // Built from the intent that login() returned, so its extras reach the device screen.
        val activity = Robolectric.buildActivity(DevicesActivity::class.java, opened).setup().get()
        waitUntil { activity.deviceList.adapter != null }
        frame()
        // A single device, shown as its name followed by its sid.
        assertEquals(listOf("Sala TV", "sid-lleno-1"), texts(activity.deviceList))

        // Clicking the first row deletes that device; the adapter is checked first, then the
        // server itself is asked, so the deletion must happen on both sides.
        activity.deviceList.getChildAt(0).performClick()
        waitUntil { activity.deviceAdapter.items.isEmpty() }
        assertEquals(0, activity.deviceList.adapter!!.itemCount)
        // getDevices sends the name and password; in StubServer a wrong pair gives 401, and the !!
        // would then fail the test here.
        val devices = ApiClient.service(activity).getDevices(LoginRequest("lleno", "secret3", "", "")).execute().body()!!
        assertTrue(devices.isEmpty())
    }
}
