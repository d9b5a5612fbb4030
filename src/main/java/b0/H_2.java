// Stands for androidx.fragment.app.FragmentManager under its obfuscated names: x(true) is
// execPendingActions(true) and A() forcePostponedTransactions(); both run through the public
// executePendingTransactions.
package b0;

import androidx.fragment.app.FragmentManager;

public final class H_2 {
    public final FragmentManager manager;

    public H_2(FragmentManager manager) {
        this.manager = manager;
    }

    public final boolean x(boolean allowStateLoss) {
        return manager.executePendingTransactions();
    }

    public final void A() {
        manager.executePendingTransactions();
    }
}
