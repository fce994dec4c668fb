/*
 * Serves as one adapter object that other code creates for many unrelated callback roles: reading
 * bytes from an InputStream, pooling GIF header parsers, bitmap, font and menu callbacks,
 * window-insets handling for several Material views, Cast session lifecycle events, task listeners
 * and a remote Binder call. A constructor stores a role code in kind and the object the role acts
 * on in target. Most methods cast target to the one type they expect without checking kind, so
 * calling a method that does not match the stored target throws ClassCastException. Only the
 * two-argument insets method, the session callbacks and toString branch on kind. The session
 * callbacks send kind 14 to an a0_2 analytics object and every other kind to a
 * castmetrics.EventChannel.
 */
package app.cast;

import widget.RelativeInsetsListener;

import viewcompat.SystemInsetsImpl;
import viewcompat.SystemInsets;
import viewcompat.ViewSupport;

import castapi.CastListenerStub;
import castapi.CastFeatures;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Parcel;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.internal.cast.D0_2;
import com.google.android.gms.internal.cast.N_2;
import com.google.android.gms.internal.cast.b0_2;
import com.google.android.gms.internal.cast.c0_2;
import com.google.android.gms.internal.cast.c3_2;
import com.google.android.gms.internal.cast.d0_2;
import com.google.android.gms.internal.cast.d3_2;
import com.google.android.gms.internal.cast.i2_2;
import com.google.android.gms.internal.cast.n0_2;
import com.google.android.gms.internal.cast.r0_2;
import com.google.android.gms.internal.cast.s0_2;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.internal.ScrimInsetsFrameLayout;
import com.google.android.material.navigation.NavigationView;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.HashSet;
import java.util.Locale;
import java.util.Objects;
import java.util.Queue;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * release is the only synchronized method here, so any instance shared across threads depends on
 * the target's own locking everywhere else.
 */
public final class CastSessionAdapter
        implements ByteReader, fragments.FragmentCallback, castimages.BitmapListener, tasks.SuccessListener,
           tasks.FailureListener, apicalls.RemoteCall, tasks.CompleteListener, castframework.SessionListener,
        viewcompat.InsetsListener, RelativeInsetsListener, fab.SizeSpec,
           buttons.PressedChangeListener, fonts.FontApplier, menu.MenuCallback {
    /**
     * The object this instance acts on. Its runtime type must match whichever interface method is
     * called, because each method casts it unchecked. The code-only constructor leaves it null for
     * code 3.
     */
    public final Object target;
    /**
     * The role code chosen at construction. It is public and not final, so changing it later
     * switches the branch that kind-dependent methods take without changing what target holds.
     */
    public int kind;

    /**
     * Stores the code and target as given. Nothing is validated, so a code and target that do not
     * match only fail later, at a cast.
     */
    public CastSessionAdapter(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Builds its own target from the code: 3 gives null, 5 gives a newly initialized
     * castapi.StateHolder, and any other value gives an empty ArrayDeque, which is the queue that
     * release fills.
     */
    public CastSessionAdapter(int i) {
        this.kind = i;
        if (i != 3) {
            if (i != 5) {
                char[] charTable = utils.Util.CHAR_TABLE;
                this.target = new ArrayDeque(0);
            } else {
                castapi.StateHolder stateHolder = new castapi.StateHolder();
                // initialize runs before the holder is stored, so the holder this constructor
                // publishes is already initialized when any other method reads target.
                stateHolder.initialize();
                this.target = stateHolder;
            }
        } else {
            this.target = null;
        }
    }

    /**
     * Fixes the code at 19 for a toggle-group target. None of the kind switches here has a case
     * for 19, so every kind-dependent method takes its default branch.
     */
    public CastSessionAdapter(MaterialButtonToggleGroup materialButtonToggleGroup) {
        this(19, materialButtonToggleGroup);
    }

    /**
     * Width and height both return the button's collapsed size, so the spec describes a square;
     * getLayoutParams builds on this pair.
     */
    @Override
    public int getHeight() {
        return ((ExtendedFloatingActionButton) this.target).getCollapsedSize();
    }

    @Override
    public int getWidth() {
        return ((ExtendedFloatingActionButton) this.target).getCollapsedSize();
    }

    /**
     * Fills buffer from index 0 with up to length bytes, looping because one InputStream.read may
     * return fewer bytes than requested. It returns the count actually read, which falls short
     * only when the stream ends. For a 10-byte request on a stream holding 4 bytes, the first read
     * gives 4, the next gives -1, and 4 is returned.
     */
    public int read(byte[] buffer, int length) throws IOException {
        int offset = 0;
        int bytesRead = 0;
        // The assignment inside the condition keeps the last read result in bytesRead. The check
        // below needs it to tell end of stream apart from a request for zero bytes.
        while (offset < length && (bytesRead = ((InputStream) this.target).read(buffer, offset, length - offset)) != -1) {
            offset += bytesRead;
        }
        // Throws only when nothing was read and the stream reported its end. A length of 0 skips
        // the loop with bytesRead still 0, so it returns 0 instead of throwing.
        if (offset != 0 || bytesRead != -1) {
            return offset;
        }
        throw new EndOfStreamException();
    }

    /**
     * Returns a parser to the queue held in target, so target must be the ArrayDeque made by the
     * code-only constructor. The method is synchronized because ArrayDeque has no locking of its
     * own; any other access to the same queue must hold this monitor.
     */
    public synchronized void release(gif.HeaderParser parser) {
        // Clearing data and header before pooling stops a queued parser from holding on to the
        // last input while it waits to be reused.
        parser.data = null;
        parser.header = null;
        ((Queue) this.target).offer(parser);
    }

    /**
     * Passes the loaded bitmap straight to the controller with the fixed second argument 3.
     */
    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        castimages.ImageController controller = (castimages.ImageController) this.target;
        castinternal.CastLog log = castimages.ImageController.LOG;
        controller.setImage(bitmap, 3);
    }

    /**
     * Skips up to count bytes and returns how many were actually skipped. A negative count returns
     * 0 without touching the stream.
     */
    @Override
    public long skip(long count) throws IOException {
        long remaining = count;
        if (count < 0) {
            return 0L;
        }
        while (remaining > 0) {
            long skip = ((InputStream) this.target).skip(remaining);
            // InputStream.skip may return 0 before the stream ends, so one byte is read to decide.
            // A result of -1 means end of stream and stops the loop; anything else counts as one
            // skipped byte and the loop continues.
            if (skip <= 0) {
                if (((InputStream) this.target).read() == -1) {
                    break;
                } else {
                    skip = 1;
                }
            }
            remaining -= skip;
        }
        // Example: count 5 on a stream with 3 bytes left. skip returns 3, remaining becomes 2, the
        // next skip returns 0, read returns -1, and 3 is returned.
        return count - remaining;
    }

    /**
     * Big-endian: Java evaluates the left operand first, so the first byte read is the high byte.
     * Bytes 0x01 then 0x02 give 0x0102, which is 258. Each readUInt8 throws at end of stream, so a
     * one-byte tail fails instead of returning half a value.
     */
    @Override
    public int readUInt16() throws IOException {
        int value = (readUInt8() << 8) | readUInt8();
        return value;
    }

    /**
     * Start and end padding both use the collapsed padding, so the spec is the same in either
     * layout direction.
     */
    @Override
    public int getPaddingEnd() {
        return ((ExtendedFloatingActionButton) this.target).getCollapsedPadding();
    }

    @Override
    public int getPaddingStart() {
        return ((ExtendedFloatingActionButton) this.target).getCollapsedPadding();
    }

    @Override
    public void applyFont(Typeface typeface) {
        widget.TextHelper textHelper = (widget.TextHelper) this.target;
        // setTypefaceInternal reports whether the typeface changed. The recalculation with false
        // runs only on a true result, so a typeface it reports as unchanged triggers no
        // recalculation.
        if (textHelper.setTypefaceInternal(typeface)) {
            textHelper.recalculate(false);
        }
    }

    @Override
    public boolean onMenuItemSelected(menu.MenuModel menuModel, MenuItem menuItem) {
        ((NavigationView) this.target).getClass();
        // The getClass call above acts only as an implicit null check, so a null target throws
        // NullPointerException. The item is never handled here, because the method always returns
        // false.
        return false;
    }

    @Override
    public ViewGroup.LayoutParams getLayoutParams() {
        // Builds fixed layout params from the collapsed-size pair above, which gives equal width
        // and height.
        return new ViewGroup.LayoutParams(getWidth(), getHeight());
    }

    @Override
    public SystemInsets onApplyWindowInsets(View view, SystemInsets insets, padding.PaddingState paddingState) {
        // Adds the insets onto the padding already held in paddingState, changing that object in
        // place. Its values before the call act as the base, and top padding is left as it is.
        paddingState.bottom += insets.getInsetBottom();
        WeakHashMap viewMap = ViewSupport.viewMap;
        // Layout direction 1 is View.LAYOUT_DIRECTION_RTL, and in that case start is the right
        // edge. With insets of left 10 and right 20, start grows by 20 and end by 10; a
        // left-to-right layout gives the reverse.
        boolean isRtl = view.getLayoutDirection() == 1;
        int systemWindowInsetLeft = insets.getInsetLeft();
        int systemWindowInsetRight = insets.getInsetRight();
        paddingState.start += isRtl ? systemWindowInsetRight : systemWindowInsetLeft;
        paddingState.end += isRtl ? systemWindowInsetLeft : systemWindowInsetRight;
        view.setPaddingRelative(paddingState.start, paddingState.top, paddingState.end, paddingState.bottom);
        // The insets are returned unconsumed, so views further down still receive them.
        return insets;
    }

    /**
     * Mode changes need no action, so this callback is left empty.
     */
    @Override
    public void onMenuModeChange(menu.MenuModel menuModel) {
    }

    @Override
    public void onComplete(tasks.Task task) {
        // Forwards the launch task to ActiveCastSession.handleTaskResult, together with the
        // callback's session and the label launchApplication.
        castframework.LaunchCallback launchCallback = (castframework.LaunchCallback) this.target;
        castframework.ActiveCastSession.handleTaskResult(launchCallback.session, "launchApplication", task);
    }

    @Override
    public short readUInt8() throws IOException {
        // Returns the next byte as 0..255 in a short. End of stream raises EndOfStreamException
        // instead of returning -1, so callers never see a sentinel value.
        int read = ((InputStream) this.target).read();
        if (read != -1) {
            return (short) read;
        }
        throw new EndOfStreamException();
    }

    @Override
    public void accept(apiclient.GmsClient client, Object obj) {
        // target must be a castapi.CastClientImpl; its listener is the payload of the first
        // transaction.
        apiclient.GmsClient castClient = (castinternal.CastClient) client;
        tasks.TaskSource taskSource = (tasks.TaskSource) obj;
        binder.RemoteProxy proxy = (castinternal.DeviceControllerProxy) castClient.getService();
        CastListenerStub listener = ((castapi.CastClientImpl) this.target).listener;
        // Two one-way transactions go out in order: code 18 carrying the listener, then code 17
        // with an empty parcel. The service is fetched again for the second transaction instead of
        // reusing proxy.
        Parcel parcel = proxy.obtainParcel();
        com.google.android.gms.internal.cast.u_2.d(parcel, listener);
        proxy.transactOneway(parcel, 18);
        binder.RemoteProxy secondProxy = (castinternal.DeviceControllerProxy) castClient.getService();
        secondProxy.transactOneway(secondProxy.obtainParcel(), 17);
        // The task completes with null as soon as both transactions have been sent, so its success
        // carries no reply from the service.
        taskSource.setResult(null);
    }

    @Override
    public SystemInsets onApplyWindowInsets(View view, SystemInsets insets) {
        // Kind 16 serves a CollapsingToolbarLayout and every other kind a ScrimInsetsFrameLayout.
        // Both branches return the insets with their system window part consumed.
        int kind = this.kind;
        SystemInsetsImpl result = insets.impl;
        switch (kind) {
            case 16: {
                CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) this.target;
                collapsingToolbarLayout.getClass();
                WeakHashMap weakHashMap = ViewSupport.viewMap;
                // The insets are kept only when the layout fits system windows. Otherwise null is
                // stored, which clears any value held before.
                SystemInsets newInsets = collapsingToolbarLayout.getFitsSystemWindows() ? insets : null;
                // Objects.equals handles a null old or new value. Layout is requested only when
                // the stored insets actually change, so an identical dispatch does not cause a
                // relayout.
                if (!Objects.equals(collapsingToolbarLayout.A, newInsets)) {
                    collapsingToolbarLayout.A = newInsets;
                    collapsingToolbarLayout.requestLayout();
                }
                return result.consumeSystemWindowInsets();
            }
            default: {
                ScrimInsetsFrameLayout scrimInsetsFrameLayout = (ScrimInsetsFrameLayout) this.target;
                Rect rect = scrimInsetsFrameLayout.b;
                // The rectangle is created on the first dispatch and then reused, overwritten with
                // the current insets each time.
                if (rect == null) {
                    scrimInsetsFrameLayout.b = new Rect();
                }
                scrimInsetsFrameLayout.b.set(insets.getInsetLeft(), insets.getInsetTop(), insets.getInsetRight(), insets.getInsetBottom());
                scrimInsetsFrameLayout.e(insets);
                // Drawing is switched off when the insets are all zero or field a is null. It is
                // switched back on when neither condition holds on a later dispatch.
                scrimInsetsFrameLayout.setWillNotDraw(result.getSystemWindowInsets().equals(graphics.InsetValues.EMPTY) || scrimInsetsFrameLayout.a == null);
                WeakHashMap weakHashMap = ViewSupport.viewMap;
                // postInvalidateOnAnimation schedules the redraw for the next animation frame
                // instead of drawing right away.
                scrimInsetsFrameLayout.postInvalidateOnAnimation();
                return result.consumeSystemWindowInsets();
            }
        }
    }

    /**
     * Logs a warning with the exception under the store's log tag, then calls b with 100 on the
     * store.
     */
    @Override
    public void onFailure(Exception exc) {
        com.google.android.gms.internal.cast.t_2 sessionStore = (com.google.android.gms.internal.cast.t_2) this.target;
        sessionStore.getClass();
        Object[] args = new Object[0];
        castinternal.CastLog log = com.google.android.gms.internal.cast.t_2.i;
        Log.w(log.tag, log.format("Fail to store SessionState", args), exc);
        sessionStore.b(100);
    }

    /**
     * Kind 14 records the session on the analytics object and hands the reason to a0_2.a. Every
     * other kind sends a type 9 event carrying the reason, then resets the channel.
     */
    @Override
    public void onSessionEnded(castframework.BaseSession session, int reason) {
        switch (this.kind) {
            case 14: {
                com.google.android.gms.internal.cast.a0_2 analytics = (com.google.android.gms.internal.cast.a0_2) this.target;
                analytics.h = (castframework.ActiveCastSession) session;
                com.google.android.gms.internal.cast.a0_2.a(analytics, reason);
                return;
            }
            default: {
                castframework.ActiveCastSession castSession = (castframework.ActiveCastSession) session;
                events.SessionEventBuilder eventBuilder = new events.SessionEventBuilder(9);
                eventBuilder.reason = reason;
                castmetrics.EventChannel eventChannel = (castmetrics.EventChannel) this.target;
                // modeFlag is true only when the channel config's c equals 2; onSessionStarting
                // sets it the same way.
                eventBuilder.modeFlag = ((com.google.android.gms.internal.cast.c_2) eventChannel.config).c == 2;
                d3_2 event = new d3_2(eventBuilder);
                // send runs before reset. The same send-then-reset pair also closes the default
                // start-failed and resume-failed paths.
                castmetrics.EventChannel.send((castmetrics.EventChannel) this.target, event);
                ((castmetrics.EventChannel) this.target).reset();
                return;
            }
        }
    }

    /**
     * Ending produces no event in either branch; kind 14 only records the session. The default
     * branch still casts the session, so a session that is not an ActiveCastSession throws there.
     */
    @Override
    public void onSessionEnding(castframework.BaseSession session) {
        switch (this.kind) {
            case 14: {
                castframework.ActiveCastSession castSession = (castframework.ActiveCastSession) session;
                com.google.android.gms.internal.cast.a0_2 analytics = (com.google.android.gms.internal.cast.a0_2) this.target;
                analytics.h = castSession;
                return;
            }
            default: {
                castframework.ActiveCastSession castSession = (castframework.ActiveCastSession) session;
                return;
            }
        }
    }

    /**
     * Same split as onSessionEnded, except that the default event is type 8 and has no mode flag.
     */
    @Override
    public void onSessionResumeFailed(castframework.BaseSession session, int reason) {
        switch (kind) {
            case 14: {
                com.google.android.gms.internal.cast.a0_2 analytics = (com.google.android.gms.internal.cast.a0_2) this.target;
                analytics.h = (castframework.ActiveCastSession) session;
                com.google.android.gms.internal.cast.a0_2.a(analytics, reason);
                return;
            }
            default: {
                castframework.ActiveCastSession castSession = (castframework.ActiveCastSession) session;
                events.SessionEventBuilder eventBuilder = new events.SessionEventBuilder(8);
                eventBuilder.reason = reason;
                d3_2 event = new d3_2(eventBuilder);
                castmetrics.EventChannel.send((castmetrics.EventChannel) this.target, event);
                ((castmetrics.EventChannel) this.target).reset();
                return;
            }
        }
    }

    /**
     * Kind 14 sends code 227 with the wasSuspended flag set on the current analytics session. The
     * default sends a type 4 event, the same type as onSessionStarted, and passes the session to
     * the tracker without checking its id.
     */
    @Override
    public void onSessionResumed(castframework.BaseSession session, boolean wasSuspended) {
        switch (this.kind) {
            case 14: {
                castframework.ActiveCastSession castSession = (castframework.ActiveCastSession) session;
                com.google.android.gms.internal.cast.a0_2.j.debug("onSessionResumed with wasSuspended = %b", wasSuspended);
                com.google.android.gms.internal.cast.a0_2 analytics = (com.google.android.gms.internal.cast.a0_2) this.target;
                analytics.h = castSession;
                // c is called before g is checked, so g must be non-null once c returns, or
                // checkNotNull throws.
                analytics.c();
                checks.Conditions.checkNotNull(((com.google.android.gms.internal.cast.a0_2) this.target).g);
                com.google.android.gms.internal.cast.a0_2 currentAnalytics = (com.google.android.gms.internal.cast.a0_2) this.target;
                r0_2 eventBuilder = currentAnalytics.c.b(currentAnalytics.g);
                // The flag is set on a nested builder taken from the event with d. That builder's
                // result is written back with p before the event itself is built with a.
                i2_2 sessionBuilder = n0_2.m(eventBuilder.d());
                sessionBuilder.c();
                n0_2.p((n0_2) sessionBuilder.b, wasSuspended);
                eventBuilder.c();
                s0_2.p((s0_2) eventBuilder.b, (n0_2) sessionBuilder.a());
                s0_2 event = (s0_2) eventBuilder.a();
                ((com.google.android.gms.internal.cast.a0_2) this.target).a.a(event, 227);
                // After sending, a0_2.b and then e run in this order, the same closing pair that
                // onSessionStarted uses.
                com.google.android.gms.internal.cast.a0_2.b((com.google.android.gms.internal.cast.a0_2) this.target);
                ((com.google.android.gms.internal.cast.a0_2) this.target).e();
                return;
            }
            default: {
                castframework.ActiveCastSession castSession = (castframework.ActiveCastSession) session;
                events.SessionEventBuilder eventBuilder = new events.SessionEventBuilder(4);
                d3_2 event = new d3_2(eventBuilder);
                castmetrics.EventChannel.send((castmetrics.EventChannel) this.target, event);
                castmetrics.EventChannel eventChannel = (castmetrics.EventChannel) this.target;
                // tracker must already be set on the channel. Otherwise checkNotNull throws, after
                // the event has already been sent.
                c3_2 tracker = (c3_2) eventChannel.tracker;
                checks.Conditions.checkNotNull(tracker);
                tracker.a(castSession);
                return;
            }
        }
    }

    /**
     * Kind 14 chooses which analytics session to continue: the one held in memory, else one
     * restored from preferences, else a new one. It then sends code 226. The default sends a type
     * 7 event and reconciles the tracker's session id.
     */
    @Override
    public void onSessionResuming(castframework.BaseSession session, String sessionId) {
        switch (kind) {
            case 14: {
                castframework.ActiveCastSession castSession = (castframework.ActiveCastSession) session;
                castinternal.CastLog log = com.google.android.gms.internal.cast.a0_2.j;
                log.debug("onSessionResuming with sessionId = %s", sessionId);
                com.google.android.gms.internal.cast.a0_2 analytics = (com.google.android.gms.internal.cast.a0_2) this.target;
                analytics.h = castSession;
                SharedPreferences preferences = analytics.f;
                // A true answer from the method g keeps whatever field g holds and skips the
                // restore entirely.
                if (analytics.g(sessionId)) {
                    log.debug("Use the existing ApplicationAnalyticsSession if it is available and valid.");
                    checks.Conditions.checkNotNull(analytics.g);
                } else {
                    com.google.android.gms.internal.cast.c_2 sessionConfig = analytics.b;
                    b0_2 restoredSession;
                    // With no preferences nothing can be restored, so the null candidate leads to
                    // a new session below.
                    if (preferences == null) {
                        castinternal.CastLog sessionLog = b0_2.k;
                        restoredSession = null;
                    } else {
                        // Restore the previous session only if every stored field is present
                        restoredSession = new b0_2(sessionConfig);
                        // The output-switcher flag is read before any presence check and defaults
                        // to false. It is dropped along with the object if a required key is
                        // missing.
                        restoredSession.i = preferences.getBoolean("is_output_switcher_enabled", false);
                        // Five keys gate the restore: application_id, receiver_metrics_id,
                        // analytics_session_id, event_sequence_number and receiver_session_id.
                        // device_capabilities, device_model_name and analytics_session_start_type
                        // may be absent; they fall back to 0, an empty string and 0.
                        if (preferences.contains("application_id")) {
                            restoredSession.b = preferences.getString("application_id", "");
                            if (preferences.contains("receiver_metrics_id")) {
                                restoredSession.c = preferences.getString("receiver_metrics_id", "");
                                if (preferences.contains("analytics_session_id")) {
                                    restoredSession.d = preferences.getLong("analytics_session_id", 0L);
                                    if (preferences.contains("event_sequence_number")) {
                                        restoredSession.e = preferences.getInt("event_sequence_number", 0);
                                        if (preferences.contains("receiver_session_id")) {
                                            restoredSession.f = preferences.getString("receiver_session_id", "");
                                            restoredSession.g = preferences.getInt("device_capabilities", 0);
                                            restoredSession.h = preferences.getString("device_model_name", "");
                                            restoredSession.j = preferences.getInt("analytics_session_start_type", 0);
                                        } else {
                                            restoredSession = null;
                                        }
                                    } else {
                                        restoredSession = null;
                                    }
                                } else {
                                    restoredSession = null;
                                }
                            } else {
                                restoredSession = null;
                            }
                        } else {
                            restoredSession = null;
                        }
                    }
                    // The candidate, possibly null, replaces field g before the check. Either
                    // branch below then leaves g non-null.
                    analytics.g = restoredSession;
                    if (analytics.g(sessionId)) {
                        log.debug("Use the restored ApplicationAnalyticsSession if it is valid.");
                        checks.Conditions.checkNotNull(analytics.g);
                        // b0_2.l is set to the stored analytics_session_id plus one, so a stored
                        // 41 gives 42.
                        b0_2.l = analytics.g.d + 1L;
                    } else {
                        log.debug("The restored ApplicationAnalyticsSession is not valid, create a new one.");
                        b0_2 newSession = new b0_2(sessionConfig);
                        // A new session only adds one to b0_2.l from its current value, so 42
                        // becomes 43.
                        b0_2.l += 1L;
                        analytics.g = newSession;
                        castframework.ActiveCastSession currentSession = analytics.h;
                        // h was set from this callback's session above, so the flag comes from
                        // that session's options. It is false when h is null or when
                        // outputSwitcherEnabled is false.
                        newSession.i = currentSession != null && currentSession.sessionOptions.outputSwitcherEnabled;
                        castinternal.CastLog runtimeLog = castframework.CastRuntime.LOG;
                        // CastRuntime.instance may be read only on the main thread and must exist.
                        // Otherwise checkMainThread or checkNotNull throws before the receiver
                        // application id is copied.
                        checks.Conditions.checkMainThread();
                        castframework.CastRuntime castRuntime = castframework.CastRuntime.instance;
                        checks.Conditions.checkNotNull(castRuntime);
                        checks.Conditions.checkMainThread();
                        newSession.b = castRuntime.castOptions.receiverApplicationId;
                        b0_2 activeSession = analytics.g;
                        checks.Conditions.checkNotNull(activeSession);
                        // The new session takes the id passed to this callback.
                        activeSession.f = sessionId;
                    }
                }

                // Every path joins here to build one event: r with 10, then p with true. Each is
                // applied to a nested builder taken with d. The first result is written back with
                // e before the second d, so the second update starts from the first.
                checks.Conditions.checkNotNull(((com.google.android.gms.internal.cast.a0_2) this.target).g);
                com.google.android.gms.internal.cast.a0_2 currentAnalytics = (com.google.android.gms.internal.cast.a0_2) this.target;
                r0_2 eventBuilder = currentAnalytics.c.b(currentAnalytics.g);
                i2_2 sessionBuilder = n0_2.m(eventBuilder.d());
                sessionBuilder.c();
                n0_2.r((n0_2) sessionBuilder.b, 10);
                eventBuilder.e((n0_2) sessionBuilder.a());
                i2_2 resumedBuilder = n0_2.m(eventBuilder.d());
                resumedBuilder.c();
                n0_2.p((n0_2) resumedBuilder.b, true);
                eventBuilder.c();
                s0_2.p((s0_2) eventBuilder.b, (n0_2) resumedBuilder.a());
                s0_2 event = (s0_2) eventBuilder.a();
                ((com.google.android.gms.internal.cast.a0_2) this.target).a.a(event, 226);
                return;
            }
            default: {
                castframework.ActiveCastSession castSession = (castframework.ActiveCastSession) session;
                // Sends type 7 and gives the session to the tracker before the ids are compared.
                events.SessionEventBuilder eventBuilder = new events.SessionEventBuilder(7);
                d3_2 event = new d3_2(eventBuilder);
                castmetrics.EventChannel.send((castmetrics.EventChannel) this.target, event);
                castmetrics.EventChannel eventChannel = (castmetrics.EventChannel) this.target;
                c3_2 tracker = (c3_2) eventChannel.tracker;
                checks.Conditions.checkNotNull(tracker);
                tracker.a(castSession);
                eventChannel = (castmetrics.EventChannel) this.target;
                tracker = (c3_2) eventChannel.tracker;
                checks.Conditions.checkNotNull(tracker);
                // The first id seen is stored in k, and later a different id calls b with 4 while
                // k keeps its old value. Example: with k holding "A", resuming with "A" does
                // nothing, and resuming with "B" calls b(4) and leaves k as "A".
                String trackedSessionId = tracker.k;
                if (trackedSessionId == null) {
                    tracker.k = sessionId;
                } else if (!TextUtils.equals(sessionId, trackedSessionId)) {
                    tracker.b(4);
                }
                return;
            }
        }
    }

    /**
     * Mirrors onSessionEnded, but the default event is type 5 and has no mode flag.
     */
    @Override
    public void onSessionStartFailed(castframework.BaseSession session, int reason) {
        switch (kind) {
            case 14: {
                com.google.android.gms.internal.cast.a0_2 analytics = (com.google.android.gms.internal.cast.a0_2) this.target;
                analytics.h = (castframework.ActiveCastSession) session;
                com.google.android.gms.internal.cast.a0_2.a(analytics, reason);
                return;
            }
            default: {
                castframework.ActiveCastSession castSession = (castframework.ActiveCastSession) session;
                events.SessionEventBuilder eventBuilder = new events.SessionEventBuilder(5);
                eventBuilder.reason = reason;
                d3_2 event = new d3_2(eventBuilder);
                castmetrics.EventChannel.send((castmetrics.EventChannel) this.target, event);
                ((castmetrics.EventChannel) this.target).reset();
                return;
            }
        }
    }

    /**
     * Kind 14 writes sessionId into g, then sends code 222 and runs the same b-then-e pair as a
     * resume. The default matches the default resume path, with type 4 in place of 7.
     */
    @Override
    public void onSessionStarted(castframework.BaseSession session, String sessionId) {
        switch (kind) {
            case 14: {
                castframework.ActiveCastSession castSession = (castframework.ActiveCastSession) session;
                com.google.android.gms.internal.cast.a0_2.j.debug("onSessionStarted with sessionId = %s", sessionId);
                com.google.android.gms.internal.cast.a0_2 analytics = (com.google.android.gms.internal.cast.a0_2) this.target;
                analytics.h = castSession;
                analytics.c();
                com.google.android.gms.internal.cast.a0_2 currentAnalytics = (com.google.android.gms.internal.cast.a0_2) this.target;
                b0_2 analyticsSession = currentAnalytics.g;
                // g is not null-checked here, so a null g after c throws NullPointerException at
                // this write.
                analyticsSession.f = sessionId;
                s0_2 event = (s0_2) currentAnalytics.c.b(analyticsSession).a();
                ((com.google.android.gms.internal.cast.a0_2) this.target).a.a(event, 222);
                com.google.android.gms.internal.cast.a0_2.b((com.google.android.gms.internal.cast.a0_2) this.target);
                ((com.google.android.gms.internal.cast.a0_2) this.target).e();
                return;
            }
            default: {
                castframework.ActiveCastSession castSession = (castframework.ActiveCastSession) session;
                events.SessionEventBuilder eventBuilder = new events.SessionEventBuilder(4);
                d3_2 event = new d3_2(eventBuilder);
                castmetrics.EventChannel.send((castmetrics.EventChannel) this.target, event);
                castmetrics.EventChannel eventChannel = (castmetrics.EventChannel) this.target;
                c3_2 tracker = (c3_2) eventChannel.tracker;
                checks.Conditions.checkNotNull(tracker);
                tracker.a(castSession);
                eventChannel = (castmetrics.EventChannel) this.target;
                tracker = (c3_2) eventChannel.tracker;
                checks.Conditions.checkNotNull(tracker);
                String trackedSessionId = tracker.k;
                if (trackedSessionId == null) {
                    tracker.k = sessionId;
                } else if (!TextUtils.equals(sessionId, trackedSessionId)) {
                    tracker.b(4);
                }
                return;
            }
        }
    }

    /**
     * Kind 14 warns if an analytics session is still held, calls d, then sends code 221, adding r
     * with 17 when the session's j equals 1. The default sends type 2 with the mode flag, then
     * attaches the channel's listener to the session.
     */
    @Override
    public void onSessionStarting(castframework.BaseSession session) {
        int kind = this.kind;
        boolean kindCheck = false;
        switch (kind) {
            case 14: {
                castframework.ActiveCastSession castSession = (castframework.ActiveCastSession) session;
                castinternal.CastLog log = com.google.android.gms.internal.cast.a0_2.j;
                log.debug("onSessionStarting");
                com.google.android.gms.internal.cast.a0_2 analytics = (com.google.android.gms.internal.cast.a0_2) this.target;
                analytics.h = castSession;
                if (analytics.g != null) {
                    String message = log.format("Start a session while there's already an active session. Create a new one.");
                    Log.w(log.tag, message);
                }
                ((com.google.android.gms.internal.cast.a0_2) this.target).d();
                // g is read only after d has run, so the event is built from whatever session d
                // left there.
                com.google.android.gms.internal.cast.a0_2 currentAnalytics = (com.google.android.gms.internal.cast.a0_2) this.target;
                c0_2 eventFactory = currentAnalytics.c;
                b0_2 analyticsSession = currentAnalytics.g;
                r0_2 eventBuilder = eventFactory.b(analyticsSession);
                if (analyticsSession.j == 1) {
                    i2_2 sessionBuilder = n0_2.m(eventBuilder.d());
                    sessionBuilder.c();
                    n0_2.r((n0_2) sessionBuilder.b, 17);
                    eventBuilder.e((n0_2) sessionBuilder.a());
                }
                s0_2 event = (s0_2) eventBuilder.a();
                ((com.google.android.gms.internal.cast.a0_2) this.target).a.a(event, 221);
                return;
            }
            default: {
                castframework.ActiveCastSession castSession = (castframework.ActiveCastSession) session;
                events.SessionEventBuilder eventBuilder = new events.SessionEventBuilder(2);
                com.google.android.gms.internal.cast.c_2 sessionConfig = (com.google.android.gms.internal.cast.c_2) ((castmetrics.EventChannel) this.target).config;
                if (sessionConfig.c == 2) {
                    kindCheck = true;
                }
                eventBuilder.modeFlag = kindCheck;
                d3_2 event = new d3_2(eventBuilder);
                castmetrics.EventChannel.send((castmetrics.EventChannel) this.target, event);
                castmetrics.EventChannel eventChannel = (castmetrics.EventChannel) this.target;
                c3_2 tracker = (c3_2) eventChannel.tracker;
                checks.Conditions.checkNotNull(tracker);
                tracker.a(castSession);
                // The listener is attached after the event is sent and the tracker is updated. It
                // replaces any castListener the session already had.
                castSession.castListener = (castapi.CastListener) ((castmetrics.EventChannel) this.target).listener;
                return;
            }
        }
    }

    /**
     * Kind 14 sends code 225 from c.a with the reason, runs a0_2.b, then calls removeCallbacks on
     * e with d. The default sends type 6 with the reason and updates the tracker without resetting
     * the channel.
     */
    @Override
    public void onSessionSuspended(castframework.BaseSession session, int reason) {
        switch (kind) {
            case 14: {
                castframework.ActiveCastSession castSession = (castframework.ActiveCastSession) session;
                com.google.android.gms.internal.cast.a0_2.j.debug("onSessionSuspended with reason = %d", reason);
                com.google.android.gms.internal.cast.a0_2 analytics = (com.google.android.gms.internal.cast.a0_2) this.target;
                analytics.h = castSession;
                analytics.c();
                checks.Conditions.checkNotNull(((com.google.android.gms.internal.cast.a0_2) this.target).g);
                com.google.android.gms.internal.cast.a0_2 currentAnalytics = (com.google.android.gms.internal.cast.a0_2) this.target;
                s0_2 event = currentAnalytics.c.a(currentAnalytics.g, reason);
                ((com.google.android.gms.internal.cast.a0_2) this.target).a.a(event, 225);
                com.google.android.gms.internal.cast.a0_2.b((com.google.android.gms.internal.cast.a0_2) this.target);
                com.google.android.gms.internal.cast.a0_2 suspendedAnalytics = (com.google.android.gms.internal.cast.a0_2) this.target;
                suspendedAnalytics.e.removeCallbacks(suspendedAnalytics.d);
                return;
            }
            default: {
                castframework.ActiveCastSession castSession = (castframework.ActiveCastSession) session;
                events.SessionEventBuilder eventBuilder = new events.SessionEventBuilder(6);
                eventBuilder.reason = reason;
                d3_2 event = new d3_2(eventBuilder);
                castmetrics.EventChannel.send((castmetrics.EventChannel) this.target, event);
                castmetrics.EventChannel eventChannel = (castmetrics.EventChannel) this.target;
                c3_2 tracker = (c3_2) eventChannel.tracker;
                checks.Conditions.checkNotNull(tracker);
                tracker.a(castSession);
                return;
            }
        }
    }

    /**
     * Receives the config Bundle and acts only while N_2.j is true. It decides which analytics
     * parts are on, builds the upload channel, fetches the status-code dictionaries for session
     * analytics, and loads stored feature-usage state.
     */
    @Override
    public final void onSuccess(Object obj) {
        castframework.CastRuntime castRuntime = (castframework.CastRuntime) this.target;
        BaseBundle config = (Bundle) obj;
        castinternal.CastLog log = castframework.CastRuntime.LOG;
        if (N_2.j) {
            Context applicationContext = castRuntime.context;
            castinternal.CastApiClient client = castRuntime.apiClient;
            castframework.CastSessionManager sessionManager = castRuntime.sessionManager;
            com.google.android.gms.internal.cast.t_2 sessionStore = castRuntime.sessionStore;
            com.google.android.gms.internal.cast.c_2 sessionConfig = castRuntime.sessionConfig;
            N_2 analytics = new N_2(applicationContext, client, sessionManager, sessionStore, sessionConfig);

            int ENABLE;
            // An explicit mode int wins; otherwise a true enabled boolean means 1, and anything
            // else means 0. A bundle holding mode 0 and enabled true still gives 0, because the
            // mode key is checked first.
            if (config.containsKey("com.google.android.gms.cast.FLAG_CLIENT_SESSION_ANALYTICS_MODE")) {
                ENABLE = config.getInt("com.google.android.gms.cast.FLAG_CLIENT_SESSION_ANALYTICS_MODE", 0);
            } else if (config.containsKey("com.google.android.gms.cast.FLAG_CLIENT_SESSION_ANALYTICS_ENABLED")
                    && config.getBoolean("com.google.android.gms.cast.FLAG_CLIENT_SESSION_ANALYTICS_ENABLED", false)) {
                ENABLE = 1;
            } else {
                ENABLE = 0;
            }

            int ENABLE_FEATURE_USAGE_ANALYTICS = config.getBoolean("com.google.android.gms.cast.FLAG_CLIENT_FEATURE_USAGE_ANALYTICS_ENABLED", false) ? 1 : 0;
            // With both parts off the method returns early, so the N_2 built above is not kept
            // anywhere.
            if (ENABLE == 0 && ENABLE_FEATURE_USAGE_ANALYTICS == 0) {
                return;
            } else {
                String packageName = applicationContext.getPackageName();
                Locale locale = Locale.ROOT;
                String prefsName = strings.Strings.concat(packageName, ".client_cast_analytics_data");

                // Bundle.getLong returns 0 for a missing key, so an absent upload mode selects 1
                // and any nonzero value selects 2.
                long UPLOAD_MODE = config.getLong("com.google.android.gms.cast.FLAG_FIRELOG_UPLOAD_MODE");
                analytics.h = UPLOAD_MODE != 0 ? 2 : 1;

                transport.TransportHost.initialize(applicationContext);
                transport.TransportHost instance = transport.TransportHost.getInstance();

                cct.UploadDestination destination = cct.UploadDestination.DEFAULT;
                instance.getClass();
                Set set;
                // The supported encodings come from the destination when it is an EncodedTarget
                // and are only proto otherwise. The check below then requires proto to be among
                // them.
                if (destination instanceof transport.EncodedTarget) {
                    destination.getClass();
                    set = Collections.unmodifiableSet(cct.UploadDestination.SUPPORTED_ENCODINGS);
                } else {
                    set = Collections.singleton(new encoding.DataEncoding("proto"));
                }

                android.support.v4.media.session.v_2 targetBuilder = transport.TransportTarget.builder();
                destination.getClass();
                targetBuilder.T("cct");
                String endPoint = destination.endPoint;
                String apiKey = destination.apiKey;
                // The extras stay null when both endpoint and key are null. Otherwise they are the
                // UTF-8 bytes of a string built from both values, with a missing key written as an
                // empty string.
                targetBuilder.c = apiKey == null && endPoint == null ? null
                        : androidx.media3.session.a0_2.m("1$", endPoint, "\\", apiKey == null ? "" : apiKey)
                        .getBytes(Charset.forName("UTF-8"));
                transport.TransportTarget result = targetBuilder.f();
                encoding.DataEncoding protobufEncoding = new encoding.DataEncoding("proto");
                com.google.android.gms.internal.cast.x_2 transformer = com.google.android.gms.internal.cast.x_2.a;
                if (!set.contains(protobufEncoding)) {
                    // Failing this check throws IllegalArgumentException out of onSuccess before
                    // any channel is stored.
                    throw new IllegalArgumentException(String.format("%s is not supported byt this factory. Supported encodings are: %s.", protobufEncoding, set));
                }

                // The channel is stored on the N_2 object, which both the dictionary listener and
                // the feature-usage object receive below.
                analytics.g = new castmetrics.EventChannel(
                        result,
                        "CAST_SENDER_SDK",
                        protobufEncoding,
                        transformer,
                        instance);

                // The bucket size is set only when the key is present; otherwise whatever value
                // N_2 already holds stays.
                if (config.containsKey("com.google.android.gms.cast.FLAG_ANALYTICS_LOGGING_BUCKET_SIZE")) {
                    analytics.e =
                            config.getLong("com.google.android.gms.cast.FLAG_ANALYTICS_LOGGING_BUCKET_SIZE");
                }

                // Mode 0 is Context.MODE_PRIVATE. The file is named after the package plus
                // .client_cast_analytics_data and is opened through the application context.
                SharedPreferences sharedPreferences = applicationContext.getApplicationContext().getSharedPreferences(prefsName, 0);

                // Only session analytics fetches the dictionaries. It asks for both status-code
                // dictionaries under method key 8426, requires APP_SESSION_DICTIONARIES without
                // auto-resolving it, and hands the mode, package and preferences to the success
                // listener.
                if (ENABLE != 0) {
                    String[] dictionaryKeys = {"com.google.android.gms.cast.DICTIONARY_CAST_STATUS_CODES_TO_APP_SESSION_ERROR",
                            "com.google.android.gms.cast.DICTIONARY_CAST_STATUS_CODES_TO_APP_SESSION_CHANGE_REASON"};
                    apicalls.ApiCallBuilder callBuilder = new apicalls.ApiCallBuilder();
                    callBuilder.call = new castinternal.DictionaryFetchCall(client, dictionaryKeys, 0);
                    callBuilder.features = new features.ApiFeature[]{CastFeatures.APP_SESSION_DICTIONARIES};
                    callBuilder.autoResolveMissingFeatures = false;
                    callBuilder.methodKey = 8426;

                    client.doCall(0, callBuilder.build()).addOnSuccessListener(new castapi.DictionaryResultListener(analytics, packageName, ENABLE, sharedPreferences));
                }

                if (ENABLE_FEATURE_USAGE_ANALYTICS != 0) {
                    checks.Conditions.checkNotNull(sharedPreferences);
                    castinternal.CastLog featureLog = D0_2.i;
                    D0_2 featureUsage;
                    // The instance is created once, under the class lock. Later calls reuse it and
                    // ignore the preferences, analytics and package they pass.
                    synchronized (D0_2.class) {
                        if (D0_2.k == null) {
                            D0_2.k = new D0_2(sharedPreferences, analytics, packageName);
                        }
                        featureUsage = D0_2.k;
                    }

                    HashSet pendingReports = featureUsage.f;
                    SharedPreferences featurePrefs = featureUsage.b;
                    String storedSdkVersion = featurePrefs.getString("feature_usage_sdk_version", null);
                    String storedPackageName = featurePrefs.getString("feature_usage_package_name", null);

                    // Both in-memory sets and h are reset before reloading, so a repeated call
                    // rebuilds them from preferences instead of adding to the old contents.
                    pendingReports.clear();

                    HashSet reportedFeatures = featureUsage.g;
                    reportedFeatures.clear();
                    featureUsage.h = 0L;
                    String sdkVersion = D0_2.j;
                    String currentPackageName = featureUsage.c;

                    // A stored version or package that is missing counts as a mismatch, because
                    // equals(null) is false. A first run therefore takes this branch and records
                    // the current values.
                    if (!sdkVersion.equals(storedSdkVersion) || !currentPackageName.equals(storedPackageName)) {
                        // Stored data belongs to another SDK version or package: drop all timestamps
                        HashSet timestampKeys = new HashSet();
                        for (String key : featurePrefs.getAll().keySet()) {
                            if (key.startsWith("feature_usage_timestamp_")) {
                                timestampKeys.add(key);
                            }
                        }

                        timestampKeys.add("feature_usage_last_report_time");
                        featureUsage.c(timestampKeys);
                        featurePrefs.edit().putString("feature_usage_sdk_version", sdkVersion).putString("feature_usage_package_name", currentPackageName).apply();
                    } else {
                        // Otherwise the last report time is loaded, and each timestamp key is
                        // sorted as expired, reported or detected.
                        featureUsage.h = featurePrefs.getLong("feature_usage_last_report_time", 0L);
                        long now = System.currentTimeMillis();
                        HashSet expiredKeys = new HashSet();

                        for (String key : featurePrefs.getAll().keySet()) {
                            if (key.startsWith("feature_usage_timestamp_")) {
                                long timestamp = featurePrefs.getLong(key, 0L);
                                // Timestamps older than 14 days are expired
                                if (timestamp != 0L && now - timestamp > 1209600000L) {
                                    // A stored 0 never expires. A timestamp 15 days old is
                                    // 1,296,000,000 ms, above the limit, so its key is removed
                                    // even when it names a reported feature, because expiry is
                                    // tested before the prefixes.
                                    expiredKeys.add(key);
                                } else if (key.startsWith("feature_usage_timestamp_reported_feature_")) {
                                    // Both prefixes are 41 characters long, so substring(41)
                                    // leaves only the feature name. A name that D0_2.b does not
                                    // map gives null, and the key is ignored.
                                    d0_2 feature = D0_2.b(key.substring(41));
                                    if (feature != null) {
                                        // Reported features go into both sets, while detected ones
                                        // go only into pendingReports.
                                        reportedFeatures.add(feature);
                                        pendingReports.add(feature);
                                    }
                                } else if (key.startsWith("feature_usage_timestamp_detected_feature_")) {
                                    d0_2 feature = D0_2.b(key.substring(41));
                                    if (feature != null) {
                                        pendingReports.add(feature);
                                    }
                                }
                            }
                        }

                        // Expired keys are removed only after the scan, so the getAll map is not
                        // changed while it is being iterated.
                        featureUsage.c(expiredKeys);
                        checks.Conditions.checkNotNull(featureUsage.e);
                        checks.Conditions.checkNotNull(featureUsage.d);
                        // e and d are checked non-null and d is posted to e. This happens only
                        // when the stored version and package match.
                        featureUsage.e.post(featureUsage.d);
                    }

                    // Runs after either branch has loaded the feature-usage state, passing
                    // d0_2.CAST_CONTEXT.
                    D0_2.a(d0_2.CAST_CONTEXT);
                }
            }
        }
    }

    /**
     * Kind 2 appends the target cast to fragments.BaseFragment, so a kind 2 instance whose target
     * is of another type throws ClassCastException. Every other kind falls back to
     * Object.toString.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 2:
                return super.toString() + "{fragment=" + (fragments.BaseFragment) this.target + "}";
            default:
                return super.toString();
        }
    }
}
