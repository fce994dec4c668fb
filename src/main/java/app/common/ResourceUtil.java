package app.common;

import android.content.Context;

import app.net.ConnectionListener;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * Holds the diagnosis web socket shared by PatientDetailFragment2, which opens it in its
 * setupViews and closes it in onDestroyView, and AiDiagnosisHandler, which sends the diagnostic
 * prompt on it. The socket is opened at the setting yxt.api.socket, or else on the API base URL
 * (setting yxt.api.base) under "ws"; the code names no other address.
 */
public final class ResourceUtil {
    public static ConnectionListener socketListener;
    public static OkHttpClient httpClient;
    public static WebSocket webSocket;

    private ResourceUtil() {
    }

    public static String getString(Context context, int resId) {
        return context.getString(resId);
    }

    /**
     * Opens the socket with httpClient; its text frames go to the listener registered in
     * socketListener.
     */
    public static void connect() {
        String base = System.getProperty("yxt.api.base", "https://api.service.example/");
        String url = System.getProperty("yxt.api.socket", base.replaceFirst("^http", "ws") + "ws");
        webSocket = httpClient.newWebSocket(new Request.Builder().url(url).build(), new WebSocketListener() {
            @Override
            public void onMessage(WebSocket socket, String text) {
                ConnectionListener listener = socketListener;
                if (webSocket == socket && listener != null) {
                    listener.onMessage(text);
                }
            }

            @Override
            public void onFailure(WebSocket socket, Throwable t, Response response) {
                if (webSocket == socket) {
                    webSocket = null;
                }
            }
        });
    }
}
