// Stands for ExoPlayer's FlagSet.Builder: select adds an index to the set.
package app.selection;

import com.google.android.exoplayer2.util.FlagSet;

public final class SelectionState {
    public final int kind;
    public final FlagSet.Builder selected = new FlagSet.Builder();

    public SelectionState(int kind) {
        this.kind = kind;
    }

    public void select(int index) {
        selected.add(index);
    }
}
