/*
 * Plays one video, whose URL comes in the "videoUrl" intent extra, full screen in the layout's
 * PlayerView. onCreate builds an E_2 engine from a single-use ExoPlayerBuilder and attaches it to
 * the view. It then gives the engine one MediaItemSpec wrapping the parsed URI and registers a
 * PlayerListener bound to this activity. onStop pauses the engine and onRestart plays it again;
 * onDestroy releases it and drops the reference.
 * Without the extra, the activity finishes before any player exists.
 */
package com.valvolio.xtvNuevo.playerWebM3u8

import W0.E_2

import com.google.android.exoplayer2.util.Assertions

import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.fragment.app.FragmentActivity

import com.google.common.collect.ImmutableList

import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView
import com.valvolio.xtvNuevo.R

import java.util.Collections

import playback.ClippingSpec
import playback.ClippingSpecBuilder
import playback.DrmConfig
import playback.DrmConfigBuilder
import playback.ExoPlayerBuilder
import playback.LiveSpec
import playback.LocalSourceSpec
import playback.MediaItemSpec
import playback.MetadataSpec
import playback.RequestMetadataSpec

import playerevents.PlayerListener

class PlayerWebActivity : FragmentActivity() {


    private lateinit var playerView: PlayerView
    /**
     * Null until onCreate receives a URL, and null again after onDestroy, which is why the
     * lifecycle methods use a safe call.
     */
    private var player: E_2? = null


    override fun onCreate(savedInstanceState: Bundle?)

    {
        super.onCreate(savedInstanceState)
        // Combines the stable, fullscreen and hide-navigation flags; with IMMERSIVE_STICKY, a
        // swipe shows the system bars only temporarily.
        window.decorView.apply {
            systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        }
        setContentView(R.layout.activity_player_web)


        playerView = findViewById(R.id.playerView)

        // Obtén la URL del parámetro de la actividad anterior
        val videoUrl = intent.getStringExtra("videoUrl")
        val title = intent.getStringExtra("title")

        Log.d("nat_test", "exo player url: ${videoUrl}")

        // Configura el reproductor de video
        if (videoUrl != null) {
            // El constructor solo puede usarse una vez
            val builder = ExoPlayerBuilder(this)
            // The flag is checked false and then set true before the builder is passed to E_2,
            // which marks this builder as used.
            Assertions.checkState(!builder.buildCalled)
            builder.buildCalled = true
            val engine = E_2(builder)
            // Asigna la fuente de video al reproductor
            playerView.player = engine

            // Elemento de medios a partir de la URL, sin recorte, DRM ni subtítulos
            val uri = Uri.parse(videoUrl)
            val clippingBuilder = ClippingSpecBuilder()
            val drmBuilder = DrmConfigBuilder()
            // The condition holds when no license URI is set or a scheme UUID goes with it;
            // DrmConfig below is built only for a non-null schemeUuid, and otherwise the source
            // has no DRM.
            Assertions.checkState(drmBuilder.licenseUri == null || drmBuilder.schemeUuid != null)
            // The URI is packed with empty collections for the list-typed arguments; localSpec
            // would be null only if uri were null.
            val localSpec = if (uri != null) LocalSourceSpec(
                uri,
                null,
                if (drmBuilder.schemeUuid != null) DrmConfig(drmBuilder) else null,
                null,
                Collections.emptyList(),
                null,
                ImmutableList.of<Any>()
            ) else null
            // The item has an empty id, clipping from a fresh ClippingSpecBuilder, the local
            // source above, a LiveSpec of fixed constants, and empty metadata specs.
            engine.setMediaItem(
                MediaItemSpec(
                    "",
                    ClippingSpec(clippingBuilder),
                    localSpec,
                    LiveSpec(
                        -9223372036854775807L,
                        -9223372036854775807L,
                        -9223372036854775807L,
                        -3.4028235E38f,
                        -3.4028235E38f
                    ),
                    MetadataSpec.EMPTY,
                    RequestMetadataSpec.EMPTY
                )
            )
            // Prepara y reproduce en cuanto esté listo
            engine.prepare()
            engine.playWhenReady = true

            // Stored in the field so the lifecycle methods can reach the engine; the listener is
            // registered through engine.u only after the engine has its item.
            this.player = engine
            val listener = PlayerListener(this@PlayerWebActivity)
            engine.addListener(listener)
            // Repite el video
            this.player!!.repeatMode = Player.REPEAT_MODE_ONE
        } else {
            // Maneja el caso en el que no se haya proporcionado una URL válida
            finish()
        }
    }





    /**
     * Pauses on every stop and plays again on restart, which skips onCreate; the engine is
     * released only when the activity is destroyed.
     */
    override fun onRestart() {
        super.onRestart()
        player?.playWhenReady = true
    }

    override fun onStop() {
        super.onStop()
        player?.playWhenReady = false
    }

    override fun onDestroy() {
        super.onDestroy()
        player?.release()
        player = null
    }
}
