// Part of the stand-in for the app's backend (stubs/server): the chat WebSocket, wss on :4433.
package standin;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.DefaultSSLWebSocketServerFactory;
import org.java_websocket.server.WebSocketServer;

import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.SSLContext;

/**
 * A client connects to wss://host:4433/TOKEN. Its address is the device id that POST /auth gave the
 * token to (the app's clientid), or the path itself, percent-decoded, for a token the stand-in never
 * handed out (so a consultant can connect as /OPNAME). Each text frame (data.IMModel as JSON: from, to,
 * orderid, fromtype, totype, msgtype, message, ...) gets an id, createtime and timestamp, is kept in
 * {@link Store#messages} and is sent on to the connected client whose address is its "to".
 */
public class ChatSocket extends WebSocketServer {
    private final Store store;
    private final Map<WebSocket, String> addressOf = new ConcurrentHashMap<>();

    ChatSocket(InetSocketAddress at, Store store, SSLContext ssl) {
        super(at);
        this.store = store;
        setReuseAddr(true);
        setWebSocketFactory(new DefaultSSLWebSocketServerFactory(ssl));
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        String token = URLDecoder.decode(handshake.getResourceDescriptor().replaceAll("^/+", "").split("\\?")[0], StandardCharsets.UTF_8);
        String device = store.deviceOf(token);
        addressOf.put(conn, device != null ? device : token);
        System.out.println("wss open " + addressOf.get(conn));
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        addressOf.remove(conn);
    }

    @Override
    public void onMessage(WebSocket conn, String text) {
        JsonObject frame;
        try {
            frame = JsonParser.parseString(text).getAsJsonObject();
        } catch (RuntimeException e) {
            conn.send("{\"status\":\"error\",\"msg\":\"not a JSON object\"}");
            return;
        }
        long now = System.currentTimeMillis();
        synchronized (store.messages) {
            frame.addProperty("id", String.valueOf(store.messages.size() + 1));
            store.messages.add(frame);
        }
        if (!frame.has("createtime") || Store.str(frame, "createtime").isEmpty()) {
            frame.addProperty("createtime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(now)));
        }
        frame.addProperty("timestamp", now);
        String to = Store.str(frame, "to");
        String out = frame.toString();
        addressOf.forEach((c, address) -> {
            if (address.equals(to) && c.isOpen()) c.send(out);
        });
        System.out.println("wss " + addressOf.get(conn) + " -> " + to + ": " + Store.str(frame, "message"));
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        ex.printStackTrace();
    }

    @Override
    public void onStart() {
    }
}
