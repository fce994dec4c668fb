/*
 * Wraps Context.bindService and unbindService so that each non-exempt ServiceConnection is
 * recorded in a concurrent map while its binding is live. bind first refuses an explicit target
 * whose package is in the stopped state. It then registers the connection before binding, and
 * removes the entry again if binding returns false or throws. unbind looks up the recorded
 * connection, unbinds it and drops the entry in a finally block, ignoring the exceptions that
 * unbindService raises for unknown connections. Connections implementing ExemptServiceConnection
 * skip the map in both methods.
 */
package app.connection;

import app.service.ExemptServiceConnection;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.util.Log;

import app.client.ClientHolder;

import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public final class ConnectionTracker {

    public static final Object LOCK = new Object();
    public static volatile ConnectionTracker instance;
    /**
     * Each entry maps a connection to itself. putIfAbsent in bind detects a second registration
     * under an equal key, and remove(key, value) drops an entry only while it still maps to that
     * same connection.
     */
    public final ConcurrentHashMap<ServiceConnection, ServiceConnection> connections = new ConcurrentHashMap();

    public final void unbind(Context context, ServiceConnection serviceConnection) {
        ServiceConnection putIfAbsent;
        // Only connections found in the map take this path; exempt or never-registered connections
        // are unbound directly below.
        if (!(serviceConnection instanceof ExemptServiceConnection) && connections.containsKey(serviceConnection)) {
            try {
                putIfAbsent = (ServiceConnection) connections.get(serviceConnection);
                try {
                    context.unbindService(putIfAbsent);
                } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException e) { }
            } finally {
                // This sits in finally, so the entry is dropped even when unbinding throws
                // something not caught above.
                connections.remove(serviceConnection);
            }
        } else {
            try {
                context.unbindService(serviceConnection);
            } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException e) { }
        }
    }

    public final boolean bind(Context context, String str, Intent intent, ServiceConnection serviceConnection, Executor executor) {
        String packageName;
        boolean z = false;
        boolean bindService;
        // The stopped-package check runs only for explicit intents; an intent with no component
        // goes straight to binding.
        ComponentName component = intent.getComponent();
        if (component != null) {
            packageName = component.getPackageName();
            "com.google.android.gms".equals(packageName);
            // A package that is not installed raises NameNotFoundException, which is ignored, so
            // the bind still goes ahead.
            try {
                // 0x200000 marks an application in the stopped state
                if ((((Context) ClientHolder.getClient(context).context).getPackageManager().getApplicationInfo(packageName, 0).flags & 2097152) != 0) {
                    Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
                    return false;
                }
            } catch (PackageManager.NameNotFoundException e) { }
        }
        if (!(serviceConnection instanceof ExemptServiceConnection)) {
            // putIfAbsent returns the earlier value. A different object stored under an equal key
            // counts as a duplicate, but it is only logged and binding continues.
            ServiceConnection putIfAbsent = connections.putIfAbsent(serviceConnection, serviceConnection);
            if (!(putIfAbsent == null || serviceConnection == putIfAbsent)) {
                Log.w("ConnectionTracker", String.format("Duplicate binding with the same ServiceConnection: %s, %s, %s.", new Object[]{serviceConnection, str, intent.getAction()}));
            }
            if (executor == null) {
                executor = null;
            }
            try {
                // With an executor, connection callbacks run on that executor; otherwise they
                // arrive on the main thread.
                if (executor != null) {
                    bindService = context.bindService(intent, 4225, executor, serviceConnection);
                } else {
                    bindService = context.bindService(intent, serviceConnection, 4225);
                }
            } catch (Throwable th) {
                // The registration is undone before rethrowing, so a failed bind leaves no stale
                // entry for a later unbind to act on.
                connections.remove(serviceConnection, serviceConnection);
                throw th;
            }
            if (bindService) {
                z = bindService;
            } else {
                // A false result means no binding exists, so the entry is dropped and the caller
                // gets false.
                connections.remove(serviceConnection, serviceConnection);
            }
            return z;
        }
        // Exempt connections bind with the same flags but are never recorded.
        if (executor == null) {
            executor = null;
        }
        boolean bindService2;
        if (executor != null) {
            bindService2 = context.bindService(intent, 4225, executor, serviceConnection);
        } else {
            bindService2 = context.bindService(intent, serviceConnection, 4225);
        }

        return bindService2;
    }
}
