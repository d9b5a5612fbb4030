/*
 * Dialog fragment that lists the player's tracks as checkable rows and passes the choice to
 * TrackSelectionConfirmListener. Q reads the mapped track info from the player's track selector
 * and groups every track of every renderer under an Audio, Video or Subtitles header. It then
 * appends a no-subtitles option and binds the list to a MediaListAdapter in a RecyclerView. The
 * adapter field is set inside Q and read later by the confirm listener, so OK only works after Q
 * has run. If the selector is not a q_2 or has no mapped info yet, Q returns the superclass dialog
 * instead.
 */
package app.trackselection;

import kotlin.jvm.internal.Intrinsics;
import U1.q_2;
import U1.u_2;
import U1.v_2;

import W0.E_2;
import com.google.android.exoplayer2.ExoPlayer;
import W0.N_2;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.tv.list.MediaListAdapter;

import b0.l_2;

import com.google.android.exoplayer2.ui.PlayerView;

import java.util.ArrayList;
import java.util.List;

import z1.d0_2;
import z1.e0_2;

/**
 * A dialog for selecting tracks from a media player.
 */
public final class TrackSelectionDialog extends l_2 {

    public final ExoPlayer player;
    public final PlayerView playerView;
    /**
     * This list is reused across calls to Q and is cleared before it is refilled, so reopening the
     * dialog does not duplicate rows.
     */
    public final ArrayList<ListItem> trackItems;
    public MediaListAdapter adapter;

    public TrackSelectionDialog(ExoPlayer exoPlayer, PlayerView playerView) {
        super();
        Intrinsics.checkNotNullParameter(exoPlayer, "exoPlayer");
        this.player = exoPlayer;
        this.playerView = playerView;
        this.trackItems = new ArrayList<>();
    }

    /** For a caller that holds the player and the PlayerView as Objects. */
    public TrackSelectionDialog(Object exoPlayer, Object playerView) {
        this((ExoPlayer) exoPlayer, (PlayerView) playerView);
    }

    @Override
    public Dialog Q(Bundle savedInstanceState) {
        Context context = K();
        Context themeContext = new ContextThemeWrapper(context, 2132017740); 

        // Obtener el selector de pistas del reproductor.
        v_2 buildableTrackSelector = v_2.of(player.getTrackSelector());
        if (!(buildableTrackSelector instanceof q_2)) return super.Q(savedInstanceState);
        
        q_2 trackSelector = (q_2) buildableTrackSelector;
        u_2 mappedTrackInfo = trackSelector.c;
        if (mappedTrackInfo == null) return super.Q(savedInstanceState);

        trackItems.clear();

        // Listas temporales para estructurar la salida de tracks.
        ArrayList<ListItem> audioTracks = new ArrayList<>();
        ArrayList<ListItem> videoTracks = new ArrayList<>();
        ArrayList<ListItem> subtitleTracks = new ArrayList<>();

        // Iterar pistas
        for (int rendererIndex = 0; rendererIndex < mappedTrackInfo.a; ++rendererIndex) {
            e0_2 currentTracks = ((e0_2[]) mappedTrackInfo.d)[rendererIndex];
            Intrinsics.checkNotNullExpressionValue(currentTracks, "getTrackGroups(...)");
            int trackType = ((int[]) mappedTrackInfo.b)[rendererIndex];

            // A renderer with no track groups (j of 0) adds neither a header nor any rows.
            if (currentTracks.j > 0) {
                // Lista de destino y cabecera según el tipo de pista.
                String groupName;
                ArrayList<ListItem> sideToAdd;
                switch (trackType) {
                    case 1: sideToAdd = audioTracks; groupName = "Audio"; break;
                    case 2: sideToAdd = videoTracks; groupName = "Video"; break;
                    case 3: sideToAdd = subtitleTracks; groupName = "Subtítulos"; break;
                    // Other track types get a fresh list that is never merged into trackItems, so
                    // their rows are built and then dropped.
                    default: sideToAdd = new ArrayList<>(); groupName = "Otro"; break;
                }

                List<ListItem> tracks = sideToAdd;
                String type = groupName;

                // A header is added only while its list is still empty, so several renderers of
                // the same type share one header.
                if (tracks.isEmpty()) {
                    tracks.add(new HeaderItem(type));
                }

                for (int groupIndex = 0; groupIndex < currentTracks.j; ++groupIndex) {
                    d0_2 trackGroup = currentTracks.a(groupIndex);
                    for (int trackIndex = 0; trackIndex < trackGroup.j; ++trackIndex) {
                        N_2 format = trackGroup.m[trackIndex];
                        Intrinsics.checkNotNullExpressionValue(format, "getFormat(...)");
                        
                        String label = format.value.label;
                        if (trackType == 1) {
                            label = (label != null) ? label : "Desconocido";
                        } else if (trackType == 2) {
                            // Video labels use width, height and bitrate. For example, 1920, 1080
                            // and 5000000 give the resolution 1920x1080 and the bitrate text " @
                            // 5000 kbps", which A.j_2.y then joins. The resolution text falls back
                            // when either dimension is 0, and integer division turns q=999 into "
                            // @ 0 kbps".
                            String resolution = (format.value.height > 0 && format.value.width > 0) ? format.value.width + "x" + format.value.height : "Resolución desconocida";
                            String bitrate = (format.value.bitrate > 0) ? " @ " + (format.value.bitrate / 1000) + " kbps" : "";
                            label = A.j_2.y(resolution, bitrate);
                        } else if (trackType == 3) {
                            label = (label != null) ? label : "Desconocido";
                        } else {
                            label = "Otro";
                        }
                        tracks.add(new TrackOption(label, rendererIndex, groupIndex, trackIndex, trackType));
                    }
                }
            }
        }

        // This entry is always added, even when no text renderer exists. In that case it appears
        // with no Subtitles header above it.
        subtitleTracks.add(new TrackOption("Sin subtítulos", 3, -1, -1, 3));
        
        // Concatenación de listas: subtítulos, audio y video
        trackItems.addAll(e3.d_2.l0(e3.d_2.l0(subtitleTracks, audioTracks), videoTracks));

        View dialogView = LayoutInflater.from(themeContext).inflate(2131623992, null);
        RecyclerView recyclerView = dialogView.findViewById(2131427953);
        
        adapter = new MediaListAdapter(trackItems);
        recyclerView.setLayoutManager(new LinearLayoutManager(themeContext));
        recyclerView.setAdapter(adapter);

        // Focus is requested on the first global layout pass only: the listener removes itself, so
        // later passes do not pull focus back to the first row.
        recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                recyclerView.requestFocus();
            }
        });

        // Cancel has no listener, so closing that way leaves the selector untouched. Only OK
        // applies changes.
        AlertDialog dialog = new AlertDialog.Builder(themeContext)
                .setTitle("Select Tracks")
                .setView(dialogView)
                .setPositiveButton("OK", new TrackSelectionConfirmListener(this, trackSelector, mappedTrackInfo))
                .setNegativeButton("Cancel", null)
                .create();

        Intrinsics.checkNotNullExpressionValue(dialog, "create(...)");
        return dialog;
    }
}
