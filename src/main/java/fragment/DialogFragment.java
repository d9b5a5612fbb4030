// Stands for androidx.fragment.app.DialogFragment with its private mDismissed and mShownByMe flags,
// as the inlined show() sets them before it adds the dialog in a transaction.
package fragment;

public class DialogFragment extends androidx.fragment.app.DialogFragment {
    public boolean dismissed;
    public boolean shownByMe;
}
