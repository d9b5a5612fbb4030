// Stands for androidx.fragment.app.SpecialEffectsController.Operation.
package app.fragment;

import androidx.fragment.app.SpecialEffectsController;

public final class PendingOperation {
    public final SpecialEffectsController.Operation operation;

    public PendingOperation(SpecialEffectsController.Operation operation) {
        this.operation = operation;
    }

    public void cancel() {
        operation.cancel();
    }
}
