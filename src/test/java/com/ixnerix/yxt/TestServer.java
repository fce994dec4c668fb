package com.ixnerix.yxt;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.blankj.utilcode.util.Utils;

import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

import server.LocalServer;

/**
 * The local server for the whole test run (the app reads its base URL once), and a wait that
 * keeps the main looper running while the app's background work goes on.
 */
public final class TestServer {
    private static LocalServer server;

    public static synchronized LocalServer get() {
        // Robolectric makes a new application for every test; the utility library keeps the first one.
        Utils.init(RuntimeEnvironment.getApplication());
        // FileProvider keeps the paths of the first test's application as well.
        try {
            java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((java.util.Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        if (server == null) {
            server = LocalServer.start();
            System.setProperty("yxt.api.base", server.baseUrl());
            System.setProperty("yxt.api.socket", server.socketUrl());
        }
        return server;
    }

    /** Stops the server and starts a fresh one on the same port. */
    public static synchronized void restart(Runnable whileDown) {
        int port = Integer.parseInt(server.baseUrl().replaceAll(".*:(\\d+)/$", "$1"));
        server.stop();
        try {
            whileDown.run();
        } finally {
            server = LocalServer.start(port);
            System.setProperty("yxt.api.socket", server.socketUrl());
        }
    }

    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    private TestServer() {
    }
}
