/*
 * Runs MainActivity under Robolectric against the StubServer on port 8095. It checks the TV rows,
 * the phone list, the menu actions, the account check on start and the update download. Each test
 * first writes a session into the shared preferences and only then builds the activity, so the
 * values are in place when it starts. The session is written either through session(), which calls
 * the login endpoint directly, or by hand. Replies arrive on other threads, so every check on
 * loaded content goes through waitUntil. The server is kept in stub so the @After method can stop
 * it and free the port for the next test.
 */
package com.valvolio.xtvNuevo

import com.valvolio.xtvNuevo.network.ApiClient
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.widget.FrameLayout
import androidx.leanback.widget.ListRow
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import app.channels.ui.ChannelsFragment
import app.player2.Movie
import app.profile.ProfileContentAdapter
import app.tv.presenter.BrowseRowsFragment
import app.tv.presenter.CardPresenter
import com.valvolio.xtvNuevo.banners.ExpiredActivity
import com.valvolio.xtvNuevo.contentTv.models.MediaItemVideo
import com.valvolio.xtvNuevo.network.models.LoginRequest
import com.valvolio.xtvNuevo.ui.login.LoginActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.StubServer
import java.nio.file.Files
import java.nio.file.Paths

/** Jobs 4-8 of JOBS.md: the main screen on TV and phone, menus, account check, app update. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    /**
     * Every test assigns it, but it is nullable so that stop() can skip it with ?. when a test
     * fails before the server has started.
     */
    private var stub: StubServer? = null

    @After fun stop() { stub?.stop() }

    /** Logs in at the stand-in and stores the session as the login screen does. */
    private fun session(user: String, password: String, type: String) {
        // The sid is fixed per user, so repeated logins of one user look like the same device to
        // the server, which then adds no second device entry.
        val sid = "sid-prueba-$user"
        val reply = ApiClient.service(appContext()).login(LoginRequest(user, password, "Prueba", sid)).execute()
        // The !! makes a reply without a body fail the test here instead of at a later, less clear
        // step.
        val body = reply.body()!!
        // The same five keys the login flow stores; commit() writes synchronously, so they are
        // saved before main() builds the activity.
        prefs().edit().putString("TOKEN", body.token).putString("UID", body.uid).putString("SID", sid)
            .putString("DNAME", "Prueba").putString("TYPE_DEVICE", type).commit()
    }

    /**
     * setup() takes the activity through create, start, postCreate, resume and visible before
     * returning it.
     */
    private fun main(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * This cast succeeds only in a TV session; in a phone session ChannelsFragment sits in this
     * frame and the cast throws ClassCastException.
     */
    private fun rows(a: MainActivity) =
        (a.supportFragmentManager.findFragmentById(R.id.frame_content_container) as BrowseRowsFragment).rowsAdapter

    /**
     * One header name per row in adapter order, with null for a row that has no header item.
     */
    private fun headers(a: MainActivity) = rows(a).unmodifiableList<ListRow>().map { it.headerItem?.name }

    /**
     * Every item of the row's adapter is cast to MediaItemVideo, so a row holding anything else
     * fails the test with ClassCastException.
     */
    private fun cards(a: MainActivity, row: Int) =
        rows(a).unmodifiableList<ListRow>()[row].adapter.let { r -> (0 until r.size()).map { r.get(it) as MediaItemVideo } }

    @Test fun tvShowsOneRowPerCategoryInOrderAndBackTwiceLeaves() {
        stub = startStub()
        session("demo", "secret1", "TV")
        val a = main()
        // It waits on the exact list, not only its size, so both the category names and their
        // order must match.
        waitUntil { headers(a) == listOf("Noticias", "Deportes", "Cine") }
        assertEquals(listOf("Noticias 24", "Canal Informativo", "Noticias Regionales"), cards(a, 0).map { it.title })
        // Only the prefix is checked, so a card passes with any path on the local server.
        assertTrue(cards(a, 0)[2].url!!.startsWith("http://127.0.0.1:8095/"))
        // Back is pressed only after the overlay has a background, so both presses reach a screen
        // that has finished this step.
        waitUntil { a.mainOverlay.background != null }
        // One press must not close the screen; the activity is expected to finish only on the
        // second.
        a.onBackPressed()
        a.onBackPressed()
        assertTrue(a.isFinishing)
    }

    @Test fun phoneShowsTheListsInChannelsFragment() {
        stub = startStub()
        session("demo", "secret1", "MOBILE")
        val a = main()
        val fragment = a.supportFragmentManager.findFragmentById(R.id.frame_content_container) as ChannelsFragment
        val list = fragment.view as RecyclerView
        // The as? cast keeps the wait going while the adapter is still null or of another type.
        waitUntil { (list.adapter as? ConcatAdapter)?.itemCount == 11 }
        val sections = (list.adapter as ConcatAdapter).adapters.map { (it as ProfileContentAdapter).items }
        // Only String items are kept, so this checks the section titles and their order and
        // ignores the channel entries.
        assertEquals(listOf("Noticias", "Deportes", "Cine"), sections.filterIsInstance<String>())
    }

    @Test fun menuSwitchesListsRefusesAdultAndSalirLogsOut() {
        stub = startStub()
        session("demo", "secret1", "TV")
        val a = main()
        waitUntil { headers(a).size == 3 }
        // Choosing another list first replaces the rows with a single loading header; the new
        // headers appear once the list arrives.
        a.onMenuItemClick("Deportes")
        assertEquals("Cargando ...", headers(a)[0])
        waitUntil { headers(a) == listOf("Eventos", "Motor") }
        // A separate CardPresenter is bound to the first card so that its click can be fired
        // directly, without locating the card view inside the browse rows.
        val presenter = CardPresenter(0)
        val card = presenter.onCreateViewHolder(FrameLayout(a))
        presenter.onBindViewHolder(card, cards(a, 0)[0])
        card.view.performClick()
        // nextStartedActivity removes the intent from Robolectric's queue, so the check after
        // Salir sees only intents started after this one.
        val play = shadowOf(a).nextStartedActivity
        assertEquals(PlaybackActivity::class.java.name, play.component?.className)
        assertEquals("Final de Copa", (play.getSerializableExtra("Movie") as Movie).title)
        // If the refused +18 entry started any activity, that intent would be read after Salir in
        // place of LoginActivity and the test would fail.
        a.onMenuItemClick("+18")
        assertEquals("No tienes permisos para entrar", ShadowToast.getTextOfLatestToast())
        a.onMenuItemClick("Salir")
        // Salir must clear TOKEN, open LoginActivity and finish the main screen, all three.
        assertNull(prefs().getString("TOKEN", null))
        assertEquals(LoginActivity::class.java.name, shadowOf(a).nextStartedActivity.component?.className)
        assertTrue(a.isFinishing)
    }

    @Test fun accountCheckOpensExpiredOn402AndLogsOutOn409() {
        stub = startStub()
        // This TOKEN was never issued by the server, so the server can place the device only by
        // its SID; the data file is expected to record sid-vencido-1 under an account whose plan
        // has ended, which gives 402.
        prefs().edit().putString("TOKEN", "sin-sesion").putString("UID", "u-vencido").putString("SID", "sid-vencido-1")
            .putString("DNAME", "Sala").putString("TYPE_DEVICE", "TV").commit()
        val expired = main()
        waitUntil { expired.isFinishing }
        assertEquals(ExpiredActivity::class.java.name, shadowOf(expired).nextStartedActivity.component?.className)

        // This SID is recorded under no account, so the server finds no session and answers 409,
        // which must clear TOKEN and lead to login.
        prefs().edit().putString("TOKEN", "sin-sesion").putString("UID", "u-x").putString("SID", "sid-desconocido")
            .putString("DNAME", "Sala").putString("TYPE_DEVICE", "TV").commit()
        val unknown = main()
        waitUntil { unknown.isFinishing }
        assertEquals(LoginActivity::class.java.name, shadowOf(unknown).nextStartedActivity.component?.className)
        assertNull(prefs().getString("TOKEN", null))
    }

    @Test fun newerVersionIsDownloadedAndInstalledWhenComplete() {
        // A temp copy of the data file with apkVersion 2 changed to 13; the replace matches the
        // exact text, including the space after the colon, so if data.json were formatted
        // differently nothing would change and no download would be requested.
        val data = Files.createTempFile("data", ".json")
        Files.writeString(data, Files.readString(Paths.get("stubs/data.json")).replace("\"apkVersion\": \"2\"", "\"apkVersion\": \"13\""))
        // Started directly rather than through startStub so that it serves the modified copy.
        stub = StubServer.start(8095, data)
        session("demo", "secret1", "TV")
        val a = main()
        val dm = shadowOf(a.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
        waitUntil { dm.requestCount == 1 }
        // lastSyncTime serves as the id of the queued download: the request is looked up by it
        // here, and the completion broadcast below carries it.
        val request = dm.getRequest(a.lastSyncTime)
        assertEquals("http://127.0.0.1:8095/static/app.apk", shadowOf(request).uri.toString())
        // The status is set before the broadcast, as the install step is expected to read it.
        shadowOf(request).status = DownloadManager.STATUS_SUCCESSFUL
        a.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, a.lastSyncTime))
        // Runs the main looper so the registered receiver gets the completion broadcast and starts
        // the install intent.
        shadowOf(Looper.getMainLooper()).idle()
        val install = shadowOf(a).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
    }
}
