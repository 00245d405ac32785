// Part of the stand-in for the app's backend (stubs/server): routing by method and path.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Routes "METHOD /path" to a handler; a path ending in "/*" takes everything below it. */
public class Router implements HttpHandler {

    public interface Handler {
        /** Returns a {@link Reply}, or any other object, which goes out as JSON. */
        Object handle(Request req) throws Exception;
    }

    private final Map<String, Handler> routes = new ConcurrentHashMap<>();

    public void get(String path, Handler h) {
        routes.put("GET " + path, h);
    }

    public void post(String path, Handler h) {
        routes.put("POST " + path, h);
    }

    /** The same handler for GET and POST. */
    public void any(String path, Handler h) {
        get(path, h);
        post(path, h);
    }

    private Handler find(String method, String path) {
        Handler h = routes.get(method + " " + path);
        if (h == null && path.endsWith("/") && path.length() > 1) {
            h = routes.get(method + " " + path.substring(0, path.length() - 1));
        }
        for (String p = path; h == null && p.lastIndexOf('/') > 0; ) {
            p = p.substring(0, p.lastIndexOf('/'));
            h = routes.get(method + " " + p + "/*");
        }
        return h;
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        Reply reply;
        String path = ex.getRequestURI().getPath();
        try {
            Handler h = find(ex.getRequestMethod(), path);
            if (h == null) {
                reply = Reply.json(404, Map.of("status", "error", "msg", "no such endpoint: " + path));
            } else {
                Object out = h.handle(new Request(ex));
                reply = out instanceof Reply ? (Reply) out : Reply.json(200, out);
            }
        } catch (Exception e) {
            e.printStackTrace();
            reply = Reply.json(500, Map.of("status", "error", "msg", String.valueOf(e)));
        }
        System.out.println(ex.getRequestMethod() + " :" + ex.getLocalAddress().getPort() + " " + ex.getRequestURI() + " -> " + reply.status);
        ex.getResponseHeaders().set("Content-Type", reply.contentType);
        ex.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(reply.body);
        }
    }

    /** An answer: status, content type and body. */
    public static class Reply {
        final int status;
        final String contentType;
        final byte[] body;

        public Reply(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        public static Reply json(int status, Object o) {
            return new Reply(status, "application/json; charset=utf-8", Store.GSON.toJson(o).getBytes(StandardCharsets.UTF_8));
        }

        public static Reply text(int status, String s) {
            return new Reply(status, "text/plain; charset=utf-8", s.getBytes(StandardCharsets.UTF_8));
        }
    }
}
