/*
 * Runs when the dialog's OK button is pressed and turns the adapter's checked TrackOptions into
 * track selection parameters. It reads the selector's parameters h while holding d, copies them
 * into a builder, clears the override map O, and adds one override per selected track keyed by
 * renderer index and track group. The no-subtitles entry instead disables the text track type.
 * The result is pushed with k and merged again onto what e() returns. The player is then
 * called, and the on-screen subtitle view is cleared or shown to match.
 */
package app.trackselection;

import kotlin.jvm.internal.Intrinsics;
import U1.i_2;
import U1.j_2;
import U1.k_2;
import U1.q_2;
import U1.u_2;

import com.google.android.exoplayer2.ExoPlayer;

import X1.E_2;

import android.content.DialogInterface;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import android.util.Log;

import app.tv.list.MediaListAdapter;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.ui.SubtitleView;

import e3.l_2;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import z1.e0_2;

public final class TrackSelectionConfirmListener implements DialogInterface.OnClickListener {
    public final TrackSelectionDialog dialog;
    public final q_2 trackSelector;
    public final u_2 mappedTrackInfo;

    public TrackSelectionConfirmListener(TrackSelectionDialog dialog, q_2 trackSelector, u_2 mappedTrackInfo) {
        this.dialog = dialog;
        this.trackSelector = trackSelector;
        this.mappedTrackInfo = mappedTrackInfo;
    }

    /** For the real selector and mapped tracks. */
    public TrackSelectionConfirmListener(TrackSelectionDialog dialog, DefaultTrackSelector trackSelector, MappingTrackSelector.MappedTrackInfo mappedTrackInfo) {
        this(dialog, new q_2(trackSelector), mappedTrackInfo == null ? null : new u_2(mappedTrackInfo));
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        j_2 parameters;

        synchronized (trackSelector.d) {
            parameters = trackSelector.h;
        }

        i_2 parametersBuilder = new i_2(parameters);
        // Clearing first means only the tracks checked now survive. With nothing checked, no
        // overrides remain at all.
        if ((parametersBuilder.O.size() != 0)) {
            parametersBuilder.O.clear();
        }

        // Obtener las pistas seleccionadas
        MediaListAdapter adapter = dialog.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        Set<TrackOption> selectedTracks = (LinkedHashSet) adapter.state;

        boolean disableSubtitles = false; // Flag para desactivar subtítulos

        // Se recorre una copia del conjunto
        for (Object selectedItem : e3.d_2.n0(selectedTracks)) {
            TrackOption trackOption = (TrackOption) selectedItem;
            // The no-subtitles entry is matched by renderer 3 and its exact label. If the label
            // text in the dialog changes, this check must change with it.
            if ((trackOption.rendererIndex == 3) && (trackOption.label.equals("Sin subtítulos"))) {
                Log.d("nat_test", "Subtítulos desactivados desde el diálogo");
                disableSubtitles = true;
                continue;
            }

            // Each override picks a single track. The map key is the renderer's whole e0_2 from
            // mappedTrackInfo.d, so all checked tracks of one renderer share one key. For example,
            // checking audio tracks A then B keeps only B's override.
            int[] trackIndices = new int[] { trackOption.trackIndex};
            k_2 override = new k_2(trackOption.groupIndex, 0, trackIndices);
            int rendererIndex = trackOption.rendererIndex;
            e0_2 group = ((e0_2[]) mappedTrackInfo.d)[rendererIndex];

            if ((parametersBuilder.O.get(rendererIndex) == null)) {
                parametersBuilder.O.put(rendererIndex, new HashMap<>());
            }

            Map<e0_2, k_2> overrides = (Map<e0_2, k_2>) parametersBuilder.O.get(rendererIndex);

            // E_2.a compares the stored override with the new one. An equal override is kept as it
            // is.
            if (overrides.containsKey(group) && (override.equals(overrides.get(group)))) {
                continue; // Esta pista ya está en las anulaciones
            }

            overrides.put(group, override);
        }

        // Activar o desactivar los textos (subtítulos) según la selección
        // A selection without the no-subtitles entry turns text back on. The text renderer is found
        // by its track type, not by a fixed renderer index.
        parametersBuilder.setTrackTypeDisabled(C.TRACK_TYPE_TEXT, disableSubtitles);

        Log.d("nat_test", "Parametros actualizados: " + new j_2(parametersBuilder));

        // Actualizar los parámetros del selector
        j_2 updatedParameters = new j_2(parametersBuilder);
        trackSelector.k(updatedParameters); // Establecer los nuevos parámetros

        // Volver a aplicarlos sobre los parámetros actuales del selector
        j_2 appliedParameters = trackSelector.e(); // Obtener los parámetros actualizados
        // The builder is seeded from e() and then given updatedParameters through a, so the second
        // k call sets parameters derived from both.
        i_2 appliedParametersBuilder = new i_2(appliedParameters);
        appliedParametersBuilder.a(updatedParameters); // Aplicar los parámetros actualizados
        trackSelector.k(new j_2(appliedParametersBuilder));

        // Llamar a c() en el reproductor y restaurar después el valor previo de o()
        ExoPlayer validPlayer = dialog.player;
        // o() is read before c() and written back with e(). Whatever c() does to that value, the
        // earlier value is restored.
        boolean previousState = validPlayer.getPlayWhenReady();
        validPlayer.prepare();
        validPlayer.setPlayWhenReady(previousState);

        PlayerView playerView = dialog.playerView;

        // Mostrar u ocultar subtítulos en la vista
        if (disableSubtitles) {
            // Cues are set to l_2.j and visibility to 8 (View.GONE), so subtitle text already on
            // screen disappears at once. Each getSubtitleView result is checked for null
            // separately.
            SubtitleView subtitleView = playerView.getSubtitleView();
            if (subtitleView != null) {
                subtitleView.setCues(l_2.j);
            }

            SubtitleView hiddenSubtitleView = playerView.getSubtitleView();
            if (hiddenSubtitleView != null) {
                hiddenSubtitleView.setVisibility(8);
            }

            Log.d("nat_test", "Subtítulos eliminados correctamente en ExoPlayer 2.19.0");
        } else {
            SubtitleView subtitleView = playerView.getSubtitleView();
            if (subtitleView != null) {
                // Visibility 0 is View.VISIBLE. The cues are left as they are.
                subtitleView.setVisibility(0);
            }

            Log.d("nat_test", "Subtítulos habilitados y restaurados correctamente");
        }

        // Written on both paths, after either branch above.
        Log.d("nat_test", "Subtítulos deshabilitados correctamente y eliminados del renderizador");
    }


}
