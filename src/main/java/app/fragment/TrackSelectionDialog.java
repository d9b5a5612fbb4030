// Stands for androidx.fragment.app.DialogFragment, whose view-attaching observer DispatchHandler holds.
package app.fragment;

import androidx.fragment.app.DialogFragment;

public abstract class TrackSelectionDialog extends DialogFragment {
}
