/*
 * Runs when the dialog's OK button is pressed and turns the adapter's checked TrackOptions into
 * track selection parameters. It reads the selector's parameters h while holding d, copies them
 * into a builder, clears the override map O, and adds one override per selected track keyed by
 * renderer index and track group. The no-subtitles entry instead disables the text track type.
 * The result is pushed with k and merged again onto what e() returns. The player is then
 * called, and the on-screen subtitle view is cleared or shown to match.
 */
package app.trackselection;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector.SelectionOverride;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector.MappedTrackInfo;

import android.content.DialogInterface;
import android.util.Log;

import app.tv.list.MediaListAdapter;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.ui.SubtitleView;

import e3.l_2;

import java.util.LinkedHashSet;
import java.util.Set;

import com.google.android.exoplayer2.source.TrackGroupArray;

public final class TrackSelectionConfirmListener implements DialogInterface.OnClickListener {
    public final TrackSelectionDialog dialog;
    public final DefaultTrackSelector trackSelector;
    public final MappedTrackInfo mappedTrackInfo;

    public TrackSelectionConfirmListener(TrackSelectionDialog dialog, DefaultTrackSelector trackSelector, MappedTrackInfo mappedTrackInfo) {
        this.dialog = dialog;
        this.trackSelector = trackSelector;
        this.mappedTrackInfo = mappedTrackInfo;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        DefaultTrackSelector.Parameters parameters;

        parameters = trackSelector.getParameters();

        DefaultTrackSelector.Parameters.Builder parametersBuilder = parameters.buildUpon();
        // Clearing first means only the tracks checked now survive. With nothing checked, no
        // overrides remain at all.
        parametersBuilder.clearSelectionOverrides();

        // Obtener las pistas seleccionadas
        MediaListAdapter adapter = dialog.adapter;
        if (adapter == null) {
            o3.f_2.j("adapter");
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

            // Each override picks a single track. The key is the renderer's whole TrackGroupArray
            // from mappedTrackInfo, so all checked tracks of one renderer share one key. For example,
            // checking audio tracks A then B keeps only B's override.
            int[] trackIndices = new int[] { trackOption.trackIndex};
            SelectionOverride override = new SelectionOverride(trackOption.groupIndex, trackIndices, 0);
            int rendererIndex = trackOption.rendererIndex;
            TrackGroupArray group = mappedTrackInfo.getTrackGroups(rendererIndex);

            parametersBuilder.setSelectionOverride(rendererIndex, group, override);
        }

        // Activar o desactivar los textos (subtítulos) según la selección
        // A selection without the no-subtitles entry turns text back on. The text renderer is found
        // by its track type, not by a fixed renderer index.
        parametersBuilder.setTrackTypeDisabled(C.TRACK_TYPE_TEXT, disableSubtitles);

        Log.d("nat_test", "Parametros actualizados: " + parametersBuilder.build());

        // Actualizar los parámetros del selector
        DefaultTrackSelector.Parameters updatedParameters = parametersBuilder.build();
        trackSelector.setParameters(updatedParameters); // Establecer los nuevos parámetros

        // Llamar a prepare() en el reproductor y restaurar después el valor previo de playWhenReady
        ExoPlayer validPlayer = dialog.player;
        // playWhenReady is read before prepare() and written back. Whatever prepare() does to that
        // value, the earlier value is restored.
        boolean previousState = validPlayer.getPlayWhenReady();
        validPlayer.prepare();
        validPlayer.setPlayWhenReady(previousState);

        PlayerView playerView = dialog.playerView;

        // Mostrar u ocultar subtítulos en la vista
        if (disableSubtitles) {
            // Cues are set to an empty list and visibility to 8 (View.GONE), so subtitle text already on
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
