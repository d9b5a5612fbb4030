/*
 * View holder for a selectable track row. It finds the CheckBox by a fixed id and attaches a
 * TrackCheckListener tied to the adapter and to this holder.
 */
package app.trackselection;

import android.view.View;
import android.widget.CheckBox;

import app.tv.list.MediaListAdapter;

import n0.a0_2;

public final class TrackViewHolder extends a0_2 {
    public final CheckBox checkBox;
    /**
     * The constructor leaves this unset, so it must be filled in from outside. The checkbox
     * listener reads it on every change.
     */
    public TrackOption trackItem; // Instancia de TrackOption
    public final MediaListAdapter adapter; // Referencia a la clase padre

    // Constructor que acepta el adapter como parámetro
    public TrackViewHolder(MediaListAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter; // Asignar la referencia al adapter

        View view = itemView.findViewById(2131428093);

        checkBox = (CheckBox) view;
        // The listener is attached once here, so any later setChecked call during binding also
        // reaches it and updates the selection set.
        checkBox.setOnCheckedChangeListener(new TrackCheckListener(adapter, this));
    }
}
