// Stands for androidx.lifecycle.viewmodel.CreationExtras.Empty.
package app.defaults;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class EmptyExtras {
    public static final CreationExtras INSTANCE = CreationExtras.Empty.INSTANCE;

    private EmptyExtras() {
    }
}
