/*
 * Keeps the adapter's shared selection set in step with one row's checkbox. Checking adds the
 * row's current TrackOption, and unchecking removes it.
 */
package app.trackselection;

import kotlin.jvm.internal.Intrinsics;
import android.widget.CompoundButton;

import java.util.LinkedHashSet;
import java.util.Set;

import app.tv.list.MediaListAdapter;

public final class TrackCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final MediaListAdapter adapter; // Referencia a la clase padre
    public final TrackViewHolder holder;

    public TrackCheckListener(MediaListAdapter adapter, TrackViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        Set<TrackOption> selectedTracks = (LinkedHashSet) adapter.state;

        // trackItem is read when the box changes, so it must be bound before then. If it is null,
        // Intrinsics.throwUninitializedPropertyAccessException is called and throw null follows.
        TrackOption trackItem = holder.trackItem;
        if (trackItem == null) {
            Intrinsics.throwUninitializedPropertyAccessException("trackItem");
            throw null;
        }

        if (isChecked) {
            // The set holds value-equal options, so adding an already selected track leaves it
            // unchanged.
            selectedTracks.add(trackItem);
        } else {
            selectedTracks.remove(trackItem);
        }
    }
}
