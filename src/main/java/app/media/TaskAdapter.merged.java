// The R8-merged original, kept out of the build: its library cases are done by the real libraries; its app cases are mended in TaskAdapter.java.
package app.media;

import scheduling.ChatFragment;
import scheduling.SessionHolder;
import scheduling.Notifier;

import persistence.ClearSessionAction;
import persistence.ShowDialogAction;
import persistence.SearchByNameAction;
import persistence.FollowAction;
import persistence.EventStore;
import persistence.TransactionTask;

import accessibility.HostActivity;
import accessibility.AccessibilityCallback;
import accessibility.ClickInfo;

import internal.Intrinsics;

import app.adapter.HomeAdapter;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.view.View;

import androidx.media3.common.FlagSet;
import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.container.ReorderingBufferQueue;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.preload.BasePreloadManager;
import androidx.media3.exoplayer.source.preload.PreloadException;
import androidx.media3.exoplayer.source.preload.PreloadManagerListener;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.exoplayer.trackselection.ExoTrackSelection;
import androidx.media3.exoplayer.trackselection.RandomTrackSelection;
import androidx.media3.exoplayer.trackselection.TrackSelectionUtil;
import androidx.media3.extractor.BinarySearchSeeker;
import androidx.media3.extractor.FlacStreamMetadata;
import androidx.media3.extractor.mp4.FragmentedMp4Extractor;
import androidx.media3.extractor.text.CuesWithTiming;
import androidx.media3.extractor.text.SubtitleExtractor;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;
import com.ixnerix.yxt.bean.Banner;
import com.youth.banner.listener.OnBannerListener;

import multimap.SetLimitAction;

import download.DownloadAction;

import app.client.CoroutineBuildersKt;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import http.ResultSink;
import http.FilterAction;
import http.ActionListener;

import httputil.ByteHolder;

import parsing.ResponseParser;

import sync.ClassTabHolder;

import tasks.DeferredTask;

import callbacks.TaskCallback;

import results.ResultCallback;

import cct.CctRequest;
import cct.CctResponse;
import cct.RequestPayload;

import encoding.EncodingException;

import schema.ColumnInfo;

import metrics.DroppedEventsReport;

import collections.LogCounter;

import time.Clock;

import filters.ListFilter;

import search.SearchItem;

/**
 * One object serves many single-method interfaces. The kind field picks the branch in the methods
 * that switch, and payload carries the object each branch works on, cast to whatever that branch
 * expects. Methods without a switch ignore kind and always cast payload to one fixed type, so an
 * instance built with the wrong payload fails with ClassCastException only when that method runs.
 */
public final class TaskAdapter implements DeferredTask, ListenerSet.IterationFinishedEvent, AsyncFunction, DefaultTrackSelector.TrackInfo.Factory, TrackSelectionUtil.AdaptiveTrackSelectionFactory, BinarySearchSeeker.SeekTimestampConverter, ReorderingBufferQueue.OutputConsumer, Consumer, ClassTabHolder, ShowDialogAction, HostActivity, AccessibilityCallback, OnBannerListener, TaskCallback, ResultCallback, FilterAction, ListenerSet.Event {
    /**
     * Selects the branch in applyFunction, accept, invoke(Object) and runQuery; a value not listed
     * in a switch falls into that method's default branch.
     */
    public final int kind;
    /**
     * The one captured object; its required type depends on which interface method is called and,
     * where that method switches, on kind.
     */
    public final Object payload;

    /**
     * Runs one of two jobs on the input o. By default it groups cursor rows into the payload map;
     * for kind 11 it posts a request and turns the HTTP reply into a CctResponse. Any throwable,
     * checked ones included, leaves through rethrow unchanged.
     */
    @Override
    public Object applyFunction(final Object o) {
        try {
            final int kind = this.kind;
            final Object payload = this.payload;
            switch (kind) {
                default: {
                    // Default branch: payload is a Map keyed by the long in column 0, and o is a
                    // cursor whose columns 1 and 2 hold the two strings of each entry.
                    final Map map = (Map)payload;
                    final Cursor cursor = (Cursor)o;
                    final ColumnInfo columnInfo = FollowAction.columns;
                    while (cursor.moveToNext()) {
                        final long long1 = cursor.getLong(0);
                        Object o2;
                        // A key seen for the first time gets a new HashSet, and later rows with
                        // the same key add to it. For example, rows (5,a,b), (5,c,d) and (7,e,f)
                        // leave key 5 with a set of two entries and key 7 with one.
                        if ((o2 = map.get(long1)) == null) {
                            o2 = new HashSet();
                            map.put(long1, o2);
                        }
                        ((Set)o2).add(new SearchByNameAction(cursor.getString(1), cursor.getString(2)));
                    }
                    // The result lives in the payload map, not in the return value.
                    return null;
                }
                case 11: {
                    // Kind 11: payload supplies the encoder and the read timeout, and o supplies
                    // the target URL, an optional API key and the body to encode.
                    final CctRequest cctRequest = (CctRequest)payload;
                    final RequestPayload requestPayload = (RequestPayload)o;
                    cctRequest.getClass();
                    CoroutineBuildersKt.log("CctTransportBackend", "Making request to: %s", requestPayload.url);
                    final HttpURLConnection httpURLConnection = (HttpURLConnection)requestPayload.url.openConnection();
                    // The connect timeout is fixed at 30 seconds, while the read timeout comes
                    // from the request settings.
                    httpURLConnection.setConnectTimeout(30000);
                    httpURLConnection.setReadTimeout(cctRequest.readTimeout);
                    httpURLConnection.setDoOutput(true);
                    // Redirects are not followed here, so a 301, 302 or 307 comes back as a
                    // CctResponse that carries the Location URL.
                    httpURLConnection.setInstanceFollowRedirects(false);
                    httpURLConnection.setRequestMethod("POST");
                    httpURLConnection.setRequestProperty("User-Agent", "datatransport/3.1.3 " + "android/");
                    // These headers declare a gzip-compressed JSON body and ask for a gzip reply.
                    httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
                    httpURLConnection.setRequestProperty("Content-Type", "application/json");
                    httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
                    final String apiKey = requestPayload.apiKey;
                    // The API key header is sent only when a key is present.
                    if (apiKey != null) {
                        httpURLConnection.setRequestProperty("X-Goog-Api-Key", apiKey);
                    }
                    // The body is written and both streams are closed before the status is read;
                    // closing the GZIPOutputStream finishes the compressed data.
                    try (final OutputStream outputStream = httpURLConnection.getOutputStream();
                         final GZIPOutputStream gzipOutputStream = new GZIPOutputStream(outputStream)) {
                        cctRequest.encoder.encode(requestPayload.payload, new BufferedWriter(new OutputStreamWriter(gzipOutputStream)));
                    }
                    catch (ConnectException | UnknownHostException ex) {
                        Log.e("TransportRuntime.".concat("CctTransportBackend"), "Couldn't open connection, returning with 500", ex);
                        return new CctResponse(500, null, 0L);
                    }
                    catch (EncodingException | IOException ex) {
                        Log.e("TransportRuntime.".concat("CctTransportBackend"), "Couldn't encode request, returning with 400", ex);
                        return new CctResponse(400, null, 0L);
                    }
                    // An IOException here is not caught locally; it reaches the outer catch and is
                    // rethrown.
                    final int responseCode = httpURLConnection.getResponseCode();
                    Log.i("TransportRuntime.".concat("CctTransportBackend"), "Status Code: " + responseCode);
                    Log.i("TransportRuntime.".concat("CctTransportBackend"), "Content-Type: " + httpURLConnection.getHeaderField("Content-Type"));
                    Log.i("TransportRuntime.".concat("CctTransportBackend"), "Content-Encoding: " + httpURLConnection.getHeaderField("Content-Encoding"));
                    if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
                        return new CctResponse(responseCode, new URL(httpURLConnection.getHeaderField("Location")), 0L);
                    }
                    // Any status other than 200 and the three redirects returns with no URL, no
                    // body read and 0 as the third field.
                    if (responseCode != 200) {
                        return new CctResponse(responseCode, null, 0L);
                    }
                    // The body is decompressed only when the reply's Content-Encoding is gzip;
                    // otherwise the raw stream is read.
                    try (final InputStream inputStream = httpURLConnection.getInputStream();
                         final InputStream inputStream2 = "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding"))
                                 ? new GZIPInputStream(inputStream)
                                 : inputStream) {
                        // The third field is the value ResponseParser reads from the body; both
                        // streams close when the block ends.
                        return new CctResponse(responseCode, null, ResponseParser.parse(new BufferedReader(new InputStreamReader(inputStream2))).value);
                    }
                }
            }
        }
        catch (Throwable t) {
            // rethrow never returns; the throw keyword only satisfies the compiler.
            throw rethrow(t);
        }
    }

    /**
     * Ignores kind; payload must be a ListenableFuture, and it is passed along with the input.
     */
    @Override
    public ListenableFuture apply(final Object o) {
        return SimpleBasePlayer.r((ListenableFuture)this.payload, o);
    }

    /**
     * Returns the payload listener itself, so every sink receives the same listener object.
     */
    @Override
    public ActionListener create(final ResultSink obj) {
        final ActionListener actionListener = (ActionListener)payload;
        final byte[] data = ByteHolder.data;
        Intrinsics.checkNotNullParameter(actionListener, "$this_asFactory");
        Intrinsics.checkNotNullParameter(obj, "it");
        return actionListener;
    }

    /**
     * Kind 8 sends each cue batch to the SubtitleExtractor in payload; every other kind sends it
     * to the SetLimitAction's onCues.
     */
    @Override
    public void accept(final Object o) {
        final int kind = this.kind;
        final Object payload = this.payload;
        switch (kind) {
            default: {
                ((SetLimitAction)payload).onCues((CuesWithTiming)o);
                return;
            }
            case 8: {
                SubtitleExtractor.a((SubtitleExtractor)payload, (CuesWithTiming)o);
                return;
            }
        }
    }

    /**
     * Forwards the timestamp and data unchanged to the FragmentedMp4Extractor held in payload.
     */
    @Override
    public void consume(final long n, final ParsableByteArray smfData) {
        FragmentedMp4Extractor.c((FragmentedMp4Extractor)this.payload, n, smfData);
    }

    /**
     * payload must be a RandomTrackSelection.Factory; the definition is passed on as is.
     */
    @Override
    public ExoTrackSelection createAdaptiveTrackSelection(final ExoTrackSelection.Definition definition) {
        return RandomTrackSelection.Factory.a((RandomTrackSelection.Factory)this.payload, definition);
    }

    /**
     * payload must be the selector's Parameters; the group index, group and int array are passed
     * on together.
     */
    @Override
    public List create(final int n, final TrackGroup trackGroup, final int[] array) {
        return DefaultTrackSelector.b((DefaultTrackSelector.Parameters)this.payload, n, trackGroup, array);
    }

    /**
     * Kind 0 expects a MediaSource payload, and every other kind a PreloadException. The listener
     * arrives as o in both cases.
     */
    @Override
    public void invoke(final Object o) {
        final int kind = this.kind;
        final Object payload = this.payload;
        switch (kind) {
            case 0: {
                BasePreloadManager.e((MediaSource)payload, (PreloadManagerListener)o);
                return;
            }
            default: {
                BasePreloadManager.d((PreloadException)payload, (PreloadManagerListener)o);
                return;
            }
        }
    }

    /**
     * payload must be the SimpleBasePlayer; the listener and flag set are forwarded with it.
     */
    @Override
    public void invoke(final Object o, final FlagSet set) {
        SimpleBasePlayer.s((SimpleBasePlayer)this.payload, (Player.Listener)o, set);
    }

    /**
     * The banner value o is not used; the click is resolved by index into the adapter's
     * bannerItems. An index outside that list makes get throw IndexOutOfBoundsException.
     */
    @Override
    public void OnBannerClick(final Object o, final int index) {
        final HomeAdapter homeAdapter = (HomeAdapter)this.payload;
        final String s = (String)o;
        Intrinsics.checkNotNullParameter(homeAdapter, "this$0");
        final List bannerItems = homeAdapter.bannerItems;
        Intrinsics.checkNotNull(bannerItems);
        final Banner banner = (Banner)bannerItems.get(index);
        // Only the banner's id, URL type and URL target reach the adapter's notice listener.
        homeAdapter.noticeListener.onBannerClicked(banner.getId(), banner.getUrl_type(), banner.getUrl_target());
    }

    /**
     * Each branch takes a FollowAction from payload, reached through a different holder type
     * depending on kind.
     */
    @Override
    public Object runQuery() {
        final int kind = this.kind;
        final Object payload = this.payload;
        switch (kind) {
            case 14: {
                // Kind 14: reads the dropped-event rows inside one database transaction.
                final FollowAction followAction = (FollowAction)(TransactionTask)payload;
                followAction.getClass();
                final int defaultValue = DroppedEventsReport.defaultValue;
                final LogCounter logCounter = new LogCounter(8);
                final HashMap hashMap = new HashMap();
                final SQLiteDatabase openDatabase = followAction.openDatabase();
                openDatabase.beginTransaction();
                try {
                    final Object o = FollowAction.readRows(openDatabase.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", new String[0]), new androidx.media3.exoplayer.hls.a_2(followAction, hashMap, logCounter, 8));
                    // Success is marked only after readRows returns. If it throws, endTransaction
                    // in the finally block ends the transaction without committing it.
                    openDatabase.setTransactionSuccessful();
                    return o;
                }
                finally {
                    openDatabase.endTransaction();
                }
            }
            case 13: {
                // Kind 13: the FollowAction is the holder's session; it runs a ClearSessionAction,
                // and the result is null.
                final FollowAction followAction2 = (FollowAction)((SessionHolder)payload).session;
                followAction2.getClass();
                followAction2.execute(new ClearSessionAction(followAction2, 0));
                return null;
            }
            case 12: {
                final FollowAction followAction3 = (FollowAction)(EventStore)payload;
                // Elapsed milliseconds since state.startTime by the store's clock. For example, a
                // clock reading of 10000 with a start of 4000 passes 6000 along.
                final long timeDiffMs = ((Clock)followAction3.clock).getTime() - followAction3.state.startTime;
                final Integer n = (Integer)followAction3.execute(new androidx.media3.exoplayer.upstream.experimental.a_2(followAction3, timeDiffMs));
                // Dereferencing n throws NullPointerException if execute returned null, so this
                // branch never returns null.
                n.getClass();
                return n;
            }
            // Default: payload is a ChatFragment, and execute must return an Iterable. Each item
            // it yields goes to the fragment's notifier with 1 and false.
            default: {
                final ChatFragment chatFragment = (ChatFragment)payload;
                final FollowAction followAction4 = (FollowAction)chatFragment.follow;
                followAction4.getClass();
                final Iterator iterator = ((Iterable)followAction4.execute(new ListFilter(22))).iterator();
                while (iterator.hasNext()) {
                    ((Notifier)chatFragment.notifier).dispatch((SearchItem)iterator.next(), 1, false);
                }
                return null;
            }
        }
    }

    /**
     * Converts a time in microseconds to a sample number of the FLAC stream in payload. For
     * example, at a 44100 Hz sample rate, 500000 µs gives sample 22050.
     */
    @Override
    public long timeUsToTargetTime(final long n) {
        return ((FlacStreamMetadata)this.payload).getSampleNumber(n);
    }

    /**
     * payload must be a DownloadAction, and releasing runs it.
     */
    @Override
    public void release() {
        final Object payload = this.payload;
        Intrinsics.checkNotNullParameter((DownloadAction)payload, "this$0");
        ((DownloadAction)payload).run();
    }

    /**
     * The view and click info are ignored; the result comes from the drag handle held in payload.
     */
    @Override
    public boolean perform(final View view, final ClickInfo clickInfo) {
        final Object payload = this.payload;
        final int m = BottomSheetDragHandleView.m;
        return ((BottomSheetDragHandleView)payload).c();
    }

    /**
     * Stores both values without checks; a kind and payload that don't match show up only when a
     * method runs.
     */
    public TaskAdapter(final int kind, final Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // The cast to T is erased and never checked, so the original throwable is thrown
        // unchanged; the RuntimeException return type lets callers write throw rethrow(t).
        throw (T) thrown;
    }
}
