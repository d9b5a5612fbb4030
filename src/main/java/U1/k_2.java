// Stands for ExoPlayer's DefaultTrackSelector.SelectionOverride(groupIndex, type, tracks).
package U1;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

public final class k_2 {
    public final DefaultTrackSelector.SelectionOverride value;

    /**
     * The arguments come in as (groupIndex, type, tracks), but SelectionOverride takes
     * (groupIndex, tracks, type), so the last two change places.
     */
    public k_2(int groupIndex, int type, int[] tracks) {
        this.value = new DefaultTrackSelector.SelectionOverride(groupIndex, tracks, type);
    }

    k_2(DefaultTrackSelector.SelectionOverride value) {
        this.value = value;
    }

    /**
     * Equality and hash both defer to the wrapped override, so two wrappers of equal overrides
     * compare equal as map values.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof k_2 && value.equals(((k_2) o).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }
}
