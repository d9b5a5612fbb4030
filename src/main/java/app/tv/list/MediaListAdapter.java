/*
 * Backs a list in one of two modes, chosen by the constructor and fixed in viewType. In mode 0 it
 * shows DeviceEntry rows through TextViewHolder, and a click on a row hands that entry to the
 * DeviceDeleteAction kept in state. In mode 1 it shows HeaderItem and TrackOption rows, and state
 * is a set whose membership decides each checkbox. Every method branches on viewType and casts
 * items and state to match it.
 */
package app.tv.list;

import com.valvolio.xtvNuevo.R;

import kotlin.NoWhenBranchMatchedException;

import app.devices.DeviceDeleteAction;
import app.devices.DeviceEntry;
import app.trackselection.HeaderItem;
import app.trackselection.HeaderViewHolder;
import app.trackselection.ListItem;
import app.trackselection.TrackOption;
import app.trackselection.TrackViewHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashSet;

import androidx.recyclerview.widget.RecyclerView;
import n0.a0_2;

import kotlin.jvm.internal.Intrinsics;

public final class MediaListAdapter extends RecyclerView.Adapter<a0_2> {
    // 0: device list, 1: track selection list
    public final int viewType;
    /**
     * Holds DeviceEntry objects in mode 0 and ListItem objects in mode 1. This is the caller's own
     * list reference, not a copy.
     */
    public final ArrayList items;
    /**
     * Holds the DeviceDeleteAction in mode 0 and the LinkedHashSet of checked TrackOptions in mode
     * 1. The set keeps insertion order and holds no duplicates.
     */
    public final Serializable state;

    public MediaListAdapter(ArrayList videos, DeviceDeleteAction deviceDeleteAction) {
        super();
        this.viewType = 0;
        this.items = videos;
        this.state = deviceDeleteAction;
    }

    public MediaListAdapter(ArrayList items) {
        super();
        this.viewType = 1;
        Intrinsics.checkNotNullParameter(items, "trackList");
        this.items = items;
        // Starts empty, so every TrackOption binds unchecked until the set gains entries.
        this.state = new LinkedHashSet();
    }

    @Override
    public final int getItemCount() {
        // Both modes give the same answer, the current size of items.
        switch (viewType) {
            case 0:
                return items.size();
            default:
                return items.size();
        }
    }

    @Override
    public int getItemViewType(int i) {
        switch (viewType) {
            case 1:
                ListItem listItem =  (ListItem) this.items.get(i);
                if (!(listItem instanceof HeaderItem)) {
                    if (listItem instanceof TrackOption) {
                        return 1;
                    }
                    throw new NoWhenBranchMatchedException();
                }
                return 0;
            default:
                return super.getItemViewType(i);
        }
    }

    @Override
    public final void onBindViewHolder(a0_2 holder, int i) {
        switch (viewType) {
            case 0:
                TextViewHolder textViewHolder = (TextViewHolder) holder;
                DeviceEntry deviceEntry = (DeviceEntry) this.items.get(i);
                String title = deviceEntry.title;
                textViewHolder.titleView.setText(title);
                String subtitle = deviceEntry.subtitle;
                textViewHolder.subtitleView.setText(subtitle);
                // A new listener is set on every bind so that a recycled row clicks with the entry
                // for its current position.
                textViewHolder.a.setOnClickListener(new ItemClickListener(this, deviceEntry, 0));
                return;
            default:
                ListItem listItem = (ListItem) this.items.get(i);
                if (listItem instanceof HeaderItem) {
                    HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
                    HeaderItem headerItem = (HeaderItem) listItem;
                    Intrinsics.checkNotNullParameter(headerItem, "header");
                    headerViewHolder.textView.setText(headerItem.title);
                } else if (listItem instanceof TrackOption) {
                    TrackViewHolder trackViewHolder = (TrackViewHolder) holder;
                    TrackOption trackOption = (TrackOption) listItem;
                    Intrinsics.checkNotNullParameter(trackOption, "track");
                    // Storing the option lets the holder know which TrackOption it currently
                    // shows.
                    trackViewHolder.trackItem = trackOption;
                    CheckBox checkBox = trackViewHolder.checkBox;
                    checkBox.setText(trackOption.label);
                    // The checked state is set again on every bind, so a recycled checkbox does
                    // not keep the previous row's state. The set is read through the holder's
                    // adapter field.
                    checkBox.setChecked(((LinkedHashSet) trackViewHolder.adapter.state).contains(trackOption));
                }
        }

    }

    @Override
    public final a0_2 onCreateViewHolder(ViewGroup viewGroup, int i) {
        switch (viewType) {
            case 0:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                // attachToRoot is false, so the parent supplies layout parameters without the view
                // being added to it here.
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_device, viewGroup, false);
                Intrinsics.checkNotNull(view);
                return new TextViewHolder(view);
            default:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
                // Only 0 picks the header layout; every other value gets the track layout and a
                // TrackViewHolder bound to this adapter.
                if (i == 0) {
                    View headerView = inflater.inflate(R.layout.item_track_header, viewGroup, false);
                    Intrinsics.checkNotNull(headerView);
                    return new HeaderViewHolder(headerView);
                }
                View trackView = inflater.inflate(R.layout.item_track, viewGroup, false);
                Intrinsics.checkNotNull(trackView);
                return new TrackViewHolder(this, trackView);
        }
    }
}
