// Stands for ExoPlayer's DefaultTrackSelector with its private lock (d), parameters (h) and
// currentMappedTrackInfo (c), read when this wrapper is made; k is setParameters, e getParameters.
package U1;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;

public final class q_2 extends v_2 {
    public final DefaultTrackSelector selector;
    public final Object d;
    public j_2 h;
    public final u_2 c;

    public q_2(DefaultTrackSelector selector) {
        super(selector);
        this.selector = selector;
        this.d = new Object();
        MappingTrackSelector.MappedTrackInfo info = selector.getCurrentMappedTrackInfo();
        this.c = info == null ? null : new u_2(info);
        this.h = new j_2(selector.getParameters(), c);
    }

    public void k(j_2 parameters) {
        synchronized (d) {
            h = parameters;
        }
        selector.setParameters(parameters.value);
    }

    public j_2 e() {
        return new j_2(selector.getParameters(), c);
    }
}
