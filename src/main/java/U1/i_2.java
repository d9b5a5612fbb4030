// Stands for ExoPlayer's DefaultTrackSelector.Parameters.Builder with its private selectionOverrides
// (O, per renderer, filled from the parameters for the renderers of the mapped tracks); a is its
// protected set(TrackSelectionParameters).
package U1;

import android.util.SparseArray;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import z1.e0_2;

public final class i_2 {
    /**
     * This builder starts from the given parameters through buildUpon and collects every setting
     * until build.
     */
    private final DefaultTrackSelector.Parameters.Builder builder;
    final u_2 mapped;
    /**
     * O is keyed by renderer index, and each map pairs that renderer's track groups with its
     * override.
     */
    public final SparseArray<Map<e0_2, k_2>> O = new SparseArray<>();

    public i_2(j_2 parameters) {
        this.builder = parameters.value.buildUpon();
        this.mapped = parameters.mapped;
        // When mapped is null, O stays empty; a renderer whose groups have no override gets no
        // entry.
        if (mapped != null) {
            for (int renderer = 0; renderer < mapped.a; renderer++) {
                e0_2 groups = mapped.d[renderer];
                DefaultTrackSelector.SelectionOverride override = parameters.value.getSelectionOverride(renderer, groups.value);
                if (override != null) {
                    Map<e0_2, k_2> overrides = new HashMap<>();
                    overrides.put(groups, new k_2(override));
                    O.put(renderer, overrides);
                }
            }
        }
    }

    /** setTrackTypeDisabled. */
    public i_2 setTrackTypeDisabled(int trackType, boolean disabled) {
        // The call returns this so that settings can be chained.
        builder.setTrackTypeDisabled(trackType, disabled);
        return this;
    }

    /** set(TrackSelectionParameters): the protected merge of DefaultTrackSelector.setParameters. */
    public void a(j_2 parameters) {
        // set is looked up on TrackSelectionParameters.Builder and made accessible, then called on
        // this builder, which is an instance of a subclass; a missing or failing method is
        // rethrown as IllegalStateException.
        try {
            Method set = TrackSelectionParameters.Builder.class.getDeclaredMethod("set", TrackSelectionParameters.class);
            set.setAccessible(true);
            set.invoke(builder, parameters.value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    DefaultTrackSelector.Parameters build() {
        // Overrides are cleared and then rebuilt from O alone, so O decides the result. For
        // example, O with one entry for renderer 1 gives exactly one setSelectionOverride(1,
        // groups, override), and an override taken out of O disappears.
        builder.clearSelectionOverrides();
        for (int i = 0; i < O.size(); i++) {
            for (Map.Entry<e0_2, k_2> entry : O.valueAt(i).entrySet()) {
                builder.setSelectionOverride(O.keyAt(i), entry.getKey().value, entry.getValue().value);
            }
        }
        return builder.build();
    }
}
