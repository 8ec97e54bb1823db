// Stand-in for the app's backend (which can't be had here): one request as a handler sees it.
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import java.util.List;

/** The envelope's param (an object, "PARAM" for none, or an array), the token/uuid headers and the store. */
final class Ctx {
    /** A route: answers the ResultBean data, a Page for a paged list, or throws ApiError. */
    interface Handler {
        Object handle(Ctx c);
    }

    /** A non-200 answer: {status, message}. */
    static final class ApiError extends RuntimeException {
        final int status;

        ApiError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    /** One page of a list plus the row count of the whole query (maxCount). */
    record Page(List<?> rows, int total) {
    }

    final String path;
    final JSONObject p;
    final JSONArray array;
    final String token;
    final String uuid;
    final String host;
    final Store store;

    Ctx(String path, Object param, String token, String uuid, String host, Store store) {
        this.path = path;
        this.p = param instanceof JSONObject ? (JSONObject) param : new JSONObject();
        this.array = param instanceof JSONArray ? (JSONArray) param : new JSONArray();
        this.token = token == null ? "" : token;
        this.uuid = uuid == null ? "" : uuid;
        this.host = host;
        this.store = store;
    }

    boolean has(String k) {
        return p.get(k) != null;
    }

    String str(String k) {
        Object v = p.get(k);
        return v == null ? "" : v instanceof String ? (String) v : JSON.toJSONString(v);
    }

    /** A parameter that must be present and non-blank. */
    String need(String k) {
        String v = str(k).trim();
        if (v.isEmpty()) throw new ApiError(500, k + " is required");
        return v;
    }

    int integer(String k, int def) {
        return Store.toInt(p.get(k), def);
    }

    double dbl(String k, double def) {
        return Store.toDouble(p.get(k), def);
    }

    boolean bool(String k) {
        return Store.toBool(p.get(k));
    }

    JSONArray list(String k) {
        return Store.toList(p.get(k));
    }

    /** The account of the token, or 0. */
    int accountId() {
        JSONObject t = token.isEmpty() ? null : store.find("token", "token", token);
        return t == null || store.get("account", t.getIntValue("accountId")) == null ? 0 : t.getIntValue("accountId");
    }

    /** The account of the token; 401 when the token is missing or unknown. */
    int me() {
        int id = accountId();
        if (id == 0) throw new ApiError(401, "please log in");
        return id;
    }

    int page() {
        return Math.max(0, integer("page", 0));
    }

    int size() {
        int s = integer("pageSize", 10);
        return s > 0 ? s : 10;
    }

    /** Zero-based page of rows; page size pageSize or 10. */
    Page page(List<?> rows) {
        int from = Math.min(rows.size(), page() * size());
        return new Page(rows.subList(from, Math.min(rows.size(), from + size())), rows.size());
    }

    /** A URL on this server as the caller reached it. */
    String url(String path) {
        return "http://" + host + path;
    }
}
