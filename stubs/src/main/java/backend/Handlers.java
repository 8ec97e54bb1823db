// Stand-in for the app's backend (which can't be had here): generic handler factories, so a path registers in one line.
package backend;

import backend.Ctx.ApiError;
import backend.Ctx.Handler;
import com.alibaba.fastjson.JSONObject;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

final class Handlers {
    private Handlers() {
    }

    /** The caller's own row of a one-row-per-account table. */
    static Handler me(String table) {
        return c -> c.store.mine(table, c.me());
    }

    /** The row whose id is the parameter idParam. */
    static Handler getById(String table, String idParam) {
        return c -> row(c, table, idParam, false);
    }

    /** Rows (only the caller's when mine), filtered by the keyword parameter over the given fields (all text fields when none), newest first, paged. */
    static Handler list(String table, boolean mine, String... keywordFields) {
        return c -> {
            int me = mine ? c.me() : 0;
            String keyword = c.str("keyword").trim();
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject r : c.store.table(table))
                if ((!mine || r.getIntValue("accountId") == me) && (keyword.isEmpty() || matches(r, keyword, keywordFields))) rows.add(r);
            rows.sort(Comparator.comparingInt((JSONObject r) -> r.getIntValue("id")).reversed());
            return c.page(rows);
        };
    }

    /** Inserts a row owned by the caller, or updates the caller's row whose id is idParam; the skipped keys are not written. */
    static Handler save(String table, String idParam, String... skip) {
        return c -> {
            int id = c.integer(idParam, 0);
            JSONObject row = id > 0 ? row(c, table, idParam, true) : c.store.insert(table, new JSONObject().fluentPut("accountId", c.me()));
            c.store.merge(table, row, c.p, skipping(skip, idParam, "accountId"));
            return "";
        };
    }

    /** Merges the posted keys into the caller's row of a one-row-per-account table. */
    static Handler saveMe(String table, String... skip) {
        return c -> {
            c.store.merge(table, c.store.mine(table, c.me()), c.p, skipping(skip, "accountId"));
            return "";
        };
    }

    /** Removes the caller's row whose id is idParam. */
    static Handler delete(String table, String idParam) {
        return c -> {
            c.store.table(table).remove(row(c, table, idParam, true));
            return "";
        };
    }

    /** Sets one field of the caller's row whose id is idParam (end, sold out, show, hide). */
    static Handler setField(String table, String idParam, String field, Object value) {
        return c -> {
            row(c, table, idParam, true).put(field, value);
            return "";
        };
    }

    /** Adds the relation kind(caller, idParam). */
    static Handler link(String kind, String idParam) {
        return c -> {
            c.store.link(kind, c.me(), c.integer(idParam, 0));
            return "";
        };
    }

    /** Removes the relation kind(caller, idParam). */
    static Handler unlink(String kind, String idParam) {
        return c -> {
            c.store.unlink(kind, c.me(), c.integer(idParam, 0));
            return "";
        };
    }

    /** Appends a child row (comment, photo, tag) of the parent idParam by the caller, and answers it. */
    static Handler child(String table, String parentParam) {
        return c -> {
            JSONObject row = c.store.insert(table, new JSONObject().fluentPut("accountId", c.me()).fluentPut(parentParam, c.integer(parentParam, 0))
                    .fluentPut("createTime", Store.now()));
            c.store.merge(table, row, c.p, Set.of("accountId", parentParam));
            return row;
        };
    }

    /** Stores the posted values with the caller (0 when anonymous) and the time; nothing reads them back (feedback, complaints). */
    static Handler append(String table) {
        return c -> {
            JSONObject row = c.store.insert(table, new JSONObject().fluentPut("accountId", c.accountId()).fluentPut("createTime", Store.now()));
            c.store.merge(table, row, c.p, Set.of("accountId", "createTime"));
            return "";
        };
    }

    /** The row whose id is the parameter; 500 when there is none, or when owned and it is not the caller's. */
    static JSONObject row(Ctx c, String table, String idParam, boolean owned) {
        JSONObject row = c.store.get(table, c.integer(idParam, 0));
        if (row == null || owned && row.getIntValue("accountId") != c.me()) throw new ApiError(500, table + " " + c.str(idParam) + " not found");
        return row;
    }

    private static Set<String> skipping(String[] skip, String... more) {
        Set<String> s = new HashSet<>(List.of(skip));
        s.addAll(List.of(more));
        return s;
    }

    private static boolean matches(JSONObject r, String keyword, String[] fields) {
        for (String f : fields.length > 0 ? List.of(fields) : r.keySet())
            if (r.get(f) instanceof String && r.getString(f).contains(keyword)) return true;
        return false;
    }
}
