/*
 * Stand-in for the bureau's portal server, which can't be had here: a small HTTP server (the JDK's
 * com.sun.net.httpserver and Gson) answering the app's paths under /a/, each with ";JSESSIONID=<id>"
 * at the end of the path, form-encoded or multipart, in the envelope
 * {resultcode, resultmessage, resultobject}. Its data comes from seed.json and lives in memory.
 * Run alone: java -cp <class path> portal.PortalServer <port>
 */
package portal;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class PortalServer {
    /** Answers one path: returns the resultobject, or a whole Reply; throws Refusal to refuse. */
    public interface Route {
        Object handle(Req req);
    }

    /** A reply given whole, for paths whose body is not the plain envelope. */
    public static class Reply {
        final JsonObject body;

        public Reply(JsonObject body) {
            this.body = body;
        }
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer http;
    private final Map<String, Route> routes = new ConcurrentHashMap<>();
    private final Map<String, Route> openRoutes = new ConcurrentHashMap<>();
    final Map<String, JsonObject> sessions = new ConcurrentHashMap<>();
    final Map<String, byte[]> files = new ConcurrentHashMap<>();
    public final Store store = new Store();

    /** Binds to 127.0.0.1 on the port (0: a free one) and loads the seed; start() serves. */
    public PortalServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.setExecutor(Executors.newCachedThreadPool());
        http.createContext("/", this::serve);
        reset();
        CoreRoutes.register(this);
        HomeRoutes.register(this);
        TrainingRoutes.register(this);
        SubsidyRoutes.register(this);
        LabourRoutes.register(this);
        RetireRoutes.register(this);
        ContractRoutes.register(this);
        PostRoutes.register(this);
        StaffRoutes.register(this);
    }

    /** Puts the seed data back and forgets sessions and uploads. */
    public void reset() {
        store.load();
        sessions.clear();
        files.clear();
        files.put("bosshr.apk", apk());
        for (JsonObject f : store.all("files")) {
            files.put(Store.str(f, "key"), f.has("base64") ? Base64.getDecoder().decode(Store.str(f, "base64"))
                    : Store.str(f, "content").getBytes(StandardCharsets.UTF_8));
        }
    }

    public void start() {
        http.start();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** A path that needs a signed-in session. */
    public void on(String path, Route route) {
        routes.put(path, route);
    }

    /** A path that needs no session (login). */
    void open(String path, Route route) {
        openRoutes.put(path, route);
    }

    /** Keeps an upload and returns the address that serves it. */
    String keep(Req req, String name, byte[] data) {
        String key = UUID.randomUUID().toString().substring(0, 8) + "_" + name.replaceAll("[^A-Za-z0-9._-]", "");
        files.put(key, data);
        return fileUrl(req, key);
    }

    /** The address that serves an upload, or a seeded file (table "files": key, and content or base64). */
    String fileUrl(Req req, String key) {
        return req.abs("/files/" + key);
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath();
            if (path.startsWith("/files/")) {
                byte[] data = files.get(path.substring("/files/".length()));
                if (data == null) {
                    send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(ex, 200, path.endsWith(".apk") ? "application/vnd.android.package-archive" : "application/octet-stream", data);
                }
                return;
            }
            if (!path.startsWith("/a/")) {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                return;
            }
            String name = path.substring(3);
            String session = null;
            int semi = name.indexOf(';');
            if (semi >= 0) {
                String tail = name.substring(semi + 1);
                name = name.substring(0, semi);
                if (tail.startsWith("JSESSIONID=")) {
                    session = tail.substring("JSESSIONID=".length());
                }
            }
            Req req = new Req(this, ex, readAll(ex.getRequestBody()), session);
            JsonObject body;
            Route open = openRoutes.get(name);
            Route route = routes.get(name);
            if (open == null && route == null) {
                send(ex, 404, "text/plain", ("no such path: " + name).getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (open == null && req.user == null) {
                body = envelope(2, "未登录或登录已超时，请重新登录", JsonNull.INSTANCE);
            } else {
                try {
                    Object result = (open != null ? open : route).handle(req);
                    body = result instanceof Reply ? ((Reply) result).body : envelope(0, "操作成功", GSON.toJsonTree(result));
                } catch (Refusal r) {
                    body = envelope(r.code, r.getMessage(), r.result == null ? JsonNull.INSTANCE : r.result);
                }
            }
            send(ex, 200, "application/json;charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** A whole reply of resultobject with one more top-level key (e.g. "totalPage"). */
    static Reply with(JsonElement result, String key, Object value) {
        JsonObject body = envelope(0, "操作成功", result);
        body.add(key, GSON.toJsonTree(value));
        return new Reply(body);
    }

    static JsonObject envelope(int code, String message, JsonElement result) {
        JsonObject o = new JsonObject();
        o.addProperty("resultcode", code);
        o.addProperty("resultmessage", message);
        o.add("resultobject", result);
        return o;
    }

    private static void send(HttpExchange ex, int status, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, data.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(data);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    /** The package that the version record offers: a zip holding the release notes. */
    private byte[] apk() {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("assets/version.txt"));
            zip.write(GSON.toJson(store.first("version")).getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }

    public static void main(String[] args) throws IOException {
        PortalServer server = new PortalServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        server.start();
        System.out.println("Portal stand-in serving http://127.0.0.1:" + server.port() + "/a/");
    }
}
