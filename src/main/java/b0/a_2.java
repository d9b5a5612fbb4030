// Stands for androidx.fragment.app.BackStackRecord: a transaction begun on a FragmentManager.
package b0;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public final class a_2 {
    /**
     * Begun once in the constructor, so each a_2 builds and commits exactly one transaction.
     */
    private final FragmentTransaction transaction;
    /** mReorderingAllowed. */
    public boolean o;

    public a_2(FragmentManager manager) {
        this.transaction = manager.beginTransaction();
    }

    public a_2(H_2 manager) {
        this(manager.manager);
    }

    /** replace(containerViewId, fragment). */
    public final a_2 g(int containerViewId, Fragment fragment) {
        transaction.replace(containerViewId, fragment);
        return this;
    }

    /** doAddOp(containerViewId, fragment, tag, opcmd); opcmd 1 is an add. */
    public final void e(int containerViewId, Fragment fragment, String tag, int opcmd) {
        // The opcmd argument is not read, so every call is an add with the given tag.
        transaction.add(containerViewId, fragment, tag);
    }

    /** commitInternal(allowStateLoss). */
    public final int d(boolean allowStateLoss) {
        // The flag is applied only at commit time, so o may be set at any point before d.
        transaction.setReorderingAllowed(o);
        // commit throws if the manager's state is already saved, while commitAllowingStateLoss
        // accepts that loss. Both return a back stack id, or a negative number when the
        // transaction was not added to the back stack.
        return allowStateLoss ? transaction.commitAllowingStateLoss() : transaction.commit();
    }
}
