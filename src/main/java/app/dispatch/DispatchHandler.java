/*
 * Adapts one stored object, held in target, to many unrelated callback interfaces, with type
 * recording which role an instance was built for. Constructors set both fields, and each callback
 * casts target to the class it needs, so calling a method on an instance built for another role
 * fails with a ClassCastException or, for a null target, a NullPointerException. Only onResponse
 * and onFailure read type, and they split type 1 from every other value. The roles cover DASH
 * time-sync loading, fixed DRM key responses, grid child layout, ViewModel lookup, ID3 tag
 * peeking, audio attributes and channel-list responses.
 */
package app.dispatch;

import app.alignment.WindowAlignment;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;
import retrofit2.Converter;
import app.audio.AudioAttributesApi29;
import app.audio.AudioAttributesApi32;
import app.audio.AudioEventDispatcher;
import app.audio.AudioEventTask;
import app.audio.CodecAudioRenderer;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import app.dash.DashMediaSource;
import app.dash.TimeSyncCallback;
import com.google.android.exoplayer2.drm.ExoMediaDrm.KeyRequest;
import com.google.android.exoplayer2.drm.MediaDrmCallback;
import com.google.android.exoplayer2.drm.ExoMediaDrm.ProvisionRequest;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import androidx.lifecycle.viewmodel.CreationExtras;
import app.fragment.FragmentHost;
import androidx.fragment.app.SpecialEffectsController.Operation;
import androidx.fragment.app.DialogFragment;
import com.google.android.exoplayer2.metadata.id3.Id3Decoder.FramePredicate;
import com.google.android.exoplayer2.metadata.id3.Id3Decoder;
import androidx.emoji2.viewsintegration.EmojiEditTextHelper;
import com.google.android.exoplayer2.upstream.Loader.LoadErrorAction;
import com.google.android.exoplayer2.upstream.Loader.Loadable;
import com.google.android.exoplayer2.upstream.Loader;
import com.google.android.exoplayer2.metadata.Metadata;
import app.playback.DisplayHelper;
import okhttp3.ResponseBody;
import app.player.ViewModelResolver;
import app.player2.ChannelRegistry;
import app.player2.SortComparator;
import androidx.recyclerview.widget.RecyclerView.LayoutParams;
import androidx.collection.LruCache;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import app.runtime.ClassReference;
import kotlin.jvm.internal.Intrinsics;
import app.runtime.Reflection;
import app.search.ChannelSearchFragment;
import com.google.android.exoplayer2.util.FlagSet;
import androidx.core.os.CancellationSignal.OnCancelListener;
import app.tasks.PostedTask;
import androidx.emoji2.viewsintegration.EmojiTextViewHelper;
import app.util.MediaUtil;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.util.Util;
import app.videoframe.DisplayListener;
import app.viewstate.ViewsStateBundle;

import android.content.Context;
import android.graphics.Rect;
import android.media.AudioAttributes;
import android.os.Handler;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.leanback.widget.FacetProvider;
import androidx.leanback.widget.FacetProviderAdapter;
import androidx.leanback.widget.GridProvider;
import androidx.leanback.widget.ItemAlignmentFacet;
import androidx.leanback.widget.ViewHolderTask;
import androidx.leanback.widget.p_2;
import androidx.leanback.widget.s_2;
import androidx.leanback.widget.x0_2;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.valvolio.xtvNuevo.banners.profile.ProfileActivity;
import com.valvolio.xtvNuevo.contentTv.models.Channel;
import com.valvolio.xtvNuevo.contentTv.models.ChannelFieldDecoder;

import java.io.EOFException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public final class DispatchHandler implements Callback, Loader.Callback, DisplayHelper, GridProvider, ViewHolderTask, Observer, OnCancelListener, MediaDrmCallback, Converter {
    /**
     * Role code set by the constructors, such as 6, 7, 8, 21, 26 or 28, or by the caller; the
     * callbacks never check it apart from type 1 in the network callbacks.
     */
    public int type;
    /**
     * Role-specific object; its runtime class must match the cast made by whichever method is
     * called.
     */
    public Object target;

    /**
     * Only types 3, 4 and 28 create a default target; any other type leaves target null. Type 28's
     * ten-byte ParsableByteArray is the scratch buffer readId3Metadata expects.
     */
    public DispatchHandler(int type) {
        this.type = type;
        switch (type) {
            case 3:
                this.target = new FlagSet.Builder();
                return;
            case 4:
                this.target = new CopyOnWriteArrayList<>();
                return;
            case 28:
                this.target = new ParsableByteArray(Id3Decoder.ID3_HEADER_LENGTH);
                return;
            default:
                return;
        }
    }

    public DispatchHandler(EditText text) {
        this.type = 6;
        this.target = new EmojiEditTextHelper(text);
    }

    /**
     * Pairs any type with any object unchecked, so the caller must match the object to the methods
     * that will be invoked.
     */
    public DispatchHandler(int type, Object obj) {
        this.type = type;
        this.target = obj;
    }

    /**
     * A failed time-sync load is logged and the manifest is processed anyway with
     * processManifest(true); returning DONT_RETRY means errorCount is never used and the load is
     * not repeated.
     */
    @Override
    public final LoadErrorAction onLoadError(Loadable loadable, long elapsedRealtimeMs, long loadDurationMs, IOException iOException, int errorCount) {
        DashMediaSource mediaSource = ((TimeSyncCallback) this.target).mediaSource;
        MediaUtil.logError("DashMediaSource", "Failed to resolve time offset.", iOException);
        mediaSource.processManifest(true);
        return Loader.DONT_RETRY;
    }

    @Override
    public final void onLoadCanceled(Loadable loadable, long elapsedRealtimeMs, long loadDurationMs, boolean released) {
    }

    @Override
    public final void unregister() {
    }

    /**
     * Provisioning always throws, so only key requests can be served by this role.
     */
    @Override
    public final byte[] executeProvisionRequest(UUID uuid, ProvisionRequest request) {
        throw new UnsupportedOperationException();
    }

    /**
     * Reports the current default display once at registration; since unregister does nothing, no
     * further display changes are delivered from here.
     */
    @Override
    public final void register(DisplayListener listener) {
        listener.onDefaultDisplayChanged(((WindowManager) this.target).getDefaultDisplay());
    }

    /**
     * Returns the same stored array for every scheme UUID and request, so target must be a byte[]
     * prepared in advance.
     */
    @Override
    public final byte[] executeKeyRequest(UUID uuid, KeyRequest request) {
        return (byte[]) this.target;
    }

    /**
     * Moves the dialog fragment's view into its dialog once an owner is present. A view that
     * already has a parent is rejected with an exception; when no dialog exists yet the view is
     * left untouched.
     */
    @Override
    public final void onChanged(Object obj) {
        LifecycleOwner owner = (LifecycleOwner) obj;
        if (owner != null) {
            DialogFragment dialogFragment = (DialogFragment) this.target;
            if (dialogFragment.getShowsDialog()) {
                View contentView = dialogFragment.requireView();
                if (contentView.getParent() != null) {
                    throw new IllegalStateException("DialogFragment can not be attached to a container view");
                }
                if (dialogFragment.getDialog() != null) {
                    if (Log.isLoggable("FragmentManager", Log.DEBUG)) {
                        Log.d("FragmentManager", "DialogFragment " + this + " setting the content view on " + dialogFragment.getDialog());
                    }
                    dialogFragment.getDialog().setContentView(contentView);
                }
            }
        }
    }

    /**
     * Selection only ever grows here: a false flag does nothing and never deselects the index.
     */
    public final void updateSelected(int i, boolean z) {
        FlagSet.Builder flagsBuilder = (FlagSet.Builder) this.target;
        if (z) {
            flagsBuilder.add(i);
        }
    }

    /**
     * Places one child along both axes. Non-reversed flow spans edge to edge plus length, reversed
     * flow spans edge minus length to edge; for example edge 100 and length 40 give 100 to 140 or
     * 60 to 100. Saved child state is restored before g1 lays the view out, then a running
     * scroller may be stopped.
     */
    @Override
    public final void addItem(Object item, int index, int length, int rowIndex, int edge) {
        View view = (View) item;
        s_2 grid = (s_2) this.target;
        // Either integer extreme means no edge was supplied, so it is taken from
        // windowAlignment.mainAxis: j when not reversed, otherwise i minus k.
        if (edge == Integer.MIN_VALUE || edge == Integer.MAX_VALUE) {
            boolean reversedFlow = grid.T.c;
            WindowAlignment windowAlignment = grid.V;
            if (!reversedFlow) {
                edge = ((x0_2) windowAlignment.mainAxis).j;
            } else {
                x0_2 mainAxis = (x0_2) windowAlignment.mainAxis;
                edge = mainAxis.i - mainAxis.k;
            }
        }
        int end;
        int start;
        if (!grid.T.c) {
            end = length + edge;
            start = edge;
        } else {
            start = edge - length;
            end = edge;
        }
        // Secondary start combines the row offset from a1 with secondAxis.j, minus grid.H.
        int startSecondary = grid.a1(rowIndex) + ((x0_2) grid.V.secondAxis).j - grid.H;
        ViewsStateBundle stateBundle = grid.a0;
        // Saved hierarchy state is looked up by the decimal string of the index, so a state cached
        // under index 7 is found with the key "7".
        if (stateBundle.childStates != null) {
            String key = Integer.toString(index);
            SparseArray savedStates = (SparseArray) ((LruCache) stateBundle.childStates).get(key);
            if (savedStates != null) {
                view.restoreHierarchyState(savedStates);
            }
        }
        ((s_2) this.target).g1(view, rowIndex, start, end, startSecondary);
        if (!grid.t.isPreLayout()) {
            grid.C1();
        }
        // Scroller handling is skipped when the two low bits of z equal exactly 1.
        if ((grid.z & 3) != 1) {
            androidx.leanback.widget.q_2 scroller = grid.E;
            if (scroller != null) {
                boolean staggered = scroller.s;
                s_2 owner = scroller.u;
                // In staggered mode a pending move count is first replaced by the value m1 returns
                // for it.
                if (staggered) {
                    int pending = scroller.t;
                    if (pending != 0) {
                        scroller.t = owner.m1(pending, true);
                    }
                }
                int pendingMoves = scroller.t;
                // The scroller stops when no moves remain, when positive moves remain and e1 is
                // true, or when negative moves remain and d1 is true; the target position is set
                // to owner.C first.
                if (pendingMoves == 0 || pendingMoves > 0 && owner.e1() || scroller.t < 0 && owner.d1()) {
                    scroller.targetPosition = owner.C;
                    scroller.stop();
                }
            }
        }
    }

    /**
     * Fetches and attaches the child for index, stores it in item[0] and returns its size from X0
     * when grid.r is 0, otherwise W0. index minus grid.u gives the recycler position, the same
     * offset getEdge, getSize and removeItem subtract.
     */
    @Override
    public final int createItem(int index, boolean append, Object[] item, boolean disappearingItem) {
        s_2 grid = (s_2) this.target;
        int position = index - grid.u;
        View view = grid.y.getViewForPosition(position);
        LayoutParams layoutParams = (p_2) view.getLayoutParams();
        ViewHolder viewHolder = grid.q.getChildViewHolder(view);
        if (viewHolder instanceof FacetProvider) {
            ((FacetProvider) viewHolder).getFacet(ItemAlignmentFacet.class);
        }
        FacetProviderAdapter facetAdapter = grid.b0;
        if (facetAdapter != null) {
            int viewType = viewHolder.getItemViewType();
            FacetProvider facetProvider = facetAdapter.getFacetProvider(viewType);
            if (facetProvider != null) {
                facetProvider.getFacet(ItemAlignmentFacet.class);
            }
        }
        // A removed holder's view is not attached, yet it is still handed back through item[0] and
        // measured.
        if (!layoutParams.isItemRemoved()) {
            if (disappearingItem) {
                // Appended views go to the end with -1, prepended ones to the front with 0;
                // disappearingItem is passed through as the last argument.
                if (append) {
                    grid.addViewInt(view, -1, true);
                } else {
                    grid.addViewInt(view, 0, true);
                }
            } else if (append) {
                grid.addViewInt(view, -1, false);
            } else {
                grid.addViewInt(view, 0, false);
            }
            int childVisibility = grid.G;
            // A value of -1 means child visibility is left unchanged.
            if (childVisibility != -1) {
                view.setVisibility(childVisibility);
            }
            androidx.leanback.widget.q_2 scroller = grid.E;
            // A non-staggered scroller consumes pending moves against views already laid out.
            // Starting one step of R from C, each view that is VISIBLE (0) and focusable while the
            // owner has focus becomes the new C, moving t one step toward zero. With t 2, C 5 and
            // R 1, qualifying views at 6 and 7 leave C 7 and t 0; the walk stops at the first
            // position with no view.
            if (scroller != null && !scroller.s) {
                int pendingMoves = scroller.t;
                if (pendingMoves != 0) {
                    s_2 owner = scroller.u;
                    int nextPosition;
                    if (pendingMoves > 0) {
                        nextPosition = owner.C + owner.R;
                    } else {
                        nextPosition = owner.C - owner.R;
                    }
                    View newSelected = null;
                    while (scroller.t != 0) {
                        View candidate = owner.findViewByPosition(nextPosition);
                        if (candidate == null) {
                            break;
                        }
                        if (candidate.getVisibility() == View.VISIBLE && (!owner.hasFocus() || candidate.hasFocusable())) {
                            owner.C = nextPosition;
                            int remaining = scroller.t;
                            if (remaining > 0) {
                                remaining--;
                                scroller.t = remaining;
                            } else {
                                remaining++;
                                scroller.t = remaining;
                            }
                            newSelected = candidate;
                        }
                        if (scroller.t > 0) {
                            nextPosition += owner.R;
                            continue;
                        }
                        nextPosition -= owner.R;
                    }
                    // Focus is requested only after the walk, with bit 0x20 set during the
                    // requestFocus call and cleared immediately after.
                    if (newSelected != null && owner.hasFocus()) {
                        owner.z |= 0x20;
                        newSelected.requestFocus();
                        owner.z &= ~0x20;
                    }
                }
            }
            // When the low bits of z are not 1, T0 runs only for the view at C with no scroller
            // active. Otherwise, with bit 4 clear: if bit 0x10 is clear, T0 runs for the view at
            // C; if it is set, the first focusable view at or beyond C becomes C, the bit is
            // cleared, and T0 runs.
            int flags = grid.z;
            if ((flags & 3) != 1) {
                if (index == grid.C && grid.E == null) {
                    grid.T0();
                }
            } else if ((flags & 4) == 0) {
                int searchingFocus = flags & 0x10;
                if (searchingFocus == 0 && index == grid.C) {
                    grid.T0();
                } else if (searchingFocus != 0 && index >= grid.C && view.hasFocusable()) {
                    grid.C = index;
                    grid.z &= ~0x10;
                    grid.T0();
                }
            }
            grid.i1(view);
        }
        item[0] = view;
        return grid.r == 0 ? grid.X0(view) : grid.W0(view);
    }

    /**
     * Builds the default key "androidx.lifecycle.ViewModelProvider.DefaultKey:" followed by a
     * qualified name, then asks the resolver for the model under that key. Arrays of primitives
     * use the mapped primitive name plus "Array"; other arrays use "kotlin.Array", so String[] and
     * Integer[] share one key. Non-arrays use the mapped name, else the canonical name.
     */
    public final ViewModel createViewModel(Class clazz) {
        ClassReference modelClass = Reflection.getOrCreateKotlinClass(clazz);
        Class jClass = modelClass.jClass;
        boolean anonymousClass = jClass.isAnonymousClass();
        // Kotlin qualified name of the class, used to build the default key
        String qualifiedName = null;
        if (!anonymousClass && !jClass.isLocalClass()) {
            boolean array = jClass.isArray();
            HashMap fqNames = ClassReference.classFqNames;
            if (array) {
                Class componentType = jClass.getComponentType();
                if (componentType.isPrimitive()) {
                    String primitiveName = (String) fqNames.get(componentType.getName());
                    if (primitiveName != null) {
                        qualifiedName = primitiveName.concat("Array");
                    }
                }
                if (qualifiedName == null) {
                    qualifiedName = "kotlin.Array";
                }
            } else {
                qualifiedName = (String) fqNames.get(jClass.getName());
                if (qualifiedName == null) {
                    qualifiedName = jClass.getCanonicalName();
                }
            }
        }
        // Local and anonymous classes never receive a name, and neither does a class whose
        // canonical name is null, so all three end in this exception.
        if (qualifiedName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName);
        return ((ViewModelResolver) this.target).getViewModel(modelClass, key);
    }

    /**
     * Item count in the grid's own index space, where the offset u is added back; 10 items with u
     * 3 gives 13.
     */
    @Override
    public final int getCount() {
        s_2 grid = (s_2) this.target;
        return grid.t.getItemCount() + grid.u;
    }

    @Override
    public final void onCancel() {
        ((Operation) this.target).cancel();
    }

    /**
     * Returns the decorated end edge when bit 0x40000 of z is set, otherwise the decorated start
     * edge.
     */
    @Override
    public final int getEdge(int index) {
        s_2 grid = (s_2) this.target;
        View view = grid.findViewByPosition(index - grid.u);
        return (grid.z & 0x40000) != 0 ? grid.s.getDecoratedEnd(view) : grid.s.getDecoratedStart(view);
    }

    /**
     * Bounds with margins are written into the shared static rect e0 and read at once; width is
     * returned when grid.r is 0, height otherwise.
     */
    @Override
    public final int getSize(int index) {
        s_2 grid = (s_2) this.target;
        View view = grid.findViewByPosition(index - grid.u);
        Rect bounds = s_2.e0;
        grid.getDecoratedBoundsWithMargins(view, bounds);
        return grid.r == 0 ? bounds.width() : bounds.height();
    }

    public final void flushCache() {
        ((FragmentHost) this.target).manager.executePendingTransactions();
    }

    /**
     * The error is always logged, but listeners are notified, via a task with code 6, only when
     * the dispatcher has a handler.
     */
    public final void onAudioSinkError(Exception exc) {
        MediaUtil.logError("MediaCodecAudioRenderer", "Audio sink error", exc);
        AudioEventDispatcher eventDispatcher = ((CodecAudioRenderer) this.target).eventDispatcher;
        Handler handler = eventDispatcher.handler;
        if (handler != null) {
            handler.post(new AudioEventTask(eventDispatcher, exc, 6));
        }
    }

    /**
     * Peeks consecutive tags at the current input position and decodes only the first. The
     * ten-byte header's first three bytes are matched, three more skipped, then the synchsafe size
     * gives the frame length and the tag length adds ten. Later tags are skipped by length.
     * Peeking ends at EOF or on a mismatched header; with tags of 100 and 50 frame bytes,
     * peekedBytes ends at 170. Returns null when no tag is found.
     */
    public final Metadata readId3Metadata(ExtractorInput input, FramePredicate framePredicate) throws IOException {
        ParsableByteArray scratch = (ParsableByteArray) this.target;
        Metadata metadata = null;
        int peekedBytes = 0;
        while (true) {
            try {
                input.peekFully(scratch.getData(), 0, Id3Decoder.ID3_HEADER_LENGTH, false);
            } catch (EOFException e) {
                break;
            }
            scratch.setPosition(0);
            if (scratch.readUnsignedInt24() != Id3Decoder.ID3_TAG) {
                break;
            }
            scratch.skipBytes(3);
            int framesLength = scratch.readSynchSafeInt();
            int tagLength = framesLength + Id3Decoder.ID3_HEADER_LENGTH;
            if (metadata == null) {
                byte[] tagData = new byte[tagLength];
                System.arraycopy(scratch.getData(), 0, tagData, 0, Id3Decoder.ID3_HEADER_LENGTH);
                input.peekFully(tagData, Id3Decoder.ID3_HEADER_LENGTH, framesLength, false);
                metadata = new Id3Decoder(framePredicate).decode(tagData, tagLength);
            } else {
                input.advancePeekPosition(framesLength, false);
            }
            peekedBytes += tagLength;
        }
        // The peek position is reset and moved forward by the tag bytes, leaving it just past all
        // tags found.
        input.resetPeekPosition();
        input.advancePeekPosition(peekedBytes, false);
        return metadata;
    }

    /**
     * For type 1, a non-successful reply is logged and logout runs on either outcome. Other types
     * handle a channel list: on success they transform encrypted channels, group by category,
     * publish the results to ChannelRegistry and run an empty search.
     */
    @Override
    public final void onResponse(Call call, Response response) {
        if (this.type == 1) {
            okhttp3.Response api = response.raw();
            if (!api.isSuccessful()) {
                Log.d("error_logout", "error login with code: " + api.code());
            }
            ProfileActivity.logout((ProfileActivity) this.target);
        } else {
            okhttp3.Response result = response.raw();
            if (result.isSuccessful()) {
                List list = (List) response.body();
                ChannelSearchFragment searchFragment = (ChannelSearchFragment) this.target;
                searchFragment.setChannels(list);
                for (Channel channel : (List<Channel>) list) {
                    Log.d("data_result", "result of channels " + channel);
                    if (Intrinsics.areEqual(channel.isEncrypt(), Boolean.TRUE)) {
                        // encrypted channels carry their fields in encoded form
                        String drm_license_uri2;
                        // A null or empty licence URI or user agent is kept as is, but the URI of
                        // an encrypted channel is always decoded.
                        if (channel.getDrm_license_uri() != null) {
                            String drm_license_uri = channel.getDrm_license_uri();
                            if (drm_license_uri.length() > 0) {
                                drm_license_uri2 = ChannelFieldDecoder.decode(searchFragment.requireContext(), channel.getDrm_license_uri());
                            } else {
                                drm_license_uri2 = channel.getDrm_license_uri();
                            }
                        } else {
                            drm_license_uri2 = channel.getDrm_license_uri();
                        }
                        channel.setDrm_license_uri(drm_license_uri2);
                        String uri = ChannelFieldDecoder.decode(searchFragment.requireContext(), channel.getUri());
                        channel.setUri(uri);
                        String userAgent2;
                        if (channel.getUserAgent() != null) {
                            String userAgent = channel.getUserAgent();
                            if (userAgent.length() > 0) {
                                userAgent2 = ChannelFieldDecoder.decode(searchFragment.requireContext(), channel.getUserAgent());
                            } else {
                                userAgent2 = channel.getUserAgent();
                            }
                        } else {
                            userAgent2 = channel.getUserAgent();
                        }
                        channel.setUserAgent(userAgent2);
                    }
                }
                // allChannels and channels now refer to the same list object, not a copy.
                List allChannels = searchFragment.getChannels();
                searchFragment.setAllChannels(allChannels);
                ArrayList withCategory = new ArrayList<>();
                Iterator iterator = allChannels.iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    if (((Channel) next).getCategoria() != null) {
                        withCategory.add(next);
                    }
                }
                // Channels with a null category are skipped; LinkedHashMap keeps categories in
                // first-seen order, and each group keeps list order.
                LinkedHashMap channelsByCategory = new LinkedHashMap<>();
                for (Object element : withCategory) {
                    String categoria = ((Channel) element).getCategoria();
                    Object group = channelsByCategory.get(categoria);
                    if (group == null) {
                        group = new ArrayList<>();
                        channelsByCategory.put(categoria, group);
                    }
                    ((List) group).add(element);
                }
                ChannelRegistry.defaultValue = channelsByCategory;
                Iterable channels = searchFragment.getAllChannels();
                // The capacity is computed from the list size and kept at 16 or more.
                int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(channels, 10));
                int initialCapacity = capacity < 16 ? 16 : capacity;
                // Each category maps to its last channel, because later puts overwrite earlier
                // ones; a null category is also stored as a key here. SortComparator(3, ...)
                // receives this map to order the grouped categories.
                Map channelByCategory = new LinkedHashMap<>(initialCapacity);
                for (Object element : channels) {
                    channelByCategory.put(((Channel) element).getCategoria(), element);
                }
                ChannelRegistry.channelList = CollectionsKt.sortedWith(channelsByCategory.keySet(), new SortComparator(3, channelByCategory));
                Log.d("channel_result", "channels: " + searchFragment.getAllChannels().size());
                // The search runs with an empty query only after both registry fields and the
                // fragment lists have been set.
                searchFragment.searchChannels("");
            } else {
                Log.d("channel_result", "error channels on: " + result.code());
            }
        }
    }

    /**
     * When the low bits of z equal 1, the view is scrapped or recycled at its child index;
     * otherwise it is removed and recycled.
     */
    @Override
    public final void removeItem(int index) {
        s_2 grid = (s_2) this.target;
        View view = grid.findViewByPosition(index - grid.u);
        if ((grid.z & 3) == 1) {
            grid.detachAndScrapView(view, grid.y);
        } else {
            grid.removeAndRecycleView(view, grid.y);
        }
    }

    /**
     * Wraps the delegate's result so a null conversion becomes an empty Optional rather than null.
     */
    @Override
    public final Object convert(Object obj) throws IOException {
        ResponseBody payload = (ResponseBody) obj;
        return Optional.ofNullable(((Converter) this.target).convert(payload));
    }

    /**
     * The initialized flag is read under timeSyncLock. If it is still false, the completion is
     * treated like a failure, logged with a wrapped ConcurrentModificationException and followed
     * by processManifest(true); otherwise onInitialized runs.
     */
    @Override
    public final void onLoadCompleted(Loadable loadable, long elapsedRealtimeMs, long loadDurationMs) {
        TimeSyncCallback callback = (TimeSyncCallback) this.target;
        boolean initialized;
        synchronized (MediaUtil.timeSyncLock) {
            initialized = com.google.android.exoplayer2.util.SntpClient.isInitialized();
        }
        if (!initialized) {
            IOException error = new IOException(new ConcurrentModificationException());
            DashMediaSource mediaSource = callback.mediaSource;
            MediaUtil.logError("DashMediaSource", "Failed to resolve time offset.", error);
            mediaSource.processManifest(true);
        } else {
            callback.onInitialized();
        }
    }

    /**
     * The holder's work is deferred by posting a task with code 8 to its item view's message
     * queue.
     */
    @Override
    public final void run(ViewHolder viewHolder) {
        viewHolder.itemView.post(new PostedTask(this, viewHolder, 8));
    }

    /**
     * For type 1, logout runs even when the request failed outright; other types only log the
     * failure.
     */
    @Override
    public final void onFailure(Call call, Throwable th) {
        if (this.type == 1) {
            Log.d("error_logout", "error login failure: " + th.getMessage());
            ProfileActivity.logout((ProfileActivity) this.target);
        } else {
            Log.d("channel_result", "error channels on failure: " + th.getMessage());
        }
    }

    public DispatchHandler(Context context) {
        this.type = 26;
        this.target = context.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
    }

    /**
     * Builds platform audio attributes from the options; capture policy applies only from SDK 29
     * and spatialization only from SDK 32, so older devices silently ignore those fields.
     */
    public DispatchHandler(com.google.android.exoplayer2.audio.AudioAttributes options) {
        this.type = 8;
        AudioAttributes.Builder builder = new AudioAttributes.Builder().setContentType(options.contentType).setFlags(options.flags)
                .setUsage(options.usage);
        int sdkInt = Util.SDK_INT;
        if (sdkInt >= 29) {
            AudioAttributesApi29.setAllowedCapturePolicy(builder, options.allowedCapturePolicy);
        }
        if (sdkInt >= 32) {
            AudioAttributesApi32.setSpatializationBehavior(builder, options.spatializationBehavior);
        }
        this.target = builder.build();
    }

    /**
     * Uses CreationExtras.Empty as the default creation extras.
     */
    public DispatchHandler(ViewModelStore store, ViewModelProvider.Factory factory) {
        this(store, factory, CreationExtras.Empty.INSTANCE);
    }

    public DispatchHandler(ViewModelStore store, ViewModelProvider.Factory factory, CreationExtras defaultCreationExtras) {
        this.type = 21;
        this.target = new ViewModelResolver(store, factory, defaultCreationExtras);
    }

    public DispatchHandler(TextView view) {
        this.type = 7;
        this.target = new EmojiTextViewHelper(view);
    }
}
