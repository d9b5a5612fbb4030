// Stands for ExoPlayer's Player.Listener under its obfuscated member names: e is onEvents, which the real
// onEvents hands on. The other members are the obfuscated forms of the remaining callbacks, empty by default.
package W0;

import com.google.android.exoplayer2.Player;

import java.util.List;

public interface A0_2 extends Player.Listener {
    @Override
    default void onEvents(Player player, Player.Events events) {
        e(new C0_2(player), new z0_2(events));
    }

    default void e(C0_2 player, z0_2 events) {
    }

    default void A(int value, boolean flag) {
    }

    default void C(v0_2 error) {
    }

    default void D(int value, boolean flag) {
    }

    default void G(K1.c_2 cueGroup) {
    }

    default void H(x0_2 playbackParameters) {
    }

    default void I(app.playback.VideoSize videoSize) {
    }

    default void J(boolean flag) {
    }

    default void a(int value) {
    }

    default void c(int value) {
    }

    default void f(int value) {
    }

    default void g(d0_2 mediaItem, int reason) {
    }

    default void j(int reason, B0_2 oldPosition, B0_2 newPosition) {
    }

    default void k(boolean flag) {
    }

    default void l(v0_2 error) {
    }

    default void n(int width, int height) {
    }

    default void o(int value) {
    }

    default void p(boolean flag) {
    }

    default void q() {
    }

    default void r(p1.c_2 metadata) {
    }

    default void t(boolean flag) {
    }

    default void v(y0_2 availableCommands) {
    }

    default void w(List cues) {
    }

    default void x(f0_2 mediaMetadata) {
    }

    default void y(S0_2 tracks) {
    }
}
