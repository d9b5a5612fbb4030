/*
 * Player listener whose only working callback is e. When the event flags report flag 10, e reads
 * the player's current error through I() and writes its message to the Android log under the
 * DRM_ERROR tag. Every other callback of the interface has an empty body, so those events arrive
 * and are dropped.
 */
package app.trackselection;

import kotlin.jvm.internal.Intrinsics;
import W0.A0_2;
import W0.B0_2;
import W0.C0_2;
import W0.S0_2;
import W0.d0_2;
import W0.f0_2;
import W0.v0_2;
import W0.x0_2;
import W0.y0_2;
import W0.z0_2;

import app.playback.VideoSize;

import android.util.Log;

import java.util.List;

/**
 * Oyente del reproductor que solo registra en el log el error cuando el evento 10 está presente.
 */
public final class PlayerErrorLogger implements A0_2 {

    @Override
    public void e(C0_2 playerWrapper, z0_2 eventFlags) {
        Intrinsics.checkNotNullParameter(playerWrapper, "player");

        // eventFlags.a.a is read by index, and only index 10 matters. A callback that batches
        // several events still logs at most once.
        if (eventFlags.a.a.get(10)) {
            Throwable error = playerWrapper.I();
            // A null error does not throw here: the message is read only when an error exists, and
            // the logged text otherwise ends in null.
            Log.e("DRM_ERROR", "Error en la reproducción: " + (error != null ? error.getMessage() : null));
        }
    }

    /**
     * This and the remaining overrides do nothing. Adding behaviour to any of them does not change
     * the logging in e.
     */
    @Override
    public void D(int playerCommand, boolean handleCommand) {

    }

    @Override
    public void H(x0_2 listener) {

    }

    @Override
    public void l(v0_2 tracks) {

    }

    @Override
    public void y(S0_2 listener) {

    }

    @Override
    public void c(int errorCode) {

    }

    @Override
    public void a(int state) {

    }

    @Override
    public void C(v0_2 trackSelector) {
        
    }

    @Override
    public void g(d0_2 mediaItem, int reason) {
    }

    @Override
    public void A(int state, boolean playlistInfo) {
    }

    @Override
    public void f(int playbackSpeed) {
    }

    @Override
    public void G(K1.c_2 cueGroup) {
    }

    @Override
    public void w(List metadata) {
    }

    @Override
    public void v(y0_2 metadata) {
    }

    @Override
    public void x(f0_2 audioSessionId) {
    }

    @Override
    public void I(VideoSize videoSize) {
    }

    @Override
    public void k(boolean z) {
        
    }

    @Override
    public void j(int i, B0_2 oldPosition, B0_2 newPosition) {
        
    }

    @Override
    public void n(int i, int i2) {
        
    }

    @Override
    public void p(boolean z) {
        
    }

    @Override
    public void q() {
        
    }

    @Override
    public void J(boolean z) {
        
    }

    @Override
    public void t(boolean z) {
        
    }

    @Override
    public void o(int i) {
        
    }

    @Override
    public void r(p1.c_2 data) {

    }
}
