/*
 * Part of the portal stand-in (see PortalServer): the records, by table, loaded from seed.json and
 * kept in memory, with the lookups, filters and paging the paths share.
 */
package portal;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public class Store {
    private final Map<String, List<JsonObject>> tables = new ConcurrentHashMap<>();
    private int nextId = 1000;

    synchronized void load() {
        tables.clear();
        InputStream in = Store.class.getResourceAsStream("/portal/seed.json");
        JsonObject seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        for (Map.Entry<String, JsonElement> t : seed.entrySet()) {
            for (JsonElement e : t.getValue().getAsJsonArray()) {
                all(t.getKey()).add(e.getAsJsonObject());
            }
        }
    }

    /** The table's records, live (an empty table when it has none). */
    public List<JsonObject> all(String table) {
        return tables.computeIfAbsent(table, k -> new CopyOnWriteArrayList<>());
    }

    public JsonObject first(String table) {
        List<JsonObject> list = all(table);
        return list.isEmpty() ? null : list.get(0);
    }

    /** The records the test accepts, in table order. */
    public List<JsonObject> where(String table, Predicate<JsonObject> test) {
        return all(table).stream().filter(test).collect(Collectors.toList());
    }

    /** The first record whose field equals the value, or null. */
    public JsonObject find(String table, String field, String value) {
        for (JsonObject o : all(table)) {
            if (str(o, field).equals(value)) {
                return o;
            }
        }
        return null;
    }

    /** The record with that "id"; refuses the request when there is none. */
    public JsonObject get(String table, String id) {
        return get(table, "id", id);
    }

    /** The first record whose field equals the value; refuses the request when there is none. */
    public JsonObject get(String table, String field, String value) {
        JsonObject o = find(table, field, value);
        if (o == null) {
            throw new Refusal("记录不存在");
        }
        return o;
    }

    /** The label of the code in the dictionary of that type (table "dicts"), null when it has none. */
    public String label(String type, String code) {
        JsonObject dict = find("dicts", "type", type);
        JsonElement label = dict == null ? null : dict.getAsJsonObject("items").get(code);
        return label == null ? null : label.getAsString();
    }

    /** Adds the record, giving it an "id" when it has none and a "createDate" of now. */
    public synchronized JsonObject insert(String table, JsonObject record) {
        if (str(record, "id").isEmpty()) {
            record.addProperty("id", String.valueOf(nextId++));
        }
        if (!record.has("createDate")) {
            record.addProperty("createDate", now());
        }
        all(table).add(record);
        return record;
    }

    /** The slice of the list for the request's page and page size (all of it without a page size). */
    public static <T> List<T> page(List<T> list, Req req) {
        int size = req.pageSize(Integer.MAX_VALUE);
        long from = (long) (req.page() - 1) * size;
        if (from >= list.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(list.subList((int) from, (int) Math.min(list.size(), from + size)));
    }

    /**
     * True when the record matches each of the request's filters that was sent: "param=field" wants
     * the field equal to the parameter, "param~field" wants it to contain the parameter.
     */
    public static boolean matches(JsonObject o, Req req, String... specs) {
        for (String spec : specs) {
            boolean like = spec.contains("~");
            String[] pf = spec.split(like ? "~" : "=");
            String v = req.p(pf[0]).trim();
            if (v.isEmpty()) {
                continue;
            }
            String f = str(o, pf[1]);
            if (like ? !f.contains(v) : !f.equals(v)) {
                return false;
            }
        }
        return true;
    }

    /** The field as text, "" when absent or null. */
    public static String str(JsonObject o, String field) {
        if (o == null || !o.has(field) || o.get(field).isJsonNull()) {
            return "";
        }
        JsonElement e = o.get(field);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** A copy of the record holding only the fields named. */
    public static JsonObject pick(JsonObject o, String... fields) {
        JsonObject r = new JsonObject();
        for (String f : fields) {
            if (o.has(f)) {
                r.add(f, o.get(f).deepCopy());
            }
        }
        return r;
    }

    /** A copy of the list, newest "createDate" first. */
    public static List<JsonObject> newest(List<JsonObject> list) {
        List<JsonObject> sorted = new ArrayList<>(list);
        sorted.sort(Comparator.comparing((JsonObject o) -> str(o, "createDate")).reversed());
        return sorted;
    }

    /** Each record of the list cut to the fields named. */
    public static List<JsonObject> pick(List<JsonObject> list, String... fields) {
        return list.stream().map(o -> pick(o, fields)).collect(Collectors.toList());
    }

    /** The list, or null when it is empty (the screens read a null resultobject as "no data"). */
    public static <T> List<T> orNull(List<T> list) {
        return list.isEmpty() ? null : list;
    }

    /** The reply the submitting forms read: their own code "0" and the message inside resultobject. */
    public static JsonObject done(String message) {
        return done("resultcode", "resultmessage", message);
    }

    /** The same under the keys a form reads, e.g. {"add_result": "0", "add_message": message}. */
    public static JsonObject done(String codeKey, String messageKey, String message) {
        JsonObject r = new JsonObject();
        r.addProperty(codeKey, "0");
        r.addProperty(messageKey, message);
        return r;
    }

    public static JsonArray array(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        list.forEach(a::add);
        return a;
    }

    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
