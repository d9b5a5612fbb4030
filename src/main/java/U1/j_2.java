// Stands for ExoPlayer's DefaultTrackSelector.Parameters; new j_2(builder) is builder.build().
package U1;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

public final class j_2 {
    public final DefaultTrackSelector.Parameters value;
    /** The mapped tracks the selection overrides refer to (null when none are known). */
    final u_2 mapped;

    public j_2(DefaultTrackSelector.Parameters value, u_2 mapped) {
        this.value = value;
        this.mapped = mapped;
    }

    public j_2(i_2 builder) {
        this(builder.build(), builder.mapped);
    }

    @Override
    public String toString() {
        return value.toString();
    }
}
