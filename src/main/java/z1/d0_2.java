// Stands for ExoPlayer's TrackGroup: j is length, m its private formats.
package z1;

import com.google.android.exoplayer2.source.TrackGroup;

import W0.N_2;

public final class d0_2 {
    public final TrackGroup value;
    public final int j;
    public final N_2[] m;

    public d0_2(TrackGroup value) {
        this.value = value;
        this.j = value.length;
        this.m = new N_2[j];
        for (int i = 0; i < j; i++) {
            m[i] = new N_2(value.getFormat(i));
        }
    }
}
