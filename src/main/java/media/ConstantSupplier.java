// Stands for the R8-merged lambdas `() -> value` of ExoPlayer.Builder.setTrackSelector (0) and setMediaSourceFactory (1).
package media;

import com.google.common.base.Supplier;

public final class ConstantSupplier implements Supplier {
    public final int kind;
    public final Object value;

    public ConstantSupplier(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object get() {
        return value;
    }
}
