// Stands for androidx.fragment.app.DialogFragment under its obfuscated member names.
package b0;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import fragment.DialogFragment;

public class l_2 extends DialogFragment {
    /** DialogFragment's private mDismissed and mShownByMe, as the inlined show() sets them. */
    public boolean n0;
    public boolean o0;

    /** onCreateDialog. */
    public Dialog Q(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return Q(savedInstanceState);
    }

    /** requireContext. */
    public final Context K() {
        return requireContext();
    }
}
