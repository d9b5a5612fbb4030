// Stands for ExoPlayer's TrackGroupArray: j is length, a(i) is get(i).
package z1;

import com.google.android.exoplayer2.source.TrackGroupArray;

public final class e0_2 {
    public final TrackGroupArray value;
    public final int j;

    public e0_2(TrackGroupArray value) {
        this.value = value;
        this.j = value.length;
    }

    /**
     * Each call wraps a new d0_2, so repeated calls give distinct objects that each rebuild their
     * format array.
     */
    public d0_2 a(int index) {
        return new d0_2(value.get(index));
    }

    @Override
    public boolean equals(Object o) {
        // Equality and hash follow the wrapped TrackGroupArray, so wrappers of equal arrays
        // compare equal.
        return o instanceof e0_2 && value.equals(((e0_2) o).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }
}
