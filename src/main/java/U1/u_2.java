// Stands for ExoPlayer's MappingTrackSelector.MappedTrackInfo with its private rendererCount (a),
// rendererTrackTypes (b) and rendererTrackGroups (d).
package U1;

import com.google.android.exoplayer2.trackselection.MappingTrackSelector;

import z1.e0_2;

public final class u_2 {
    public final MappingTrackSelector.MappedTrackInfo value;
    public final int a;
    public final int[] b;
    public final e0_2[] d;

    public u_2(MappingTrackSelector.MappedTrackInfo value) {
        this.value = value;
        this.a = value.getRendererCount();
        this.b = new int[a];
        this.d = new e0_2[a];
        for (int i = 0; i < a; i++) {
            b[i] = value.getRendererType(i);
            d[i] = new e0_2(value.getTrackGroups(i));
        }
    }
}
