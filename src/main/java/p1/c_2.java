// Stands for ExoPlayer's metadata.Metadata (final): holds the real value.
package p1;

import com.google.android.exoplayer2.metadata.Metadata;

public final class c_2 {
    public final Metadata value;

    public c_2(Metadata value) {
        this.value = value;
    }
}
