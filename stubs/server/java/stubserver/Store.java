/*
 * Stand-in for the app's server (not part of this repository): the in-memory store behind
 * StubServer. Records are maps, grouped in tables named by the path family that writes them
 * ("dynamics/info", "user/bank", ...). A record that a user wrote keeps its owner in "_owner"; keys
 * that start with "_" never leave the server.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

final class Store {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    /** Request keys that steer paging rather than select records. */
    static final Set<String> PAGING = Set.of("pageNum", "pageSize", "page", "size", "current", "list_rows", "id", "number");
    /** Keys matched by "contains" in a search. */
    static final Set<String> LIKE = Set.of("title", "name", "goodsName", "nickname", "keyword", "content", "areaName");

    private final Map<String, List<Map<String, Object>>> tables = new LinkedHashMap<>();
    private final AtomicLong ids = new AtomicLong(1000);
    /** The seed file's "config" and "dict" objects, and its other top-level values. */
    final Map<String, Object> config = new LinkedHashMap<>();
    final Map<String, Object> dict = new LinkedHashMap<>();
    final Map<String, Object> settings = new LinkedHashMap<>();

    /** Reads a seed file: {"config": {...}, "dict": {...}, "tables": {family: [records]}, ...}. */
    @SuppressWarnings("unchecked")
    synchronized void seed(String json) {
        Map<String, Object> root = (Map<String, Object>) toJava(JsonParser.parseString(json));
        for (Map.Entry<String, Object> e : root.entrySet()) {
            switch (e.getKey()) {
                case "config": config.putAll((Map<String, Object>) e.getValue()); break;
                case "dict": dict.putAll((Map<String, Object>) e.getValue()); break;
                case "tables":
                    for (Map.Entry<String, Object> t : ((Map<String, Object>) e.getValue()).entrySet()) {
                        for (Object r : (List<Object>) t.getValue()) insert(t.getKey(), (Map<String, Object>) r, null);
                    }
                    break;
                default: settings.put(e.getKey(), e.getValue());
            }
        }
    }

    synchronized List<Map<String, Object>> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    synchronized boolean hasTable(String name) {
        return tables.containsKey(name) && !tables.get(name).isEmpty();
    }

    String newId() {
        return String.valueOf(ids.incrementAndGet());
    }

    /** Adds a copy of the record; it keeps its "id" if it has one. A null owner makes it shared. */
    synchronized Map<String, Object> insert(String table, Map<String, Object> values, String owner) {
        Map<String, Object> r = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : values.entrySet()) if (e.getValue() != null) r.put(e.getKey(), e.getValue());
        Object id = r.get("id");
        if (id == null || id.toString().isEmpty()) {
            r.put("id", newId());
        } else {
            try {
                long n = Long.parseLong(id.toString());
                if (n >= ids.get()) ids.set(n);
            } catch (NumberFormatException ignored) {
                // ids that are not numbers are kept as they are
            }
        }
        r.putIfAbsent("createTime", now());
        if (owner != null) {
            r.put("_owner", owner);
            r.putIfAbsent("userId", owner);
        }
        table(table).add(r);
        return r;
    }

    synchronized Map<String, Object> find(String table, Object id) {
        if (id == null) return null;
        for (Map<String, Object> r : table(table)) if (id.toString().equals(str(r.get("id")))) return r;
        return null;
    }

    /** The table that holds a record with this id, searching the given table first. */
    synchronized String tableOf(String first, Object id) {
        if (find(first, id) != null) return first;
        for (String t : tables.keySet()) if (find(t, id) != null) return t;
        return null;
    }

    synchronized boolean remove(String table, Map<String, Object> r) {
        return table(table).remove(r);
    }

    /** Records whose fields equal every non-empty filter value. */
    synchronized List<Map<String, Object>> select(String table, Map<String, ?> filter) {
        List<Map<String, Object>> out = new ArrayList<>();
        outer:
        for (Map<String, Object> r : table(table)) {
            for (Map.Entry<String, ?> f : filter.entrySet()) {
                String v = str(f.getValue());
                if (!v.isEmpty() && !v.equals(str(r.get(f.getKey())))) continue outer;
            }
            out.add(r);
        }
        return out;
    }

    /**
     * Whether a record fits a request's fields: each of the table's fields (keys that some record of
     * it holds) must equal the request's value (or contain it, for the LIKE keys), so a record that
     * lacks the field does not fit. Paging keys, empty values and keys that no record holds select nothing.
     */
    static boolean matches(Map<String, Object> r, Map<String, ?> filter, Set<String> fields) {
        for (Map.Entry<String, ?> f : filter.entrySet()) {
            String k = f.getKey();
            String v = str(f.getValue());
            if (v.isEmpty() || PAGING.contains(k) || !fields.contains(k) || f.getValue() instanceof Collection) continue;
            String have = str(r.get(k));
            if (LIKE.contains(k) ? !have.contains(v) : !have.equals(v)) return false;
        }
        return true;
    }

    synchronized List<Map<String, Object>> search(String table, Map<String, ?> filter) {
        List<Map<String, Object>> out = new ArrayList<>();
        Set<String> fields = new java.util.HashSet<>();
        for (Map<String, Object> r : table(table)) fields.addAll(r.keySet());
        for (Map<String, Object> r : table(table)) if (matches(r, filter, fields)) out.add(r);
        return out;
    }

    /** The page form the callers read: list, records and data hold the items, plus the counters. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> page(List<?> all, Map<String, Object> params) {
        int size = (int) num(first(params, "pageSize", "size", "list_rows"), 10);
        int current = (int) num(first(params, "pageNum", "page", "current"), 1);
        if (size <= 0) size = 10;
        if (current <= 0) current = 1;
        int from = Math.min(all.size(), (current - 1) * size);
        List<Object> items = new ArrayList<>();
        for (Object o : all.subList(from, Math.min(all.size(), from + size))) {
            // A list shows a post by its first link (the cover picture, or the video), as the list items read it.
            if (o instanceof Map && ((Map<?, ?>) o).get("linkAddress") instanceof List) {
                Map<String, Object> m = new LinkedHashMap<>((Map<String, Object>) o);
                List<?> links = (List<?>) m.get("linkAddress");
                m.put("linkAddress", links.isEmpty() ? null : links.get(0));
                o = m;
            }
            items.add(o);
        }
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("total", all.size());
        p.put("per_page", size);
        p.put("size", size);
        p.put("current_page", current);
        p.put("current", current);
        p.put("last_page", Math.max(1, (all.size() + size - 1) / size));
        p.put("list", items);
        p.put("records", items);
        p.put("data", items);
        return p;
    }

    private static Object first(Map<String, Object> m, String... keys) {
        for (String k : keys) if (m.get(k) != null && !str(m.get(k)).isEmpty()) return m.get(k);
        return null;
    }

    /** A copy without the server's own keys, as a reply shows it. */
    static Map<String, Object> view(Map<String, Object> r) {
        Map<String, Object> v = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : r.entrySet()) if (!e.getKey().startsWith("_")) v.put(e.getKey(), e.getValue());
        return v;
    }

    static String str(Object o) {
        if (o == null) return "";
        if (o instanceof Double) {
            double d = (Double) o;
            if (d == Math.rint(d) && !Double.isInfinite(d)) return String.valueOf((long) d);
        }
        return o.toString();
    }

    static double num(Object o, double dflt) {
        if (o instanceof Number) return ((Number) o).doubleValue();
        try {
            return o == null ? dflt : Double.parseDouble(o.toString().trim());
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    /** Money with two decimals, as the callers show it. */
    static String money(double d) {
        return String.format(java.util.Locale.ROOT, "%.2f", d);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** JSON to plain Java: maps, lists, strings, booleans, and Long for whole numbers. */
    static Object toJava(JsonElement e) {
        if (e == null || e.isJsonNull()) return null;
        if (e.isJsonObject()) {
            Map<String, Object> m = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> x : ((JsonObject) e).entrySet()) m.put(x.getKey(), toJava(x.getValue()));
            return m;
        }
        if (e.isJsonArray()) {
            List<Object> l = new ArrayList<>();
            for (JsonElement x : (JsonArray) e) l.add(toJava(x));
            return l;
        }
        JsonPrimitive p = e.getAsJsonPrimitive();
        if (p.isBoolean()) return p.getAsBoolean();
        if (p.isNumber()) {
            double d = p.getAsDouble();
            return d == Math.rint(d) && Math.abs(d) < 9e15 ? (Object) (long) d : (Object) d;
        }
        return p.getAsString();
    }
}
