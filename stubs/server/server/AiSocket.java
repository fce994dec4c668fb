/*
 * Part of the local stand-in backend (see LocalServer): the diagnosis web socket the app opens on
 * its patient diagnosis screen (setting yxt.api.socket). A text frame {"action": "diagnostic",
 * "data": {"prompt", "seq"}} is answered with one text frame: the stand-in AI model's prescription
 * for the prompt, a JSON array of herbs [{id, name, weight}]. Other actions get no answer.
 */
package server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.CountDownLatch;

final class AiSocket extends WebSocketServer {
    private final AiEndpoints ai;
    private final CountDownLatch started = new CountDownLatch(1);

    AiSocket(AiEndpoints ai) {
        super(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
        this.ai = ai;
        setReuseAddr(true);
    }

    /** Starts listening and waits until the port is bound. */
    AiSocket open() {
        start();
        try {
            started.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return this;
    }

    String url() {
        return "ws://127.0.0.1:" + getPort() + "/ws";
    }

    @Override
    public void onStart() {
        started.countDown();
    }

    @Override
    public void onMessage(WebSocket conn, String message) {
        JsonObject request = JsonParser.parseString(message).getAsJsonObject();
        if ("diagnostic".equals(Call.str(request, "action"))) {
            JsonObject data = request.getAsJsonObject("data");
            conn.send(LocalServer.GSON.toJson(ai.prescribe(Call.str(data, "prompt"))));
        }
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        started.countDown();
    }
}
