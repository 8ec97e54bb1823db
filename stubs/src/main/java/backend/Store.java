// Stand-in for the app's backend (which can't be had here): its in-memory store of tables of bean-shaped rows.
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Tables of rows whose keys are the Kotlin bean property names the app reads, one id counter per table.
 * seed.json holds "defaults" (one default row per table, giving the field types and the values a new row starts with)
 * and the seeded rows of each table. Relations live in the table "rel" as {kind, from, to}.
 */
final class Store {
    private final Map<String, List<JSONObject>> tables = new HashMap<>();
    private final Map<String, Integer> ids = new HashMap<>();
    final JSONObject defaults;
    final Map<String, byte[]> files = new HashMap<>();

    Store() {
        defaults = new JSONObject();
        load("seed.json");
    }

    /** Adds a seed file's defaults and rows (an area's API loads its own file beside seed.json). */
    void load(String resource) {
        JSONObject seed;
        try (InputStream in = Store.class.getResourceAsStream(resource)) {
            if (in == null) throw new IllegalStateException("backend/" + resource + " is not on the class path");
            seed = JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        if (seed.containsKey("defaults")) defaults.putAll(seed.getJSONObject("defaults"));
        for (String name : seed.keySet()) {
            if (name.equals("defaults")) continue;
            for (Object row : seed.getJSONArray(name)) insert(name, (JSONObject) row);
        }
    }

    List<JSONObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    int nextId(String table) {
        return ids.merge(table, 1, Integer::sum);
    }

    /** Adds a row on top of the table's default row; gives it the next id unless it has one. */
    JSONObject insert(String table, JSONObject values) {
        JSONObject row = new JSONObject(true);
        JSONObject def = defaults.getJSONObject(table);
        if (def != null) row.putAll(JSON.parseObject(def.toJSONString()));
        row.putAll(values);
        int id = toInt(row.get("id"), 0);
        if (id <= 0) id = nextId(table);
        else ids.merge(table, id, Math::max);
        row.put("id", id);
        table(table).add(row);
        return row;
    }

    JSONObject find(String table, String field, Object value) {
        for (JSONObject row : table(table)) if (same(row.get(field), value)) return row;
        return null;
    }

    List<JSONObject> where(String table, String field, Object value) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject row : table(table)) if (same(row.get(field), value)) out.add(row);
        return out;
    }

    JSONObject get(String table, int id) {
        return find(table, "id", id);
    }

    /** The row of this account in a one-row-per-account table, made from the defaults when missing. */
    JSONObject mine(String table, int accountId) {
        JSONObject row = find(table, "accountId", accountId);
        return row != null ? row : insert(table, new JSONObject().fluentPut("accountId", accountId));
    }

    /** Writes the posted values into the row, each coerced to the type of the row's or the default's value; skips the given keys. */
    void merge(String table, JSONObject row, JSONObject values, Set<String> skip) {
        JSONObject def = defaults.getJSONObject(table);
        for (Map.Entry<String, Object> e : values.entrySet()) {
            String k = e.getKey();
            if (skip.contains(k) || k.equals("id")) continue;
            Object template = row.get(k) != null ? row.get(k) : def == null ? null : def.get(k);
            row.put(k, coerce(e.getValue(), template, k));
        }
    }

    // Relations: kind names in use are "collectCard", "attentionStore", and "like..." kinds (likeNews, likeActivity).
    boolean linked(String kind, int from, int to) {
        return findRel(kind, from, to) != null;
    }

    void link(String kind, int from, int to) {
        if (!linked(kind, from, to)) insert("rel", new JSONObject().fluentPut("kind", kind).fluentPut("from", from).fluentPut("to", to));
    }

    void unlink(String kind, int from, int to) {
        table("rel").remove(findRel(kind, from, to));
    }

    int countFrom(String kindPrefix, int from) {
        int n = 0;
        for (JSONObject r : table("rel")) if (r.getString("kind").startsWith(kindPrefix) && r.getIntValue("from") == from) n++;
        return n;
    }

    private JSONObject findRel(String kind, int from, int to) {
        for (JSONObject r : table("rel"))
            if (kind.equals(r.getString("kind")) && r.getIntValue("from") == from && r.getIntValue("to") == to) return r;
        return null;
    }

    /** Removes every row that belongs to the account, and its relations. */
    void dropAccount(int accountId) {
        for (Map.Entry<String, List<JSONObject>> t : tables.entrySet())
            t.getValue().removeIf(r -> t.getKey().equals("account") ? r.getIntValue("id") == accountId
                    : same(r.get("accountId"), accountId) || t.getKey().equals("rel") && (r.getIntValue("from") == accountId || r.getIntValue("to") == accountId));
    }

    /** A value of the app setting table (name/value rows), or def. */
    String setting(String name, String def) {
        JSONObject row = find("appSetting", "name", name);
        return row == null ? def : row.getString("value");
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static boolean same(Object a, Object b) {
        return a != null && b != null && String.valueOf(a).equals(String.valueOf(b));
    }

    static int toInt(Object v, int def) {
        if (v instanceof Number) return ((Number) v).intValue();
        try {
            return v == null || v.toString().isBlank() ? def : new BigDecimal(v.toString().trim()).intValue();
        } catch (NumberFormatException e) {
            return def;
        }
    }

    static double toDouble(Object v, double def) {
        if (v instanceof Number) return ((Number) v).doubleValue();
        try {
            return v == null || v.toString().isBlank() ? def : Double.parseDouble(v.toString().trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    static boolean toBool(Object v) {
        return v instanceof Boolean ? (Boolean) v : v != null && (v.toString().equals("true") || v.toString().equals("1"));
    }

    /** An array, a JSON-array string, a comma string or a single value, as an array. */
    static JSONArray toList(Object v) {
        if (v instanceof JSONArray) return (JSONArray) v;
        JSONArray out = new JSONArray();
        if (v == null || v.toString().isBlank()) return out;
        String s = v.toString().trim();
        if (s.startsWith("[")) return JSON.parseArray(s);
        for (String part : s.split(",")) if (!part.isBlank()) out.add(part.trim());
        return out;
    }

    /** Coerces a posted value (form values arrive as strings) to the type of template; without one, ids become ints. */
    static Object coerce(Object v, Object template, String key) {
        if (template instanceof Integer || template instanceof Long) return toInt(v, 0);
        if (template instanceof BigDecimal || template instanceof Double) return toDouble(v, 0);
        if (template instanceof Boolean) return toBool(v);
        if (template instanceof JSONArray) return toList(v);
        if (template instanceof String) return v instanceof String ? v : JSON.toJSONString(v);
        if (template == null && v instanceof String && (key.endsWith("Id") || key.equals("id")) && ((String) v).matches("-?\\d{1,9}"))
            return Integer.parseInt((String) v);
        return v;
    }
}
