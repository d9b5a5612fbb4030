// Stands for androidx.fragment.app.FragmentHostCallback (its package-private mFragmentManager).
package app.fragment;

import androidx.fragment.app.FragmentManager;

/**
 * Only carries the FragmentManager given at construction; the field is final, so it never points
 * to another manager.
 */
public final class FragmentHost {
    public final FragmentManager manager;

    public FragmentHost(FragmentManager manager) {
        this.manager = manager;
    }
}
