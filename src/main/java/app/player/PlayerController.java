/*
 * Serves three unrelated roles, chosen by the constructor that builds the instance, and reuses
 * five untyped Object fields differently in each role. The no-argument constructor starts a
 * request description: setMethod validates the method and body, putService records typed values,
 * and build() needs a URL in context. Lookup methods walk factory lists for call adapters and body
 * converters. playMovie releases any earlier player, builds a new one bound to the view, picks a
 * media item or source from the movie's type string, and prepares it. The TTML constructor sorts
 * the tree's event times once, so the Subtitle queries and getCues can render image and text
 * cues placed by their regions.
 */
package app.player;

import app.dispatch.DispatchHandler;

import captions.CaptionCue;
import captions.CaptionCueBuilder;
import com.google.android.exoplayer2.text.Subtitle;

import app.player2.ChannelRegistry;
import app.player2.Movie;

import collect.FixedList;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import com.google.android.exoplayer2.util.Util;
import common.Checks;

import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.dash.DefaultDashChunkSource;

import drm.DefaultDrmManager;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManagerProvider;
import com.google.android.exoplayer2.drm.DrmSessionManager;

import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.RequestBody;

import com.google.android.exoplayer2.source.hls.HlsMediaSource;

import http.HttpSourceFactory;

import live.LiveConfigBuilder;

import media.ClippingBuilder;
import media.ClippingProperties;
import media.DrmConfig;
import media.DrmConfigBuilder;
import media.ExoPlayerBuilder;
import media.ExoPlayerWrapper;
import media.LiveConfig;
import media.LocalConfig;
import media.MediaEntry;
import media.MediaMeta;
import media.RequestMeta;

import app.trackselection.DrmSessionProvider;
import app.trackselection.PlayerErrorLogger;

import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;

import rest.AdapterFactory;
import rest.ConverterFactory;

import retrofit2.CallAdapter;
import retrofit2.Converter;

import selection.DefaultSelector;
import selection.SelectorParameters;
import selection.SelectorParametersBuilder;

import source.ProgressiveSource;

import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import ttml.DeletedTextSpan;
import ttml.Region;
import ttml.TimedNode;

import com.google.android.exoplayer2.upstream.DefaultDataSource;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.util.Base64;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.widget.ImageButton;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.BundledExtractorsAdapter;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.source.ProgressiveMediaExtractor;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.valvolio.xtvNuevo.R;
import com.valvolio.xtvNuevo.contentTv.models.Channel;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.UUID;

public final class PlayerController implements Subtitle {
    /**
     * Its type depends on the constructor used, as listed below; every method casts it again when
     * reading, so a mismatched role fails with ClassCastException.
     */
    public Object context;

    // Generic fields - their meaning depends on how the instance is used:
    // PlayerController() uses: prevButton (Map), playerView (String method), headersOrRegions (Headers.Builder),
    //   nextButton (request body), context (URL read by build())
    // playMovie uses: context (Context), playerView (PlayerView), player (ExoPlayerWrapper),
    //   prevButton/nextButton (ImageButton)
    // PlayerController(TimedNode,...) uses: context (root node), playerView (event times),
    //   headersOrRegions (regions), prevButton (styles), nextButton (encoded images)
    public ExoPlayerWrapper player;

    public Object playerView;

    public Object nextButton;

    // The lookup methods below also read prevButton and nextButton as lists of factories.
    public Object prevButton;

    /** The request role's Headers.Builder, or the TTML role's regions (player holds the playback role's player). */
    public Object headersOrRegions;

    // --- Request building and converter lookup ---
    public PlayerController() {
        // The immutable empty map is only a placeholder; putService swaps in a LinkedHashMap on
        // the first non-null insert.
        prevButton = Collections.emptyMap();
        // Defaults the request to GET, which needs no body, so build() works without calling
        // setMethod.
        playerView = "GET";
        headersOrRegions = new Headers.Builder();
    }

    /**
     * Needs prevButton to hold a List of AdapterFactory when called. The first factory that
     * returns a non-null Adapter wins, so list order sets priority.
     */
    public final CallAdapter callAdapter(java.lang.reflect.Type type, java.lang.annotation.Annotation[] annotations) {
        Objects.requireNonNull(type, "returnType == null");
        Objects.requireNonNull(annotations, "annotations == null");
        List factories = (List) prevButton;
        // Starts just after the first null entry. If there is no null, indexOf returns -1 and the
        // scan starts at 0: for [A, null, B, C] it tries B then C, and for [A, B] it tries A then
        // B.
        int start = factories.indexOf(null) + 1;
        int count = factories.size();
        for (int i = start; i < count; i++) {
            CallAdapter adapter = ((AdapterFactory) factories.get(i)).create(type, annotations);
            if (adapter != null) {
                return adapter;
            }
        }
        // Reached only when every factory declined. The message lists the classes tried, from the
        // same start index, so the error shows exactly which factories were asked.
        StringBuilder builder = new StringBuilder("Could not locate call adapter for ");
        builder.append(type);
        builder.append(".\n  Tried:");
        int total = factories.size();
        for (int i = start; i < total; i++) {
            builder.append("\n   * ");
            builder.append(((AdapterFactory) factories.get(i)).getClass().getName());
        }
        throw new IllegalArgumentException(builder.toString());
    }

    /**
     * Checks are ordered: a null method, then an empty one, then a body on a method that must not
     * have one, then a missing body on a method that needs one. The fields change only after all
     * checks pass, so a rejected call leaves the earlier method and body in place.
     */
    public final void setMethod(String method, RequestBody body) {
        if (method == null) {
            throw new NullPointerException("method == null");
        }
        if (method.length() == 0) {
            throw new IllegalArgumentException("method.length() == 0");
        }
        // A body is allowed only when HttpMethod.permitsRequestBody accepts the method; otherwise the
        // call fails before any state changes.
        if (body != null && !okhttp3.internal.http.HttpMethod.permitsRequestBody(method)) {
            throw new IllegalArgumentException("method " + method + " must not have a request body.");
        }
        // These five methods are the only ones that demand a body. For example, setMethod("PUT",
        // null) throws, while setMethod("DELETE", null) passes this check.
        if (body == null && (method.equals("POST") || method.equals("PUT") || method.equals("PATCH") || method.equals("PROPPATCH") || method.equals("REPORT"))) {
            throw new IllegalArgumentException("method " + method + " must have a request body.");
        }
        // The method is stored in playerView and the body in nextButton, matching the
        // request-builder role of those fields.
        playerView = method;
        nextButton = body;
    }

    /**
     * Works on the no-argument constructor's Headers.Builder in headersOrRegions; calling it in
     * another role throws ClassCastException.
     */
    public final void removeHeader(String name) {
        ((Headers.Builder) headersOrRegions).removeAll(name);
    }

    /**
     * Same search as callAdapter, but over the ConverterFactory list in nextButton, asking each
     * one for a request-body converter for the type.
     */
    public final Converter requestBodyConverter(java.lang.reflect.Type type, java.lang.annotation.Annotation[] parameterAnnotations, java.lang.annotation.Annotation[] methodAnnotations) {
        Objects.requireNonNull(type, "type == null");
        Objects.requireNonNull(methodAnnotations, "methodAnnotations == null");
        // nextButton must hold a List here; in the request role it normally holds the request body
        // set by setMethod, so it has to be reset to the factory list before this lookup runs.
        List factories = (List) nextButton;
        int start = factories.indexOf(null) + 1;
        int count = factories.size();
        for (int i = start; i < count; i++) {
            Converter converter = ((ConverterFactory) factories.get(i)).forRequestBody(type);
            if (converter != null) {
                return converter;
            }
        }
        StringBuilder builder = new StringBuilder("Could not locate RequestBody converter for ");
        builder.append(type);
        builder.append(".\n  Tried:");
        int total = factories.size();
        for (int i = start; i < total; i++) {
            builder.append("\n   * ");
            builder.append(((ConverterFactory) factories.get(i)).getClass().getName());
        }
        throw new IllegalArgumentException(builder.toString());
    }

    /**
     * Passes this to each factory so a factory can itself call back into the lookups while
     * building its converter. The first non-null converter is returned.
     */
    public final Converter responseBodyConverter(java.lang.reflect.Type type, java.lang.annotation.Annotation[] annotations) {
        Objects.requireNonNull(type, "type == null");
        Objects.requireNonNull(annotations, "annotations == null");
        List factories = (List) nextButton;
        int start = factories.indexOf(null) + 1;
        int count = factories.size();
        for (int i = start; i < count; i++) {
            Converter converter = ((ConverterFactory) factories.get(i)).forResponseBody(type, annotations, this);
            if (converter != null) {
                return converter;
            }
        }
        // Same error format as the other lookups, listing the factories tried after the null
        // entry.
        StringBuilder builder = new StringBuilder("Could not locate ResponseBody converter for ");
        builder.append(type);
        builder.append(".\n  Tried:");
        int total = factories.size();
        for (int i = start; i < total; i++) {
            builder.append("\n   * ");
            builder.append(((ConverterFactory) factories.get(i)).getClass().getName());
        }
        throw new IllegalArgumentException(builder.toString());
    }

    /**
     * context must hold the URL by now; the cast to HttpUrl also fails fast when context holds
     * an object from another role.
     */
    public final HttpRequest build() {
        if (context == null) {
            throw new IllegalStateException("url == null");
        }
        // The new HttpRequest reads this controller's fields, so changes made after build() may
        // not be reflected in the request returned here.
        return new HttpRequest(this);
    }

    /**
     * Unlike the other lookups, this loop starts at index 0 and ignores any null entry; only a
     * non-null type is checked.
     */
    public final void validateConverters(java.lang.reflect.Type type, java.lang.annotation.Annotation[] annotations) {
        Objects.requireNonNull(type, "type == null");
        List factories = (List) nextButton;
        int count = factories.size();
        for (int i = 0; i < count; i++) {
            ((ConverterFactory) factories.get(i)).getClass();
        }
    }

    /**
     * A null value removes the mapping for type, and a non-null value replaces it. type.cast
     * throws ClassCastException when the value is not an instance of type, so a mismatched entry
     * is never stored.
     */
    public final void putService(Class type, Object value) {
        if (type == null) {
            throw new NullPointerException("type == null");
        }
        if (value == null) {
            ((Map) prevButton).remove(type);
        } else {
            // The map is replaced only while it is empty, which covers the immutable placeholder
            // from the constructor; replacing a map that has become empty loses no entries.
            // LinkedHashMap keeps insertion order for later readers.
            if (((Map) prevButton).isEmpty()) {
                prevButton = new LinkedHashMap();
            }
            ((Map) prevButton).put(type, type.cast(value));
        }
    }

    // --- Movie playback ---
    public PlayerController(int flag) {
    }

    public PlayerController(Context context, PlayerView playerView) {
        this.context = context;
        this.playerView = playerView;
    }

    /**
     * Callers must first put a Context in context and a PlayerView in playerView, because the
     * no-argument-free int constructor sets neither. On return, player holds the new
     * ExoPlayerWrapper and prevButton and nextButton hold the skip buttons, replacing whatever
     * they held before.
     */
    public void playMovie(Movie movie) {
        // Releases the previous player before a new one is built, so two players never keep
        // decoders or network connections at once; awaitConstruction makes sure the delegate
        // exists before release is called on it.
        ExoPlayerWrapper oldPlayer = (ExoPlayerWrapper) player;
        if (oldPlayer != null) {
            oldPlayer.awaitConstruction();
            oldPlayer.delegate.release();
        }
        // Looks up the channel list for the movie's category and keeps only the entries whose id
        // equals the movie id. The chosen channel is published in ChannelRegistry.currentChannel
        // for other code to read.
        Object channels = ((Map) ChannelRegistry.defaultValue).get(movie.category);
        Iterable iterable = (Iterable) channels;
        ArrayList matches = new ArrayList();
        for (Object candidate : iterable) {
            if (Objects.equals(((Channel) candidate).get_id(), movie.id)) {
                matches.add(candidate);
            }
        }
        Channel channel = (Channel) CollectionsKt.single(matches);
        Log.d("nat_select", "select channel: " + channel);
        ChannelRegistry.currentChannel = channel;
        Context context = (Context) this.context;
        DefaultSelector trackSelector = new DefaultSelector(context);
        SelectorParameters parameters;
        // The current parameters are read under the selector's lock, then copied into a builder,
        // so the shared instance is never changed in place.
        synchronized (trackSelector.lock) {
            parameters = trackSelector.parameters;
        }
        parameters.getClass();
        SelectorParametersBuilder parametersBuilder = new SelectorParametersBuilder(parameters);
        // Only the text selection flags are changed from the selector defaults before the
        // parameters are rebuilt and installed.
        parametersBuilder.textSelectionFlags = 3;
        trackSelector.setParameters(new SelectorParameters(parametersBuilder));
        DefaultDataSource.Factory dataSourceFactory = new DefaultDataSource.Factory(context);
        DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
        DefaultMediaSourceFactory mediaSourceFactory = new DefaultMediaSourceFactory(dataSourceFactory, extractorsFactory);
        PlayerView playerView = (PlayerView) this.playerView;
        ExoPlayerBuilder exoPlayerBuilder = new ExoPlayerBuilder(context);
        // Each setter is preceded by a check that build has not been called; buildCalled is then
        // set so this builder cannot configure a second player.
        Checks.checkState(!exoPlayerBuilder.buildCalled);
        exoPlayerBuilder.trackSelectorSupplier = () -> trackSelector;
        Checks.checkState(!exoPlayerBuilder.buildCalled);
        exoPlayerBuilder.mediaSourceFactorySupplier = () -> mediaSourceFactory;
        Checks.checkState(!exoPlayerBuilder.buildCalled);
        exoPlayerBuilder.buildCalled = true;
        ExoPlayerWrapper newPlayer = new ExoPlayerWrapper(exoPlayerBuilder);
        // The view is bound to the new player before any media is set, so the controls show for it
        // even if no branch below loads anything.
        playerView.setPlayer(newPlayer);
        playerView.setUseController(true);
        String type = movie.type;
        Log.d("nat_select", "init type " + type);
        // player is replaced here, before the switch, so every branch below acts on the new
        // instance and not the released one.
        player = newPlayer;
        Log.d("player_adapter", "movie to show " + movie);
        if (type != null) {
            String license = movie.license;
            String userAgent = movie.userAgent;
            String headers = movie.headers;
            String url = movie.videoUrl;
            // Each case value is the String.hashCode of the literal tested on its first line; the
            // equals check guards against hash collisions and falls to break, so an unknown or
            // colliding type loads no media but still reaches the common tail.
            switch (type.hashCode()) {
                case -1884886149: {
                    if (!type.equals("m3u8_op2")) {
                        break;
                    }
                    Log.d("nat_test", "url: " + url);
                    if (url != null) {
                        // Every branch built this way starts from empty clipping, stream keys,
                        // subtitles and request metadata. The DrmConfigBuilder has no scheme, so
                        // the scheme check passes and the DRM config stays null, leaving only the
                        // URI and MIME type to drive playback.
                        ClippingBuilder clippingBuilder = new ClippingBuilder();
                        DrmConfigBuilder drmBuilder = new DrmConfigBuilder();
                        List streamKeys = Collections.emptyList();
                        FixedList subtitles = FixedList.EMPTY;
                        RequestMeta requestMetadata = RequestMeta.EMPTY;
                        Uri uri = Uri.parse(url);
                        Checks.checkState(drmBuilder.licenseUri == null || drmBuilder.scheme != null);
                        // The MIME type tells the player which format to expect for this URI,
                        // since the URL alone is not used to pick it here.
                        LocalConfig localConfig = uri != null ? new LocalConfig(uri, "application/x-mpegURL", drmBuilder.scheme != null ? drmBuilder.build() : null, null, streamKeys, null, subtitles) : null;
                        MediaEntry mediaItem = new MediaEntry("", clippingBuilder.build(), localConfig, new LiveConfig(-9223372036854775807L, -9223372036854775807L, -9223372036854775807L, -3.4028235E38f, -3.4028235E38f), MediaMeta.EMPTY, requestMetadata);
                        ExoPlayerWrapper current = (ExoPlayerWrapper) player;
                        current.setMediaItem(mediaItem);
                        ExoPlayerWrapper preparing = (ExoPlayerWrapper) player;
                        if (preparing != null) {
                            preparing.prepare();
                        }
                        ((ExoPlayerWrapper) player).setPlayWhenReady(true);
                    }
                    break;
                }
                case -1270573715: {
                    if (!type.equals("clear_key")) {
                        break;
                    }
                    // The license must have the form first:second; the first part becomes the key
                    // value k and the second the kid inside the JSON key set. For example,
                    // "abc:def" gives keys with k abc and kid def. A license without a colon
                    // leaves get(1) without an element.
                    List keyParts = StringsKt.split(license, new String[]{":"}, false, 0);
                    String secret = (String) keyParts.get(0);
                    String kid = (String) keyParts.get(1);
                    String keyJson = "{\"keys\":[{\"kty\":\"oct\",\"k\":\"" + secret + "\",\"kid\":\"" + kid + "\"}],\"type\":\"temporary\"}";
                    if (url != null) {
                        HashMap keyRequestParameters = new HashMap();
                        DefaultLoadErrorHandlingPolicy errorPolicy = new DefaultLoadErrorHandlingPolicy();
                        int[] clearTrackTypes = new int[0];
                        UUID clearKeyUuid = C.CLEARKEY_UUID;
                        clearKeyUuid.getClass();
                        // The JSON key set is handed as UTF-8 bytes to the callback given to the
                        // DRM manager, so license responses come from local data rather than a
                        // license server.
                        byte[] keyBytes = keyJson.getBytes(Charsets.UTF_8);
                        DispatchHandler drmCallback = new DispatchHandler(25, keyBytes);
                        DefaultDrmManager drmManager = new DefaultDrmManager(clearKeyUuid, drmCallback, keyRequestParameters, false, clearTrackTypes, false, errorPolicy);
                        ClippingBuilder clippingBuilder = new ClippingBuilder();
                        DrmConfigBuilder drmBuilder = new DrmConfigBuilder();
                        List streamKeys = Collections.emptyList();
                        FixedList subtitles = FixedList.EMPTY;
                        RequestMeta requestMetadata = RequestMeta.EMPTY;
                        Uri uri = Uri.parse(url);
                        Checks.checkState(drmBuilder.licenseUri == null || drmBuilder.scheme != null);
                        LocalConfig localConfig = uri != null ? new LocalConfig(uri, "application/dash+xml", drmBuilder.scheme != null ? drmBuilder.build() : null, null, streamKeys, null, subtitles) : null;
                        MediaEntry mediaItem = new MediaEntry("", clippingBuilder.build(), localConfig, new LiveConfig(-9223372036854775807L, -9223372036854775807L, -9223372036854775807L, -3.4028235E38f, -3.4028235E38f), MediaMeta.EMPTY, requestMetadata);
                        // The fixed provider always returns this one manager; it is attached to
                        // the DASH factory below, so the media item itself carries no DRM config.
                        DrmSessionProvider drmProvider = new DrmSessionProvider(drmManager, 0);
                        HttpSourceFactory httpFactory = new HttpSourceFactory(0);
                        // The literal text "null" is treated as absent, as well as a real null, so
                        // a value stored as that text does not become the user agent.
                        if (userAgent != null && !Objects.equals(userAgent, "null")) {
                            Log.d("nat_select", "headers: ".concat(userAgent));
                            httpFactory.userAgent = userAgent;
                        }
                        if (headers != null && headers.length() > 0 && !Objects.equals(headers, "null")) {
                            // A one-entry map is built and cleared at once, leaving an empty
                            // LinkedHashMap that keeps header insertion order.
                            LinkedHashMap headerMap = MapsKt.linkedMapOf(new kotlin.Pair("x", "y"));
                            headerMap.clear();
                            // Headers arrive as comma-separated items, each split on the separator
                            // into a name and a value. For example, "A*_MIN_*1,B*_MIN_*2" becomes
                            // {A=1, B=2}. Each item must contain the separator so that both parts
                            // exist.
                            for (String header : (List<String>) StringsKt.split(headers, new String[]{","}, false, 0)) {
                                List headerParts = StringsKt.split(header, new String[]{"*_MIN_*"}, false, 0);
                                Log.d("nat_select", "headers up: " + ((String) headerParts.get(0)) + " - " + ((String) headerParts.get(1)));
                                headerMap.put(headerParts.get(0), headerParts.get(1));
                            }
                            httpFactory.setDefaultRequestProperties(headerMap);
                        }
                        // Only an explicit TRUE adds the stored token as the authorization header,
                        // beside the custom headers; a missing token is sent as an empty string.
                        Boolean withToken = movie.isLive;
                        if (withToken != null && Objects.equals(withToken, Boolean.TRUE)) {
                            SharedPreferences preferences = context.getSharedPreferences("MyPrefs", 0);
                            String token = preferences.getString("TOKEN", "");
                            httpFactory.defaultRequestProperties.put("authorization", token);
                        }
                        DashMediaSource.Factory dashFactory = new DashMediaSource.Factory(new DefaultDashChunkSource.Factory(httpFactory), new DefaultDataSource.Factory(context, httpFactory));
                        // The DRM provider built above is attached to the DASH factory
                        // before the source is created.
                        dashFactory.setDrmSessionManagerProvider(drmProvider);
                        DashMediaSource mediaSource = dashFactory.createMediaSource(mediaItem.item);
                        ExoPlayerWrapper current = (ExoPlayerWrapper) player;
                        current.setMediaSource(mediaSource);
                    }
                    // prepare runs after the if block, so it is also called when url is null and
                    // no source was set.
                    ExoPlayerWrapper preparing = (ExoPlayerWrapper) player;
                    preparing.prepare();
                    break;
                }
                case 3711: {
                    // A null URL skips this type entirely, so no media is set and the common tail
                    // runs with an empty player.
                    if (!type.equals("ts") || url == null) {
                        break;
                    }
                    ClippingBuilder clippingBuilder = new ClippingBuilder();
                    DrmConfigBuilder drmBuilder = new DrmConfigBuilder();
                    List streamKeys = Collections.emptyList();
                    FixedList subtitles = FixedList.EMPTY;
                    RequestMeta requestMetadata = RequestMeta.EMPTY;
                    Uri uri = Uri.parse(url);
                    Checks.checkState(drmBuilder.licenseUri == null || drmBuilder.scheme != null);
                    LocalConfig localConfig = uri != null ? new LocalConfig(uri, "video/mp2t", drmBuilder.scheme != null ? drmBuilder.build() : null, null, streamKeys, null, subtitles) : null;
                    MediaEntry mediaItem = new MediaEntry("", clippingBuilder.build(), localConfig, new LiveConfig(-9223372036854775807L, -9223372036854775807L, -9223372036854775807L, -3.4028235E38f, -3.4028235E38f), MediaMeta.EMPTY, requestMetadata);
                    ExoPlayerWrapper current = (ExoPlayerWrapper) player;
                    // The null checks here guard against player being empty, although it was set
                    // to the new instance before the switch.
                    if (current != null) {
                        current.setMediaItem(mediaItem);
                    }
                    ExoPlayerWrapper preparing = (ExoPlayerWrapper) player;
                    if (preparing != null) {
                        preparing.prepare();
                    }
                    break;
                }
                case 71631: {
                    if (!type.equals("HLS") || url == null) {
                        break;
                    }
                    ClippingBuilder clippingBuilder = new ClippingBuilder();
                    DrmConfigBuilder drmBuilder = new DrmConfigBuilder();
                    List streamKeys = Collections.emptyList();
                    FixedList subtitles = FixedList.EMPTY;
                    RequestMeta requestMetadata = RequestMeta.EMPTY;
                    Uri uri = Uri.parse(url);
                    Checks.checkState(drmBuilder.licenseUri == null || drmBuilder.scheme != null);
                    LocalConfig localConfig = uri != null ? new LocalConfig(uri, "application/x-mpegURL", drmBuilder.scheme != null ? drmBuilder.build() : null, null, streamKeys, null, subtitles) : null;
                    MediaEntry mediaItem = new MediaEntry("", clippingBuilder.build(), localConfig, new LiveConfig(-9223372036854775807L, -9223372036854775807L, -9223372036854775807L, -3.4028235E38f, -3.4028235E38f), MediaMeta.EMPTY, requestMetadata);
                    ExoPlayerWrapper current = (ExoPlayerWrapper) player;
                    if (current != null) {
                        current.setMediaItem(mediaItem);
                    }
                    ExoPlayerWrapper preparing = (ExoPlayerWrapper) player;
                    if (preparing != null) {
                        preparing.prepare();
                    }
                    break;
                }
                case 96980: {
                    if (!type.equals("avi") || url == null) {
                        break;
                    }
                    ClippingBuilder clippingBuilder = new ClippingBuilder();
                    DrmConfigBuilder drmBuilder = new DrmConfigBuilder();
                    List streamKeys = Collections.emptyList();
                    FixedList subtitles = FixedList.EMPTY;
                    RequestMeta requestMetadata = RequestMeta.EMPTY;
                    Uri uri = Uri.parse(url);
                    Checks.checkState(drmBuilder.licenseUri == null || drmBuilder.scheme != null);
                    LocalConfig localConfig = uri != null ? new LocalConfig(uri, "video/x-msvideo", drmBuilder.scheme != null ? drmBuilder.build() : null, null, streamKeys, null, subtitles) : null;
                    MediaEntry mediaItem = new MediaEntry("", clippingBuilder.build(), localConfig, new LiveConfig(-9223372036854775807L, -9223372036854775807L, -9223372036854775807L, -3.4028235E38f, -3.4028235E38f), MediaMeta.EMPTY, requestMetadata);
                    ExoPlayerWrapper current = (ExoPlayerWrapper) player;
                    if (current != null) {
                        current.setMediaItem(mediaItem);
                    }
                    ExoPlayerWrapper preparing = (ExoPlayerWrapper) player;
                    if (preparing != null) {
                        preparing.prepare();
                    }
                    break;
                }
                case 101488: {
                    if (!type.equals("flv")) {
                        break;
                    }
                    // The progressive source reads over HTTP with every extractor available, so
                    // the container format is detected from the data rather than from a MIME type.
                    HttpSourceFactory httpFactory = new HttpSourceFactory(0);
                    DefaultExtractorsFactory flvExtractors = new DefaultExtractorsFactory();
                    ProgressiveMediaExtractor.Factory extractorFactory = playerId -> new BundledExtractorsAdapter(flvExtractors);
                    DefaultDrmSessionManagerProvider drmProvider = new DefaultDrmSessionManagerProvider();
                    DefaultLoadErrorHandlingPolicy errorPolicy = new DefaultLoadErrorHandlingPolicy();
                    // fromUri builds the item straight from the URL, without the manual clipping
                    // and live settings the other branches use.
                    MediaEntry mediaItem = MediaEntry.fromUri(url);
                    mediaItem.localConfig.getClass();
                    mediaItem.localConfig.getClass();
                    // The DRM manager comes from the provider for this item; it is passed into the
                    // progressive source with the error policy and buffer size.
                    DrmSessionManager drmManager = drmProvider.get(mediaItem.item);
                    ProgressiveSource mediaSource = new ProgressiveSource(mediaItem, httpFactory, extractorFactory, drmManager, errorPolicy, ProgressiveMediaSource.DEFAULT_LOADING_CHECK_INTERVAL_BYTES);
                    ((ExoPlayerWrapper) player).setMediaSource(mediaSource);
                    ((ExoPlayerWrapper) player).prepare();
                    break;
                }
                case 108184: {
                    if (!type.equals("mkv")) {
                        break;
                    }
                    HttpSourceFactory httpFactory = new HttpSourceFactory(0);
                    ClippingBuilder clippingBuilder = new ClippingBuilder();
                    DrmConfigBuilder drmBuilder = new DrmConfigBuilder();
                    List streamKeys = Collections.emptyList();
                    FixedList subtitles = FixedList.EMPTY;
                    RequestMeta requestMetadata = RequestMeta.EMPTY;
                    // A null URL gives a null URI and so a null local config; the getClass calls
                    // below then throw NullPointerException before any source is built.
                    Uri uri = url == null ? null : Uri.parse(url);
                    Checks.checkState(drmBuilder.licenseUri == null || drmBuilder.scheme != null);
                    LocalConfig localConfig = uri != null ? new LocalConfig(uri, "application/x-matroska", drmBuilder.scheme != null ? drmBuilder.build() : null, null, streamKeys, null, subtitles) : null;
                    MediaEntry mediaItem = new MediaEntry("", clippingBuilder.build(), localConfig, new LiveConfig(-9223372036854775807L, -9223372036854775807L, -9223372036854775807L, -3.4028235E38f, -3.4028235E38f), MediaMeta.EMPTY, requestMetadata);
                    DefaultExtractorsFactory mkvExtractors = new DefaultExtractorsFactory();
                    ProgressiveMediaExtractor.Factory extractorFactory = playerId -> new BundledExtractorsAdapter(mkvExtractors);
                    DefaultDrmSessionManagerProvider drmProvider = new DefaultDrmSessionManagerProvider();
                    DefaultLoadErrorHandlingPolicy errorPolicy = new DefaultLoadErrorHandlingPolicy();
                    localConfig.getClass();
                    localConfig.getClass();
                    DrmSessionManager drmManager = drmProvider.get(mediaItem.item);
                    ProgressiveSource mediaSource = new ProgressiveSource(mediaItem, httpFactory, extractorFactory, drmManager, errorPolicy, ProgressiveMediaSource.DEFAULT_LOADING_CHECK_INTERVAL_BYTES);
                    ExoPlayerWrapper current = (ExoPlayerWrapper) player;
                    current.setMediaSource(mediaSource);
                    ((ExoPlayerWrapper) player).prepare();
                    break;
                }
                case 108273: {
                    if (!type.equals("mp4")) {
                        break;
                    }
                    ClippingBuilder clippingBuilder = new ClippingBuilder();
                    DrmConfigBuilder drmBuilder = new DrmConfigBuilder();
                    List streamKeys = Collections.emptyList();
                    FixedList subtitles = FixedList.EMPTY;
                    RequestMeta requestMetadata = RequestMeta.EMPTY;
                    Uri uri = url == null ? null : Uri.parse(url);
                    Checks.checkState(drmBuilder.licenseUri == null || drmBuilder.scheme != null);
                    LocalConfig localConfig = uri != null ? new LocalConfig(uri, "application/mp4", drmBuilder.scheme != null ? drmBuilder.build() : null, null, streamKeys, null, subtitles) : null;
                    MediaEntry mediaItem = new MediaEntry("", clippingBuilder.build(), localConfig, new LiveConfig(-9223372036854775807L, -9223372036854775807L, -9223372036854775807L, -3.4028235E38f, -3.4028235E38f), MediaMeta.EMPTY, requestMetadata);
                    ExoPlayerWrapper current = (ExoPlayerWrapper) player;
                    current.setMediaItem(mediaItem);
                    ExoPlayerWrapper preparing = (ExoPlayerWrapper) player;
                    preparing.prepare();
                    break;
                }
                case 108321: {
                    if (!type.equals("mpd")) {
                        break;
                    }
                    // First path: with a URL, a plain DASH source is built using the same header
                    // rules as clear_key and then prepared.
                    if (url != null) {
                        HttpSourceFactory httpFactory = new HttpSourceFactory(0);
                        if (userAgent != null && !userAgent.equals("null")) {
                            httpFactory.userAgent = userAgent;
                        }
                        if (headers != null && !headers.equals("null") && headers.length() > 0) {
                            LinkedHashMap headerMap = MapsKt.linkedMapOf(new kotlin.Pair("x", "y"));
                            headerMap.clear();
                            for (String header : (List<String>) StringsKt.split(headers, new String[]{","}, false, 0)) {
                                List headerParts = StringsKt.split(header, new String[]{"*_MIN_*"}, false, 0);
                                Log.d("nat_select", "headers up: " + ((String) headerParts.get(0)) + " - " + ((String) headerParts.get(1)));
                                headerMap.put(headerParts.get(0), headerParts.get(1));
                            }
                            httpFactory.setDefaultRequestProperties(headerMap);
                        }
                        ClippingBuilder clippingBuilder = new ClippingBuilder();
                        DrmConfigBuilder drmBuilder = new DrmConfigBuilder();
                        List streamKeys = Collections.emptyList();
                        FixedList subtitles = FixedList.EMPTY;
                        RequestMeta requestMetadata = RequestMeta.EMPTY;
                        Uri uri = Uri.parse(url);
                        Checks.checkState(drmBuilder.licenseUri == null || drmBuilder.scheme != null);
                        LocalConfig localConfig = uri != null ? new LocalConfig(uri, "application/dash+xml", drmBuilder.scheme != null ? drmBuilder.build() : null, null, streamKeys, null, subtitles) : null;
                        MediaEntry mediaItem = new MediaEntry("", clippingBuilder.build(), localConfig, new LiveConfig(-9223372036854775807L, -9223372036854775807L, -9223372036854775807L, -3.4028235E38f, -3.4028235E38f), MediaMeta.EMPTY, requestMetadata);
                        DashMediaSource mediaSource = new DashMediaSource.Factory(new DefaultDashChunkSource.Factory(httpFactory), new DefaultDataSource.Factory(context, httpFactory)).createMediaSource(mediaItem.item);
                        ExoPlayerWrapper current = (ExoPlayerWrapper) player;
                        current.setMediaSource(mediaSource);
                        ExoPlayerWrapper preparing = (ExoPlayerWrapper) player;
                        preparing.prepare();
                        // Without a license this source is the one that plays: the third path's
                        // default-factory item would drop the user agent and headers.
                        if (license == null || license.length() == 0) {
                            break;
                        }
                    }
                    // Second path: a non-empty license builds a second DASH source that replaces
                    // the first one and prepares again, then leaves the switch. Here userAgent is
                    // used even when it holds the text "null".
                    if (license != null && license.length() > 0) {
                        UUID widevineUuid = C.WIDEVINE_UUID;
                        Log.d("nat_select", "serve " + url + " / " + license + " / " + type + " ");
                        Log.d("nat_select", "userAgent " + userAgent + " ");
                        Log.d("nat_select", "headers " + headers + " ");
                        HttpSourceFactory httpFactory = new HttpSourceFactory(0);
                        if (userAgent != null) {
                            httpFactory.userAgent = userAgent;
                        }
                        if (headers != null && headers.length() > 0 && !headers.equals("null")) {
                            LinkedHashMap headerMap = MapsKt.linkedMapOf(new kotlin.Pair("x", "y"));
                            headerMap.clear();
                            for (String header : (List<String>) StringsKt.split(headers, new String[]{","}, false, 0)) {
                                List headerParts = StringsKt.split(header, new String[]{"*_MIN_*"}, false, 0);
                                Log.d("nat_select", "headers up: " + ((String) headerParts.get(0)) + " - " + ((String) headerParts.get(1)));
                                headerMap.put(headerParts.get(0), headerParts.get(1));
                            }
                            httpFactory.setDefaultRequestProperties(headerMap);
                        }
                        ClippingBuilder clippingBuilder = new ClippingBuilder();
                        DrmConfigBuilder drmBuilder = new DrmConfigBuilder();
                        List streamKeys = Collections.emptyList();
                        FixedList subtitles = FixedList.EMPTY;
                        RequestMeta requestMetadata = RequestMeta.EMPTY;
                        Uri uri = url == null ? null : Uri.parse(url);
                        // The scheme is set before the license URI, so the check that a license
                        // URI needs a scheme holds.
                        drmBuilder.scheme = widevineUuid;
                        Checks.checkState((drmBuilder.licenseUri = Uri.parse(license)) == null || drmBuilder.scheme != null);
                        LocalConfig localConfig = uri != null ? new LocalConfig(uri, "application/dash+xml", drmBuilder.scheme != null ? drmBuilder.build() : null, null, streamKeys, null, subtitles) : null;
                        MediaEntry mediaItem = new MediaEntry("", clippingBuilder.build(), localConfig, new LiveConfig(-9223372036854775807L, -9223372036854775807L, -9223372036854775807L, -3.4028235E38f, -3.4028235E38f), MediaMeta.EMPTY, requestMetadata);
                        DashMediaSource mediaSource = new DashMediaSource.Factory(new DefaultDashChunkSource.Factory(httpFactory), new DefaultDataSource.Factory(context, httpFactory)).createMediaSource(mediaItem.item);
                        ExoPlayerWrapper current = (ExoPlayerWrapper) player;
                        current.setMediaSource(mediaSource);
                        ExoPlayerWrapper preparing = (ExoPlayerWrapper) player;
                        preparing.prepare();
                        break;
                    }
                    // Third path, reached only without a license and without a URL: a DASH media
                    // item is set through the player's default factory, which needs a URL to
                    // build a source.
                    ClippingBuilder clippingBuilder = new ClippingBuilder();
                    DrmConfigBuilder drmBuilder = new DrmConfigBuilder();
                    List streamKeys = Collections.emptyList();
                    FixedList subtitles = FixedList.EMPTY;
                    RequestMeta requestMetadata = RequestMeta.EMPTY;
                    Uri uri = url == null ? null : Uri.parse(url);
                    Checks.checkState(drmBuilder.licenseUri == null || drmBuilder.scheme != null);
                    LocalConfig localConfig = uri != null ? new LocalConfig(uri, "application/dash+xml", drmBuilder.scheme != null ? drmBuilder.build() : null, null, streamKeys, null, subtitles) : null;
                    MediaEntry mediaItem = new MediaEntry("", clippingBuilder.build(), localConfig, new LiveConfig(-9223372036854775807L, -9223372036854775807L, -9223372036854775807L, -3.4028235E38f, -3.4028235E38f), MediaMeta.EMPTY, requestMetadata);
                    ExoPlayerWrapper current = (ExoPlayerWrapper) player;
                    current.setMediaItem(mediaItem);
                    ExoPlayerWrapper preparing = (ExoPlayerWrapper) player;
                    preparing.prepare();
                    break;
                }
                case 1446915: {
                    if (!type.equals(".MP4")) {
                        break;
                    }
                    ClippingBuilder clippingBuilder = new ClippingBuilder();
                    DrmConfigBuilder drmBuilder = new DrmConfigBuilder();
                    List streamKeys = Collections.emptyList();
                    FixedList subtitles = FixedList.EMPTY;
                    RequestMeta requestMetadata = RequestMeta.EMPTY;
                    Uri uri = url == null ? null : Uri.parse(url);
                    Checks.checkState(drmBuilder.licenseUri == null || drmBuilder.scheme != null);
                    // Builds the DRM config with the constructor rather than build(); with no
                    // scheme set it is null either way.
                    LocalConfig localConfig = uri != null ? new LocalConfig(uri, "application/mp4", drmBuilder.scheme != null ? new DrmConfig(drmBuilder) : null, null, streamKeys, null, subtitles) : null;
                    MediaEntry mediaItem = new MediaEntry("", clippingBuilder.build(), localConfig, new LiveConfig(-9223372036854775807L, -9223372036854775807L, -9223372036854775807L, -3.4028235E38f, -3.4028235E38f), MediaMeta.EMPTY, requestMetadata);
                    ExoPlayerWrapper current = (ExoPlayerWrapper) player;
                    current.setMediaItem(mediaItem);
                    ExoPlayerWrapper preparing = (ExoPlayerWrapper) player;
                    preparing.prepare();
                    break;
                }
                case 3299913: {
                    if (!type.equals("m3u8")) {
                        break;
                    }
                    Log.d("nat_test", "url m3u8: " + url);
                    Log.d("nat_test", "user agent m3u8: " + userAgent);
                    // A null or blank user agent falls back to a fixed default string, so requests
                    // always send some agent.
                    String agent = userAgent == null || StringsKt.isBlank(userAgent) ? "Mozilla/5.0 (Android) ExoPlayer/2.19.0" : userAgent;
                    HttpSourceFactory httpFactory = new HttpSourceFactory(0);
                    httpFactory.userAgent = agent;
                    // Turns on redirects across protocols for playlist and segment requests.
                    httpFactory.allowCrossProtocolRedirects = true;
                    // The raw header text is logged whenever it is present, and parsed only when
                    // it is non-empty and not the text "null".
                    if (headers != null) {
                        Log.d("nat_test", "heacers m3u8: ".concat(headers));
                        if (headers.length() > 0 && !Objects.equals(headers, "null")) {
                            LinkedHashMap headerMap = MapsKt.linkedMapOf(new kotlin.Pair("x", "y"));
                            headerMap.clear();
                            for (String header : (List<String>) StringsKt.split(headers, new String[]{","}, false, 0)) {
                                List headerParts = StringsKt.split(header, new String[]{"*_MIN_*"}, false, 0);
                                Log.d("nat_select", "headers up: " + ((String) headerParts.get(0)) + " - " + ((String) headerParts.get(1)));
                                headerMap.put(headerParts.get(0), headerParts.get(1));
                            }
                            httpFactory.setDefaultRequestProperties(headerMap);
                        }
                    }
                    HlsMediaSource.Factory hlsFactory = new HlsMediaSource.Factory(httpFactory);
                    // The HLS source is built from the URL alone and set directly, bypassing the
                    // default source factory given to the player.
                    HlsMediaSource mediaSource = hlsFactory.createMediaSource(MediaItem.fromUri(url));
                    ((ExoPlayerWrapper) player).setMediaSource(mediaSource);
                    ((ExoPlayerWrapper) player).prepare();
                    ((ExoPlayerWrapper) player).setPlayWhenReady(true);
                    break;
                }
                case 740228694: {
                    if (!type.equals("clear_key_raw")) {
                        break;
                    }
                    // The key is kept out of the log output on purpose; only a fixed placeholder
                    // is written.
                    Log.d("nat_key", "key to show: [hidden]");
                    if (url != null) {
                        HashMap keyRequestParameters = new HashMap();
                        DefaultLoadErrorHandlingPolicy errorPolicy = new DefaultLoadErrorHandlingPolicy();
                        int[] clearTrackTypes = new int[0];
                        UUID clearKeyUuid = C.CLEARKEY_UUID;
                        clearKeyUuid.getClass();
                        // Unlike clear_key, the license text is passed as it stands, as UTF-8
                        // bytes, with no splitting or JSON wrapping. A null license throws
                        // NullPointerException here.
                        byte[] keyBytes = license.getBytes(Charsets.UTF_8);
                        DispatchHandler drmCallback = new DispatchHandler(25, keyBytes);
                        DefaultDrmManager drmManager = new DefaultDrmManager(clearKeyUuid, drmCallback, keyRequestParameters, false, clearTrackTypes, false, errorPolicy);
                        ClippingBuilder clippingBuilder = new ClippingBuilder();
                        DrmConfigBuilder drmBuilder = new DrmConfigBuilder();
                        List streamKeys = Collections.emptyList();
                        FixedList subtitles = FixedList.EMPTY;
                        RequestMeta requestMetadata = RequestMeta.EMPTY;
                        Uri uri = Uri.parse(url);
                        Checks.checkState(drmBuilder.licenseUri == null || drmBuilder.scheme != null);
                        LocalConfig localConfig = uri != null ? new LocalConfig(uri, "application/dash+xml", drmBuilder.scheme != null ? new DrmConfig(drmBuilder) : null, null, streamKeys, null, subtitles) : null;
                        MediaEntry mediaItem = new MediaEntry("", new ClippingProperties(clippingBuilder), localConfig, new LiveConfig(-9223372036854775807L, -9223372036854775807L, -9223372036854775807L, -3.4028235E38f, -3.4028235E38f), MediaMeta.EMPTY, requestMetadata);
                        // Uses the same provider class as clear_key but with a different second
                        // argument, and is attached to the DASH factory below.
                        DrmSessionProvider drmProvider = new DrmSessionProvider(drmManager, 1);
                        HttpSourceFactory httpFactory = new HttpSourceFactory(0);
                        if (userAgent != null && !userAgent.equals("null")) {
                            Log.d("nat_select", "headers: ".concat(userAgent));
                            httpFactory.userAgent = userAgent;
                        }
                        if (headers != null && headers.length() > 0 && !headers.equals("null")) {
                            LinkedHashMap headerMap = MapsKt.linkedMapOf(new kotlin.Pair("x", "y"));
                            headerMap.clear();
                            for (String header : (List<String>) StringsKt.split(headers, new String[]{","}, false, 0)) {
                                List headerParts = StringsKt.split(header, new String[]{"*_MIN_*"}, false, 0);
                                Log.d("nat_select", "headers up: " + ((String) headerParts.get(0)) + " - " + ((String) headerParts.get(1)));
                                headerMap.put(headerParts.get(0), headerParts.get(1));
                            }
                            httpFactory.setDefaultRequestProperties(headerMap);
                        }
                        Boolean withToken = movie.isLive;
                        if (withToken != null && withToken.equals(Boolean.TRUE)) {
                            SharedPreferences preferences = context.getSharedPreferences("MyPrefs", 0);
                            String token = preferences.getString("TOKEN", "");
                            httpFactory.defaultRequestProperties.put("authorization", token);
                        }
                        DashMediaSource.Factory dashFactory = new DashMediaSource.Factory(new DefaultDashChunkSource.Factory(httpFactory), new DefaultDataSource.Factory(context, httpFactory));
                        dashFactory.setDrmSessionManagerProvider(drmProvider);
                        DashMediaSource mediaSource = dashFactory.createMediaSource(mediaItem.item);
                        ExoPlayerWrapper current = (ExoPlayerWrapper) player;
                        current.setMediaSource(mediaSource);
                    }
                    // As in clear_key, prepare runs even when url is null and no source was set.
                    ExoPlayerWrapper preparing = (ExoPlayerWrapper) player;
                    preparing.prepare();
                    break;
                }
                case 1472059867: {
                    if (!type.equals("clear_key_m3u8") || url == null) {
                        break;
                    }
                    UUID clearKeyUuid = C.CLEARKEY_UUID;
                    // The license bytes are stored as the key set id of a ClearKey config with
                    // multiple sessions allowed; the HLS item below carries this config.
                    DrmConfigBuilder keyBuilder = new DrmConfigBuilder(clearKeyUuid);
                    byte[] keyBytes = license.getBytes(Charsets.UTF_8);
                    keyBuilder.keySetId = Arrays.copyOf(keyBytes, keyBytes.length);
                    keyBuilder.scheme = clearKeyUuid;
                    keyBuilder.multiSession = true;
                    DrmConfig drmConfig = new DrmConfig(keyBuilder);
                    ClippingBuilder clippingBuilder = new ClippingBuilder();
                    // This builder is created and discarded; the builder actually used comes from
                    // drmConfig.buildUpon() below.
                    new DrmConfigBuilder();
                    List streamKeys = Collections.emptyList();
                    FixedList subtitles = FixedList.EMPTY;
                    LiveConfigBuilder liveBuilder = new LiveConfigBuilder();
                    // The live offsets and speeds are set to the same values the other branches
                    // pass straight to LiveConfig.
                    liveBuilder.targetOffsetMs = -9223372036854775807L;
                    liveBuilder.minOffsetMs = -9223372036854775807L;
                    liveBuilder.maxOffsetMs = -9223372036854775807L;
                    liveBuilder.minPlaybackSpeed = -3.4028235E38f;
                    liveBuilder.maxPlaybackSpeed = -3.4028235E38f;
                    RequestMeta requestMetadata = RequestMeta.EMPTY;
                    Uri uri = Uri.parse(url);
                    // buildUpon copies the ClearKey settings back into a builder; its scheme is
                    // set, so the scheme check passes and the local config gets a DRM config.
                    DrmConfigBuilder drmBuilder = drmConfig.buildUpon();
                    Checks.checkState(drmBuilder.licenseUri == null || drmBuilder.scheme != null);
                    LocalConfig localConfig = uri != null ? new LocalConfig(uri, "application/x-mpegURL", drmBuilder.scheme != null ? new DrmConfig(drmBuilder) : null, null, streamKeys, null, subtitles) : null;
                    MediaEntry mediaItem = new MediaEntry("", new ClippingProperties(clippingBuilder), localConfig, liveBuilder.build(), MediaMeta.EMPTY, requestMetadata);
                    ExoPlayerWrapper current = (ExoPlayerWrapper) player;
                    current.setMediaItem(mediaItem);
                    ExoPlayerWrapper preparing = (ExoPlayerWrapper) player;
                    if (preparing != null) {
                        preparing.prepare();
                    }
                    break;
                }
                default:
                    break;
            }
        }
        // Runs for every type, including an unmatched one or a null one, so the new player is
        // always set to play when ready and always gets the error logger.
        ExoPlayerWrapper current = (ExoPlayerWrapper) player;
        current.setPlayWhenReady(true);
        ExoPlayerWrapper listening = (ExoPlayerWrapper) player;
        listening.addListener(new PlayerErrorLogger());
        // The skip buttons are looked up in the player view's layout and kept in prevButton and
        // nextButton, replacing whatever those fields held before.
        View prevView = playerView.findViewById(R.id.exo_prev);
        prevButton = (ImageButton) prevView;
        View nextView = playerView.findViewById(R.id.exo_next);
        nextButton = (ImageButton) nextView;
        SharedPreferences preferences = context.getSharedPreferences("MyPrefs", 0);
        // The skip buttons are only shown on mobile devices.
        if (!Objects.equals(preferences.getString("TYPE_DEVICE", ""), "MOBILE")) {
            View prev = (ImageButton) prevButton;
            // 8 is View.GONE, so the buttons take no layout space; a device type that is missing
            // or differs from MOBILE also hides them.
            prev.setVisibility(8);
            View next = (ImageButton) nextButton;
            next.setVisibility(8);
        } else {
            View prev = (ImageButton) prevButton;
            // 0 is View.VISIBLE.
            prev.setVisibility(0);
            View next = (ImageButton) nextButton;
            next.setVisibility(0);
        }
    }

    // --- TTML cue source ---
    public PlayerController(TimedNode root, HashMap styles, HashMap regions, HashMap images) {
        // The tree root goes in context, regions in headersOrRegions and the id-to-image map in nextButton.
        // Styles are wrapped read-only, so getCues cannot change them through prevButton.
        this.context = root;
        this.headersOrRegions = regions;
        this.nextButton = images;
        this.prevButton = Collections.unmodifiableMap(styles);
        // The TreeSet sorts and removes duplicate times. For example, event times 5, 0, 5 and 2
        // become the array [0, 2, 5], which the binary search in getNextEventTimeIndex depends on.
        TreeSet eventTimes = new TreeSet();
        root.collectEventTimes(eventTimes, false);
        long[] times = new long[eventTimes.size()];
        Iterator iterator = eventTimes.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            times[index] = ((Long) iterator.next()).longValue();
            index++;
        }
        this.playerView = times;
    }

    @Override
    public final int getEventTimeCount() {
        // Counts distinct event times, not nodes; a tree with no timed events gives 0.
        return ((long[]) this.playerView).length;
    }

    @Override
    public final long getEventTime(int index) {
        // index must be in the range 0 to getEventTimeCount() - 1; anything else throws
        // ArrayIndexOutOfBoundsException.
        return ((long[]) this.playerView)[index];
    }

    @Override
    public final int getNextEventTimeIndex(long timeUs) {
        long[] times = (long[]) this.playerView;
        // A result equal to the array length means the search ran past the last event. For times
        // [0, 2, 5], a result of 3 returns -1, so callers learn there is no later event.
        int index = Util.binarySearchCeil(times, timeUs, false, false);
        if (index < times.length) {
            return index;
        }
        return -1;
    }

    @Override
    public final List getCues(long timeUs) {
        // Cues are built fresh on every call from the tree, so the returned list is never shared
        // between calls.
        TimedNode root = (TimedNode) this.context;
        ArrayList imageOutputs = new ArrayList();
        // Image references and text builders are collected for the time, starting from the root's
        // region. Styles and regions are applied to the text builders after they are collected, so
        // the styling sees the full text of each region.
        root.collectImages(timeUs, root.regionId, imageOutputs);
        TreeMap textOutputs = new TreeMap();
        root.collectText(timeUs, false, root.regionId, textOutputs);
        HashMap regions = (HashMap) this.headersOrRegions;
        root.applyStyles(timeUs, (Map) this.prevButton, regions, root.regionId, textOutputs);
        ArrayList cues = new ArrayList();
        // Image cues are added first, so they always come before text cues in the returned list.
        for (Pair pair : (ArrayList<Pair>) imageOutputs) {
            String encodedImage = (String) ((HashMap) this.nextButton).get(pair.second);
            // An image id with no encoded data is skipped, so it produces no cue.
            if (encodedImage != null) {
                // The stored image is Base64 text; flag 0 is the default decoding, and the bytes
                // go to BitmapFactory. The bitmap takes its placement and size from its region.
                byte[] imageBytes = Base64.decode(encodedImage, 0);
                Bitmap bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
                Region region = (Region) regions.get(pair.first);
                // getClass acts as a null check: a region id with no entry in the regions map
                // throws NullPointerException here.
                region.getClass();
                CaptionCue imageCue = new CaptionCue(null, null, null, bitmap, region.line, 0, region.lineAnchor, region.position, 0, Integer.MIN_VALUE, -3.4028235E38f, region.width, region.height, false, -16777216, region.verticalType, 0.0f);
                cues.add(imageCue);
            }
        }
        // TreeMap iteration visits regions in key order, which sets the order of the text cues.
        for (Map.Entry entry : (Set<Map.Entry>) textOutputs.entrySet()) {
            Region region = (Region) regions.get(entry.getKey());
            region.getClass();
            CaptionCueBuilder cueBuilder = (CaptionCueBuilder) entry.getValue();
            CharSequence text = cueBuilder.text;
            text.getClass();
            SpannableStringBuilder spannableText = (SpannableStringBuilder) text;
            int length = spannableText.length();
            // Text marked as deleted is removed first, so the whitespace rules below see the text
            // as it will be shown.
            for (DeletedTextSpan span : (DeletedTextSpan[]) spannableText.getSpans(0, length, DeletedTextSpan.class)) {
                spannableText.replace(spannableText.getSpanStart(span), spannableText.getSpanEnd(span), "");
            }
            // Collapse runs of spaces, then trim spaces at the edges and around line breaks.
            int i = 0;
            // A space at i and the spaces after it form a run; all but one are deleted. For
            // example, in "a   b", i = 1, runStart = 2, runEnd = 4, extraSpaces = 2, and delete(1,
            // 3) leaves "a b".
            while (i < spannableText.length()) {
                if (spannableText.charAt(i) == ' ') {
                    int runStart = i + 1;
                    int runEnd = runStart;
                    while (runEnd < spannableText.length() && spannableText.charAt(runEnd) == ' ') {
                        runEnd++;
                    }
                    int extraSpaces = runEnd - runStart;
                    if (extraSpaces > 0) {
                        spannableText.delete(i, extraSpaces + i);
                    }
                }
                i++;
            }
            // After collapsing, at most one space can lead the text, so deleting one character is
            // enough.
            if (spannableText.length() > 0 && spannableText.charAt(0) == ' ') {
                spannableText.delete(0, 1);
            }
            // Removes the single space after each line break; the collapse step guarantees there
            // is never more than one. For example, "x\n y" becomes "x\ny".
            for (int j = 0; j < spannableText.length() - 1; j++) {
                if (spannableText.charAt(j) == '\n') {
                    int following = j + 1;
                    if (spannableText.charAt(following) == ' ') {
                        spannableText.delete(following, j + 2);
                    }
                }
            }
            // Drops a single trailing space, again at most one after collapsing.
            if (spannableText.length() > 0 && spannableText.charAt(spannableText.length() - 1) == ' ') {
                spannableText.delete(spannableText.length() - 1, spannableText.length());
            }
            // Removes a space before a line break. For example, "x \ny" becomes "x\ny". The bound
            // length - 1 keeps the charAt(following) read in range.
            for (int j = 0; j < spannableText.length() - 1; j++) {
                if (spannableText.charAt(j) == ' ') {
                    int following = j + 1;
                    if (spannableText.charAt(following) == '\n') {
                        spannableText.delete(j, following);
                    }
                }
            }
            // A trailing line break is removed last, after trailing spaces are gone, so text such
            // as "x \n" ends as "x".
            if (spannableText.length() > 0 && spannableText.charAt(spannableText.length() - 1) == '\n') {
                spannableText.delete(spannableText.length() - 1, spannableText.length());
            }
            // Layout comes entirely from the cue's region: line, position, width as size, text
            // size and vertical type are copied onto the builder before build.
            cueBuilder.line = region.line;
            cueBuilder.lineType = region.lineType;
            cueBuilder.lineAnchor = region.lineAnchor;
            cueBuilder.position = region.position;
            cueBuilder.size = region.width;
            cueBuilder.textSize = region.textSize;
            cueBuilder.textSizeType = region.textSizeType;
            cueBuilder.verticalType = region.verticalType;
            cues.add(cueBuilder.build());
        }
        // Image cues come first, then one text cue per region in key order; if nothing is active
        // at the time, the list is empty.
        return cues;
    }
}
