// Stands for ExoPlayer's ExoPlayerImpl (package-private): the player with the members its internals reach,
// the analytics collector (A), the current video output (Y) and the player's listener set (u).
package W0;

import android.os.Looper;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.util.Clock;
import com.google.android.exoplayer2.util.ListenerSet;

import media.ExoPlayerBuilder;

public class E_2 extends SimpleExoPlayer {
    public final X0.e_2 A;
    /** The surface last given to the player (ExoPlayerImpl.videoOutput). */
    public Object Y;
    public final Listeners u;

    public E_2(ExoPlayerBuilder builder) {
        this(builder, new X0.e_2(Clock.DEFAULT));
    }

    private E_2(ExoPlayerBuilder builder, X0.e_2 analyticsCollector) {
        super(builder.toBuilder().setAnalyticsCollector(analyticsCollector));
        A = analyticsCollector;
        u = new Listeners(getApplicationLooper());
    }

    @Override
    public void addListener(Player.Listener listener) {
        super.addListener(listener);
        u.listeners.add(listener);
    }

    @Override
    public void removeListener(Player.Listener listener) {
        super.removeListener(listener);
        u.listeners.remove(listener);
    }

    @Override
    public void release() {
        super.release();
        u.listeners.release();
    }

    @Override
    public void setVideoSurface(Surface surface) {
        super.setVideoSurface(surface);
        Y = surface;
    }

    @Override
    public void setVideoSurfaceHolder(SurfaceHolder surfaceHolder) {
        super.setVideoSurfaceHolder(surfaceHolder);
        Y = surfaceHolder == null ? null : surfaceHolder.getSurface();
    }

    @Override
    public void setVideoSurfaceView(SurfaceView surfaceView) {
        super.setVideoSurfaceView(surfaceView);
        Y = surfaceView == null ? null : surfaceView.getHolder().getSurface();
    }

    /** ExoPlayerImpl's ListenerSet of Player.Listener: e sends an event to every listener. */
    public static final class Listeners {
        public final ListenerSet<Player.Listener> listeners;

        public Listeners(Looper looper) {
            listeners = new ListenerSet<>(looper, Clock.DEFAULT, (listener, flags) -> { });
        }

        public void e(int eventFlag, ListenerSet.Event<Player.Listener> event) {
            listeners.sendEvent(eventFlag, event);
        }
    }
}
