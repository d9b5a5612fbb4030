/*
 * Handles a click on one list row in one of two modes chosen by kind. For kind 0 it passes the
 * bound DeviceEntry to the DeviceDeleteAction held in the owning MediaListAdapter's state. For any
 * other kind it copies a MediaItemVideo into a Movie and starts WebViewActivity or
 * PlaybackActivity with it under the extra key "Movie". The types of target and payload depend on
 * kind, and onClick casts them without checking.
 */
package app.tv.list;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.valvolio.xtvNuevo.PlaybackActivity;
import com.valvolio.xtvNuevo.WebViewActivity;
import com.valvolio.xtvNuevo.contentTv.models.MediaItemVideo;

import app.channels.ui.ChannelViewHolder;
import app.devices.DeviceDeleteAction;
import app.devices.DeviceEntry;
import app.player2.Movie;

import n0.a0_2;

import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {
    // 0: device row in a MediaListAdapter, otherwise: media item in a channel row
    public final int kind;
    /**
     * target is a MediaListAdapter for kind 0 and a MediaItemVideo otherwise; payload is a
     * DeviceEntry for kind 0 and a ChannelViewHolder otherwise. A wrong pairing throws
     * ClassCastException only when the row is clicked.
     */
    public final Object target;
    public final Object payload;

    public ItemClickListener(Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                MediaListAdapter deviceListAdapter = (MediaListAdapter) this.target;
                Intrinsics.checkNotNullParameter(deviceListAdapter, "this$0");
                DeviceEntry deviceEntry = (DeviceEntry) this.payload;
                ((DeviceDeleteAction) deviceListAdapter.state).invoke(deviceEntry);
                return;
            default:
                MediaItemVideo model = (MediaItemVideo) this.target;
                a0_2 viewHolder = (ChannelViewHolder) this.payload;
                Log.d("click_item", "channel clicked " + model);

                // The Movie is the only data either activity receives; its category argument is
                // filled from getCategoria in both the third and last positions.
                Movie video = new Movie(model.getId(), model.getTitle(), model.getCategoria(), model.getImagen(),
                        model.getUrl(), model.getTipo(), model.getDrm_license_uri(), model.getUserAgent(), model.getHeaders(),
                        model.getCategoria());

                // Items flagged by isExtra go to WebViewActivity and all others go to
                // PlaybackActivity. Both branches take the context from the same holder view and
                // send the same extra.
                if(model.isExtra()){
                    Log.d("click_item", "web player send out " + video);
                    Context context = viewHolder.a.getContext();
                    Intent intent = new Intent(context, WebViewActivity.class);
                    intent.putExtra("Movie", video);
                    context.startActivity(intent);
                }else{
                    Log.d("click_item", "movie send out " + video);
                    Context context = viewHolder.a.getContext();
                    Intent intent = new Intent(context, PlaybackActivity.class);
                    intent.putExtra("Movie", video);
                    context.startActivity(intent);
                }
        }
    }
}
