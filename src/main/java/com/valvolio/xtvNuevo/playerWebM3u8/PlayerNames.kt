// Stands for the obfuscated names under which PlayerWebActivity calls its player (ExoPlayerImpl):
// W is setMediaItem, c prepare, e setPlayWhenReady, d setRepeatMode and h0 release.
package com.valvolio.xtvNuevo.playerWebM3u8

import W0.E_2
import com.google.android.exoplayer2.MediaItem

internal fun E_2.W(mediaItem: MediaItem) = setMediaItem(mediaItem)

internal fun E_2.c() = prepare()

internal fun E_2.e(playWhenReady: Boolean) = setPlayWhenReady(playWhenReady)

internal fun E_2.d(repeatMode: Int) = setRepeatMode(repeatMode)

internal fun E_2.h0() = release()
