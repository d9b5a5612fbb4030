// Stands for androidx.fragment.app.BackStackRecord: a transaction begun on a FragmentManager.
package fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public final class BackStackRecord {
    private final FragmentTransaction transaction;
    /** mReorderingAllowed. */
    public boolean reorderingAllowed;

    public BackStackRecord(FragmentManager manager) {
        this.transaction = manager.beginTransaction();
    }

    /** doAddOp(containerViewId, fragment, tag, opcmd); opcmd 1 is an add. */
    public void doAddOp(int containerViewId, Fragment fragment, String tag, int opcmd) {
        transaction.add(containerViewId, fragment, tag);
    }

    /** commitInternal(allowStateLoss). */
    public int commitInternal(boolean allowStateLoss) {
        transaction.setReorderingAllowed(reorderingAllowed);
        return allowStateLoss ? transaction.commitAllowingStateLoss() : transaction.commit();
    }
}
