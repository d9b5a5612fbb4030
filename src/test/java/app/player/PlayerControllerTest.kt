/*
 * Plays one Movie per test through PlayerController against a local HTTP server that records
 * request headers and answers 404. The m3u8 case and the mpd case without a license wait for a
 * request carrying a user-agent, then compare header values. The licensed mpd case reads the DRM
 * configuration of the current media item instead of any request. Before each play, the registry
 * is seeded with one channel matching the movie.
 */
package app.player

import android.app.Activity
import app.player2.ChannelRegistry
import app.player2.Movie
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ui.PlayerView
import com.sun.net.httpserver.HttpServer
import com.valvolio.xtvNuevo.contentTv.models.Channel
import com.valvolio.xtvNuevo.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.net.InetSocketAddress
import java.util.concurrent.ConcurrentHashMap

/** playMovie's choice of source by Movie.type. */
@RunWith(RobolectricTestRunner::class)
class PlayerControllerTest {
    private val seen = ConcurrentHashMap<String, String>()
    private lateinit var server: HttpServer
    private lateinit var url: String

    @Before fun serve() {
        // Port 0 lets the system choose a free port, which url reads back after start.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            exchange.requestHeaders.forEach { (name, values) -> seen[name.lowercase()] = values.first() }
            exchange.sendResponseHeaders(404, -1)
            exchange.close()
        }
        server.start()
        url = "http://127.0.0.1:${server.address.port}/"
    }

    @After fun stop() = server.stop(0)

    private fun play(type: String, license: String?, userAgent: String?, headers: String?): PlayerController {
        ChannelRegistry.defaultValue = mapOf("Cine" to listOf(Channel(_id = "c1", name = "Uno", categoria = "Cine")))
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val controller = PlayerController(activity, PlayerView(activity))
        controller.playMovie(Movie("c1", "Uno", "Cine", null, "${url}c1", type, license, userAgent, headers, "Cine"))
        return controller
    }

    @Test fun m3u8GoesThroughHlsWithTheUserAgentAndHeaders() {
        // "A*_MIN_*1,B*_MIN_*2" must arrive as headers a=1 and b=2: *_MIN_* splits name from
        // value, and commas split pairs.
        play("m3u8", null, "Agente/1.0", "A*_MIN_*1,B*_MIN_*2")
        waitUntil { seen.containsKey("user-agent") }
        assertEquals("Agente/1.0", seen["user-agent"])
        assertEquals("1", seen["a"])
        assertEquals("2", seen["b"])
    }

    @Test fun mpdWithoutLicenceKeepsTheUserAgentAndHeaders() {
        play("mpd", null, "Agente/1.0", "A*_MIN_*1")
        waitUntil { seen.containsKey("user-agent") }
        assertEquals("Agente/1.0", seen["user-agent"])
        assertEquals("1", seen["a"])
    }

    @Test fun mpdWithLicenceIsWidevineDashAndTakesNullHeadersAsNone() {
        // A headers string of "null" must not stop setup. The item must carry Widevine with the
        // given license URL.
        val player = play("mpd", "${url}licencia", null, "null").player
        val drm = player.currentMediaItem!!.localConfiguration!!.drmConfiguration!!
        assertEquals(C.WIDEVINE_UUID, drm.scheme)
        assertEquals("${url}licencia", drm.licenseUri.toString())
    }
}
