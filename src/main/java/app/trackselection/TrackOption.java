/*
 * List entry that identifies one track by renderer, group and track index, plus its type and
 * display label. equals and hashCode cover all five fields. This lets the adapter's selection set
 * add and later remove an equal option built for the same track.
 */
package app.trackselection;

import kotlin.jvm.internal.Intrinsics;

public final class TrackOption extends ListItem {
    public final String label; // Mantén un campo para la etiqueta
    public final int rendererIndex; // Índice del renderer
    public final int groupIndex; // Índice del grupo
    public final int trackIndex; // Índice de la pista
    public final int trackType;

    /**
     * The dialog builds the no-subtitles entry with group and track index -1. The confirm listener
     * recognizes that entry by renderer and label and never reads those indices.
     */
    public TrackOption(String label, int rendererIndex, int groupIndex, int trackIndex, int trackType) {
        this.label = label;
        this.rendererIndex = rendererIndex;
        this.groupIndex = groupIndex;
        this.trackIndex = trackIndex;
        this.trackType = trackType;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TrackOption)) return false;
        TrackOption that = (TrackOption) other;
        if (!Intrinsics.areEqual(this.label, that.label)) return false;
        if (this.rendererIndex != that.rendererIndex) return false;
        if (this.groupIndex != that.groupIndex) return false;
        if (this.trackIndex != that.trackIndex) return false;
        if (this.trackType != that.trackType) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // label must be non-null for hashing. A null label makes this line throw, which fails any
        // insert into the hash-based selection set.
        int result = label.hashCode();
        result = 31 * result + rendererIndex;
        result = 31 * result + groupIndex;
        result = 31 * result + trackIndex;
        result = 31 * result + trackType;
        return result;
    }

    @Override
    public String toString() {
        return "TrackOption(label=" + label + ", rendererIndex=" + rendererIndex + ", groupIndex=" + groupIndex + ", trackIndex=" + trackIndex + ", trackType=" + trackType + ")";
    }
}
