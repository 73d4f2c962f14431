/*
 * Part of the portal stand-in (see PortalServer): one request's parameters (query string, form or
 * multipart fields; the first value of each name), its uploaded files and the signed-in user.
 */
package portal;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Req {
    /** A file sent in a multipart form. */
    public static class Upload {
        public final String name;
        public final byte[] data;

        Upload(String name, byte[] data) {
            this.name = name;
            this.data = data;
        }
    }

    public final PortalServer server;
    public final Map<String, String> params = new LinkedHashMap<>();
    public final List<Upload> files = new ArrayList<>();
    public final JsonObject user;
    public final String session;
    final String host;

    Req(PortalServer server, HttpExchange ex, byte[] body, String session) {
        this.server = server;
        this.session = session;
        this.user = session == null ? null : server.sessions.get(session);
        String h = ex.getRequestHeaders().getFirst("Host");
        this.host = h != null ? h : "127.0.0.1:" + server.port();
        parseForm(ex.getRequestURI().getRawQuery());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) {
            parseMultipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
        } else if (body.length > 0) {
            parseForm(new String(body, StandardCharsets.UTF_8));
        }
    }

    /** The parameter, or "" when it was not sent. */
    public String p(String name) {
        String v = params.get(name);
        return v == null ? "" : v;
    }

    /** The parameter; refuses the request with the message when it is empty. */
    public String need(String name, String message) {
        String v = p(name).trim();
        if (v.isEmpty()) {
            throw new Refusal(message);
        }
        return v;
    }

    /** The page asked for ("page" or "currentPage"), 1 when none. */
    public int page() {
        String v = !p("page").isEmpty() ? p("page") : p("currentPage");
        return v.matches("\\d+") && Integer.parseInt(v) > 0 ? Integer.parseInt(v) : 1;
    }

    /** "pageSize", or the default when none. */
    public int pageSize(int byDefault) {
        return p("pageSize").matches("\\d+") && Integer.parseInt(p("pageSize")) > 0 ? Integer.parseInt(p("pageSize")) : byDefault;
    }

    /** The number of pages the count fills at the page size asked for (or the default). */
    public long pages(int count, int byDefault) {
        long size = pageSize(byDefault);
        return (count + size - 1) / size;
    }

    /** The signed-in user's field, "" when it has none. */
    public String me(String field) {
        return Store.str(user, field);
    }

    /** The address as the app needs it: a path on this server ("/files/..") gets the Host the app used. */
    public String abs(String path) {
        return path.startsWith("/") ? "http://" + host + path : path;
    }

    /** The element, with each text in it that is a path on this server ("/files/..") made an address by abs. */
    public <T extends JsonElement> T absAll(T e) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> p : e.getAsJsonObject().entrySet()) {
                JsonElement v = p.getValue();
                if (v.isJsonPrimitive() && v.getAsString().startsWith("/files/")) {
                    p.setValue(new JsonPrimitive(abs(v.getAsString())));
                } else {
                    absAll(v);
                }
            }
        } else if (e.isJsonArray()) {
            e.getAsJsonArray().forEach(this::absAll);
        }
        return e;
    }

    /** Keeps each uploaded file and returns their addresses. */
    public List<String> keepFiles() {
        List<String> urls = new ArrayList<>();
        for (Upload u : files) {
            urls.add(server.keep(this, u.name, u.data));
        }
        return urls;
    }

    private void parseForm(String s) {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String k = decode(eq < 0 ? pair : pair.substring(0, eq));
            String v = eq < 0 ? "" : decode(pair.substring(eq + 1));
            params.putIfAbsent(k, v);
        }
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private void parseMultipart(byte[] body, String boundary) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delim, headEnd);
            if (headEnd < 0 || next < 0) {
                break;
            }
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] data = Arrays.copyOfRange(body, headEnd + 4, next - 2);
            String name = attr(head, "name");
            String file = attr(head, "filename");
            if (file != null) {
                files.add(new Upload(file, data));
            } else if (name != null) {
                params.putIfAbsent(name, new String(data, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static String attr(String head, String key) {
        int i = head.indexOf(" " + key + "=\"");
        if (i < 0) {
            i = head.indexOf(";" + key + "=\"");
        }
        if (i < 0) {
            return null;
        }
        int s = i + key.length() + 3;
        return head.substring(s, head.indexOf('"', s));
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        if (from < 0) {
            return -1;
        }
        outer:
        for (int i = from; i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) {
                if (a[i + j] != b[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
