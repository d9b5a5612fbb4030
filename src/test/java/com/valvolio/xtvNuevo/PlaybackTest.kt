/*
 * Plays channels in PlaybackActivity and WebViewActivity under Robolectric. The stream URLs point
 * at port 8099, where no test here starts a server, and the checks look only at the ExoPlayer
 * state, the shown text and the started intents. The @Before method fills ChannelRegistry with two
 * categories so that next and previous have lists to walk. play() builds the intent with a Movie
 * and can recreate the activity to test the state after a configuration change. The last two tests
 * start the server on 8095 for the account check during playback and stop it in finally.
 */
package com.valvolio.xtvNuevo

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.TextView
import app.player2.ChannelRegistry
import app.player2.Movie
import app.player2.MoviePlayerFragment
import app.trackselection.TrackOption
import app.trackselection.TrackSelectionConfirmListener
import app.trackselection.TrackSelectionDialog
import app.tv.list.MediaListAdapter
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.PlayerView
import com.valvolio.xtvNuevo.banners.ExpiredActivity
import com.valvolio.xtvNuevo.contentTv.models.Channel
import com.valvolio.xtvNuevo.playerWebM3u8.PlayerWebActivity
import com.valvolio.xtvNuevo.ui.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Jobs 9-12 of JOBS.md and the account check while playing. */
@RunWith(RobolectricTestRunner::class)
class PlaybackTest {
    private val url = "http://127.0.0.1:8099/"

    /**
     * Every channel gets the m3u8_op2 type and a URL built from its id, so the player's media item
     * can be compared with url plus id plus .m3u8.
     */
    private fun channel(id: String, name: String, category: String) =
        Channel(_id = id, name = name, categoria = category, uri = "$url$id.m3u8", tipo = "m3u8_op2")

    @Before fun channels() {
        // Beta is listed ahead of Alfa on purpose: the next test expects Alfa and then Beta, so
        // the player must not step through a category by list position.
        ChannelRegistry.defaultValue = mapOf(
            "Noticias" to listOf(channel("n2", "Beta", "Noticias"), channel("n1", "Alfa", "Noticias")),
            "Deportes" to listOf(channel("d1", "Gol", "Deportes")))
        // Sets the order in which next and previous cross from one category to the next: Noticias,
        // then Deportes.
        ChannelRegistry.channelList = listOf("Noticias", "Deportes")
    }

    private fun play(id: String, title: String, category: String, recreate: Boolean = false): PlaybackActivity {
        // Movie takes ten positional arguments; the category is passed both third and last.
        val movie = Movie(id, title, category, null, "$url$id.m3u8", "m3u8_op2", null, null, null, category)
        val intent = Intent(appContext(), PlaybackActivity::class.java).putExtra("Movie", movie)
        val controller = Robolectric.buildActivity(PlaybackActivity::class.java, intent).setup()
        // recreate() destroys the activity and builds a new one from its saved state; get() then
        // returns the new instance, so the test acts on the recreated screen.
        return (if (recreate) controller.recreate() else controller).get()
    }

    /**
     * single() fails if the player fragment is missing or was added more than once, for instance
     * after recreation.
     */
    private fun fragment(a: PlaybackActivity) =
        a.supportFragmentManager.fragments.filterIsInstance<MoviePlayerFragment>().single()

    /**
     * Reaches the player through the fragment's playerAdapter and casts it to ExoPlayer, so that
     * playWhenReady and the current media item can be read.
     */
    private fun player(a: PlaybackActivity) = fragment(a).playerAdapter.player as ExoPlayer

    private fun text(a: PlaybackActivity, id: Int) = a.findViewById<TextView>(id).text.toString()

    @Test fun playShowsTitleAndCategoryAndPlaysTheItem() {
        val a = play("n1", "Alfa", "Noticias")
        assertEquals("Alfa", text(a, R.id.video_title_plvb))
        assertEquals("Noticias", text(a, R.id.video_category_plvb))
        // localConfiguration is null for a media item that has no playback URI, so the !! fails if
        // the item was set without one.
        assertEquals(Uri.parse("${url}n1.m3u8"), player(a).currentMediaItem!!.localConfiguration!!.uri)
        assertTrue(player(a).playWhenReady)
        // Two clicks on this view must turn playWhenReady off and then back on.
        a.findViewById<View>(2131427469).performClick()
        assertFalse(player(a).playWhenReady)
        a.findViewById<View>(2131427469).performClick()
        assertTrue(player(a).playWhenReady)
    }

    @Test fun nextAndPreviousStepThroughTheCategoryAndOn() {
        // The fragment's next button and the media-next key must step the same way: Alfa to Beta
        // within Noticias, then Beta to Gol.
        val a = play("n1", "Alfa", "Noticias")
        (fragment(a).playerAdapter.nextButton as View).performClick()
        assertEquals("Beta", text(a, R.id.video_title_plvb))
        // From the last Noticias channel, next crosses into Deportes and updates the category text
        // and the player URI along with the title.
        a.onKeyDown(KeyEvent.KEYCODE_MEDIA_NEXT, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_NEXT))
        assertEquals("Gol", text(a, R.id.video_title_plvb))
        assertEquals("Deportes", text(a, R.id.video_category_plvb))
        assertEquals(Uri.parse("${url}d1.m3u8"), player(a).currentMediaItem!!.localConfiguration!!.uri)
        // Previous from the first Deportes channel returns to the last one played in Noticias,
        // Beta, by the same order.
        a.onKeyDown(KeyEvent.KEYCODE_MEDIA_PREVIOUS, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PREVIOUS))
        assertEquals("Beta", text(a, R.id.video_title_plvb))
    }

    @Test fun mediaKeysStillWorkAfterTheActivityIsRecreated() {
        // The activity is recreated before any key is pressed, so onKeyDown has to reach the new
        // activity's player fragment.
        val a = play("n1", "Alfa", "Noticias", recreate = true)
        a.onKeyDown(KeyEvent.KEYCODE_MEDIA_NEXT, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_NEXT))
        assertEquals("Beta", text(a, R.id.video_title_plvb))
    }

    @Test fun dpadUpOpensTheTrackDialogAndNoSubtitlesTurnsTextOff() {
        val a = play("n1", "Alfa", "Noticias")
        // The dialog is shown through the fragment manager, whose transaction runs only after the
        // main looper idles, hence the idle before the lookup.
        a.onKeyDown(KeyEvent.KEYCODE_DPAD_UP, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_UP))
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = a.supportFragmentManager.findFragmentByTag("TrackSelectionDialog") as TrackSelectionDialog
        assertTrue(dialog.dialog!!.isShowing)
        // An option built by hand, so the confirm step does not need tracks from the stream.
        val none = TrackOption("Sin subtítulos", 3, -1, -1, 3)
        // The adapter is replaced and the option is put into its state set, so this option is the
        // only one marked as chosen when the listener reads the selection.
        dialog.adapter = MediaListAdapter(arrayListOf(none))
        (dialog.adapter.state as MutableSet<Any>).add(none)
        val selector = player(a).trackSelector as DefaultTrackSelector
        // Calls the confirm handler directly; it must write to the selector's parameters that the
        // text track type is disabled.
        TrackSelectionConfirmListener(dialog, selector, null).onClick(null, 0)
        assertTrue(selector.parameters.disabledTrackTypes.contains(C.TRACK_TYPE_TEXT))
    }

    @Test fun webPageHandsAnM3u8RequestToTheWebPlayer() {
        // A Movie of type web whose URL is a page; the test checks what happens when that page
        // requests a stream.
        val movie = Movie("e1", "Extra", "Extras", null, "${url}page.html", "web", null, null, null, "Extras")
        val intent = Intent(appContext(), WebViewActivity::class.java).putExtra("Movie", movie)
        val web = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        val stream = "${url}live/index.m3u8"
        // A request built by hand, because Robolectric's WebView loads no page, so no real request
        // would reach the client.
        val request = object : WebResourceRequest {
            override fun getUrl() = Uri.parse(stream)
            override fun isForMainFrame() = false
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // The return value is ignored: the check is that intercepting an .m3u8 URL starts
        // PlayerWebActivity with that URL in videoUrl.
        shadowOf(web.webView).webViewClient.shouldInterceptRequest(web.webView, request)
        val next = shadowOf(web).nextStartedActivity
        assertEquals(PlayerWebActivity::class.java.name, next.component?.className)
        assertEquals(stream, next.getStringExtra("videoUrl"))
        // The started intent is reused to build the player screen, so videoUrl reaches it exactly
        // as intercepted.
        val controller = Robolectric.buildActivity(PlayerWebActivity::class.java, next).setup()
        val player = controller.get().findViewById<PlayerView>(R.id.playerView).player as ExoPlayer
        assertEquals(Uri.parse(stream), player.currentMediaItem!!.localConfiguration!!.uri)
        // The web player is expected to repeat its single item.
        assertEquals(Player.REPEAT_MODE_ONE, player.repeatMode)
        // stop() runs onStop and restart() runs onRestart and onStart; playback must be paused
        // while stopped and resume afterwards.
        controller.stop()
        assertFalse(player.playWhenReady)
        controller.restart()
        assertTrue(player.playWhenReady)
    }

    @Test fun expiredPlanWhilePlayingOpensExpired() {
        val stub = startStub()
        try {
            // Only SID and DNAME are set, with no TOKEN; in StubServer an unknown token falls back
            // to the uuid being found among recorded device sids, so the account is found by the
            // SID alone.
            prefs().edit().putString("SID", "sid-vencido-1").putString("DNAME", "Sala").commit()
            val a = play("n1", "Alfa", "Noticias")
            // peekNextStartedActivity leaves the intent in the queue, so nextStartedActivity on
            // the next line can still read it.
            waitUntil { shadowOf(a).peekNextStartedActivity() != null }
            assertEquals(ExpiredActivity::class.java.name, shadowOf(a).nextStartedActivity.component?.className)
            assertTrue(a.isFinishing)
        } finally {
            stub.stop()
        }
    }

    @Test fun unknownDeviceWhilePlayingLogsOutToLogin() {
        val stub = startStub()
        try {
            // Neither the token nor the SID is known to the server, which answers 409, and the app
            // must then clear TOKEN and open login.
            prefs().edit().putString("SID", "sid-unknown").putString("DNAME", "Sala").putString("TOKEN", "t").commit()
            val a = play("n1", "Alfa", "Noticias")
            waitUntil { shadowOf(a).peekNextStartedActivity() != null }
            assertEquals(LoginActivity::class.java.name, shadowOf(a).nextStartedActivity.component?.className)
            assertEquals(null, prefs().getString("TOKEN", null))
        } finally {
            stub.stop()
        }
    }
}
