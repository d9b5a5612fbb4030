/*
 * Feeds a RecyclerView from one of three data shapes, chosen by which constructor runs. Every
 * override switches on mode to count rows, pick the view type, create the holder and bind it. Mode
 * 0 binds c_2 pairs into TitleViewHolder rows. Mode 1 shows one HeaderViewHolder with a title
 * string. Mode 2 shows videos in ChannelViewHolder rows with a click listener and a poster loaded
 * through Glide.
 */
package app.profile;

import kotlin.jvm.internal.Intrinsics;
import com.valvolio.xtvNuevo.R;

import com.bumptech.glide.util.Preconditions;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.channels.ui.ChannelViewHolder;
import app.channels.ui.HeaderViewHolder;
import app.tv.list.ItemClickListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.valvolio.xtvNuevo.contentTv.models.MediaItemVideo;

import kotlin.Pair;

import java.util.ArrayList;
import java.util.List;

import androidx.recyclerview.widget.RecyclerView;
import n0.a0_2;

// mode 0: list of text pairs, 1: single title header, 2: list of videos
public final class ProfileContentAdapter extends RecyclerView.Adapter<a0_2> {
   public final int mode;
   /**
    * Holds a List, a String or an ArrayList depending on mode, and every read casts by mode. A
    * value of the wrong shape would fail with ClassCastException.
    */
   public final Object items;

   public ProfileContentAdapter(String title) {
      this.mode = 1;
      this.items = title;
   }

   /**
    * The overload is chosen by the argument's static type. An argument declared as ArrayList
    * selects the video constructor, so pairs must be passed as a List to get mode 0.
    */
   public ProfileContentAdapter(List items) {
      this.mode = 0;
      this.items = items;
   }

   /**
    * The list is copied, so later changes to the caller's list do not reach the adapter.
    */
   public ProfileContentAdapter(ArrayList videos) {
      this.mode = 2;
      this.items = new ArrayList(videos);
   }

   public int getItemCount() {
      int count;
      switch (this.mode) {
         case 0:
            count = ((List) this.items).size();
            return count;
         case 1:
            // Header mode always has exactly one row, whatever the title is.
            count = 1;
            return count;
         default:
            count = ((ArrayList) this.items).size();
            return count;
      }
   }

   public int getItemViewType(int i) {
      int viewType;
      switch (this.mode) {
         case 1:
            // Header rows get the fixed type 1001. The other modes keep the value from the base
            // class.
            viewType = 1001;
            break;
         default:
            viewType = super.getItemViewType(i);
      }

      return viewType;
   }

   public void onBindViewHolder(a0_2 holder, int position) {
      switch (this.mode) {
         case 0:
            TitleViewHolder titleHolder = (TitleViewHolder) holder;
            // Each entry's j and k fields are cast to String for the title and subtitle texts.
            Pair info = (Pair) ((List<?>) this.items).get(position);
            String title = (String)info.getFirst();
            String subtitle = (String)info.getSecond();
            titleHolder.title.setText(title);
            titleHolder.subtitle.setText(subtitle);
            break;
         case 1:
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
            String headerTitle = (String) this.items;
            Intrinsics.checkNotNullParameter(headerTitle, "title");
            headerViewHolder.titleText.setText(headerTitle);
            break;
         default:
            ChannelViewHolder videoHolder = (ChannelViewHolder) holder;
            MediaItemVideo video = (MediaItemVideo) ((ArrayList<?>) this.items).get(position);
            String videoTitulo = video.getTitle();
            videoHolder.titleText.setText(videoTitulo);
            // A new listener is made on every bind, so a recycled row always opens the video now
            // bound to it.
            ItemClickListener movieClickListener = new ItemClickListener(video, videoHolder, 1);
            videoHolder.a.setOnClickListener(movieClickListener);
            videoHolder.posterImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
            View itemView = videoHolder.a;
            Context context = itemView.getContext();
            Preconditions.checkNotNull(context, "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");

            Glide glide = Glide.get(context);
            RequestManager requestManager = glide.getRequestManagerRetriever().get(context);
            String posterUrl = video.getImagen();
            ImageView movieImage = videoHolder.posterImage;
            // The poster request comes from the request manager for this row's context. It loads
            // the URL from getImagen into posterImage.
            requestManager.as(Drawable.class).load(posterUrl).into(movieImage);
            break;
      }
   }

   public a0_2 onCreateViewHolder(ViewGroup parent, int viewType) {
      a0_2 holder;
      View view;
      // viewType is not consulted here. The layout and holder depend only on mode, which matches
      // the holder cast done in onBindViewHolder.
      switch (this.mode) {
         case 0:
            Intrinsics.checkNotNullParameter(parent, "parent");
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_profile_row, parent, false);
            holder = new TitleViewHolder(view);
            break;
         case 1:
            Intrinsics.checkNotNullParameter(parent, "parent");
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_channel_header, parent, false);
            holder = new HeaderViewHolder(view);
            break;
         default:
            Intrinsics.checkNotNullParameter(parent, "parent");
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_channel, parent, false);
            holder = new ChannelViewHolder(view);
      }

      return holder;
   }
}
