package com.valvolio.xtvNuevo

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import app.player2.MoviePlayerFragment

class PlaybackActivity : FragmentActivity() {
    lateinit var playbackAct: MoviePlayerFragment
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            val connectivityManager =
                baseContext.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
                    ?: throw IllegalStateException("Cannot cast to ConnectivityManager")
            // Leave when the active network is a VPN
            var isTVConnected = false
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val network = connectivityManager.activeNetwork
                if (network != null) {
                    val capabilities = connectivityManager.getNetworkCapabilities(network)
                    if (capabilities != null) {
                        isTVConnected = capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
                    }
                }
            } else {
                val networkInfo = connectivityManager.activeNetworkInfo
                isTVConnected = networkInfo != null && networkInfo.type == ConnectivityManager.TYPE_VPN
            }
            if (isTVConnected) {
                finish()
                return
            }
            playbackAct = MoviePlayerFragment()
            supportFragmentManager.beginTransaction().add(android.R.id.content, playbackAct).commit()
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } else {
            playbackAct = supportFragmentManager.findFragmentById(android.R.id.content) as MoviePlayerFragment
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        Log.d("TAG_TV", "keycode up: $keyCode")
        when (keyCode) {
            KeyEvent.KEYCODE_MEDIA_PREVIOUS -> {
                Log.d("TAG_TV", "previous control")
                playbackAct.playPrevious()
                return true
            }

            KeyEvent.KEYCODE_MEDIA_NEXT -> {
                Log.d("TAG_TV", "next control")
                playbackAct.playNext()
                return true
            }

            KeyEvent.KEYCODE_MEDIA_FAST_FORWARD -> {
                Log.d("TAG_TV", "fast forward control")
                return true
            }

            KeyEvent.KEYCODE_MEDIA_REWIND -> {
                Log.d("TAG_TV", "rewind control")
                return true
            }

            KeyEvent.KEYCODE_MEDIA_PLAY -> {
                Log.d("TAG_TV", "play control")
                playbackAct.pauseIfPlaying()
                return true
            }


            KeyEvent.KEYCODE_BUTTON_L1 -> {
                Log.d("TAG_TV", "previous control KEYCODE_BUTTON_L1")
                playbackAct.playPrevious()
                return true
            }

            KeyEvent.KEYCODE_BUTTON_R1 -> {
                Log.d("TAG_TV", "next control KEYCODE_BUTTON_R1")
                playbackAct.playNext()
                return true
            }

            KeyEvent.KEYCODE_NUMPAD_ENTER -> {
                Log.d("TAG_TV", "KEYCODE_NUMPAD_ENTER")
                playbackAct.pauseIfPlaying()
                return true
            }

            KeyEvent.KEYCODE_BUTTON_START -> {
                Log.d("TAG_TV", "KEYCODE_BUTTON_START")
                playbackAct.pauseIfPlaying()
            }

            KeyEvent.KEYCODE_DPAD_CENTER -> {
                Log.d("TAG_TV", "KEYCODE_BUTTON_START")
                playbackAct.pauseIfPlaying()
            }

            KeyEvent.KEYCODE_ENTER -> {
                Log.d("TAG_TV", "KEYCODE_ENTER")
                playbackAct.pauseIfPlaying()
                return false
            }

            KeyEvent.KEYCODE_BACK -> {
                Log.d("TAG_TV", "KEYCODE_BACK")
            }

            KeyEvent.KEYCODE_BUTTON_A -> {
                Log.d("TAG_TV", "play KEYCODE_BUTTON_A")
                playbackAct.pauseIfPlaying()
                return false
            }

            KeyEvent.KEYCODE_DPAD_UP -> {
                Log.d("TAG_TV", "KEYCODE_DPAD_UP")
                 playbackAct.showTrackSelection()
            }

            KeyEvent.KEYCODE_DPAD_LEFT-> {
                Log.d("TAG_TV", "KEYCODE_DPAD_LEFT")
                playbackAct.playPrevious()
            }

            KeyEvent.KEYCODE_DPAD_RIGHT -> {
                Log.d("TAG_TV", "KEYCODE_DPAD_RIGHT")
                playbackAct.playNext()
            }

            KeyEvent.KEYCODE_BUTTON_SELECT -> {
                Log.d("TAG_TV", "KEYCODE_BUTTON_SELECT")
                playbackAct.pauseIfPlaying()
                return false
            }

            KeyEvent.KEYCODE_DPAD_UP_LEFT -> {
                Log.d("TAG_TV", "up control")
                return true
            }

            KeyEvent.ACTION_UP -> {
                Log.d("TAG_TV", "up ACTION_UP")
                playbackAct.showTrackSelection()
                return true
            }

            KeyEvent.KEYCODE_PAGE_UP -> {
                Log.d("TAG_TV", "up ACTION_UP")
                playbackAct.showTrackSelection()
                return true
            }

            KeyEvent.KEYCODE_DPAD_UP_RIGHT -> {
                Log.d("TAG_TV", "up control")
                playbackAct.showTrackSelection()
                return true
            }


            else -> {
                return super.onKeyDown(keyCode, event)
            }
        }
        return super.onKeyDown(keyCode, event)

    }
}
