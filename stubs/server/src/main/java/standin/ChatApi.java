// Part of the stand-in for the app's backend (stubs/server): chat history and picture upload on :4432 ([chat] issue).
package standin;

import com.google.gson.JsonObject;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * POST /message (api.IMService.getHistoryMessage: the frames ChatSocket kept, of order {@code ordered} or
 * all, the newest {@code size} of them, oldest first or newest first when {@code sort} is 1);
 * POST /upload (multipart part "image": stores the file and answers data.UploadFile {status: "ok",
 * filepath}); GET /upload/files/NAME serves a stored file back, GET /upload lists the stored paths.
 */
public class ChatApi {
    private final Store store;
    private final List<String> uploaded = new ArrayList<>();

    ChatApi(Store store) {
        this.store = store;
    }

    void register(Router r) {
        r.post("/message", this::history);
        r.post("/upload", this::upload);
        r.get("/upload", req -> uploaded);
        r.get("/upload/files/*", this::file);
    }

    Object history(Request req) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : store.messages) {
            if (req.get("ordered").isEmpty() || Store.str(m, "orderid").equals(req.get("ordered"))) out.add(m);
        }
        int size = req.getInt("size", out.size());
        if (size >= 0 && size < out.size()) out = new ArrayList<>(out.subList(out.size() - size, out.size()));
        if (req.getInt("sort", 0) == 1) java.util.Collections.reverse(out);
        return out;
    }

    Object upload(Request req) throws Exception {
        Request.Part part = req.files.get("image");
        if (part == null || part.data.length == 0) return Map.of("status", "error", "filepath", "", "msg", "no image part");
        String name;
        synchronized (uploaded) {
            name = (uploaded.size() + 1) + "-" + Path.of(part.filename).getFileName().toString().replaceAll("[^A-Za-z0-9._-]", "_");
            Files.write(store.uploadDir.resolve(name), part.data);
            uploaded.add("/upload/files/" + name);
        }
        return Map.of("status", "ok", "filepath", "/upload/files/" + name);
    }

    Object file(Request req) throws Exception {
        String name = req.path.substring("/upload/files/".length());
        Path f = store.uploadDir.resolve(name).normalize();
        if (name.contains("/") || !f.startsWith(store.uploadDir) || !Files.isRegularFile(f)) {
            return Router.Reply.json(404, Map.of("status", "error", "msg", "no such file"));
        }
        String type = name.endsWith(".png") ? "image/png" : name.matches(".*\\.jpe?g$") ? "image/jpeg" : "application/octet-stream";
        return new Router.Reply(200, type, Files.readAllBytes(f));
    }
}
