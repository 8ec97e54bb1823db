// Stand-in for the app's backend (which can't be had here): the purchasing centre's procurement, job and project posts.
package backend;

import static backend.Handlers.row;

import backend.Ctx.Handler;
import backend.Ctx.Page;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

final class PurchaseApi {
    private static final String BBS = "/api/bbs/v1/";
    private static final Set<String> SKIP = Set.of("accountId", "checkStatus", "checkStatusExplain", "status", "isDelete", "startDateTime",
            "viewCnt", "collect", "distance", "commentCount", "commentList", "createName", "createAccountId", "storeId", "commerceId", "industryName");

    private PurchaseApi() {
    }

    static void register(StandInServer s) {
        s.seed("purchase.json");
        bbs(s, "procurement", "procurementId", "admin/add", "guest/get", "productName");
        bbs(s, "job", "jobId", "admin/add", "guest/getJobList", "jobName");
        bbs(s, "project", "projectId", "guest/addProject", "guest/list", "projectName");
        ShowApi.share(s, "2", "procurement", "ProcurementDetail&procurementId", "productName", "productDescription", "displayImg");
        ShowApi.share(s, "3", "job", "JobDetail&jobId", "jobName", "jobDescription", "environmentImage");
        ShowApi.share(s, "5", "project", "ProjectDetail&projectId", "projectName", "projectDescription", "projectImg");
        Handler comments = ShowApi.comments("procurementComment", "procurementId");
        s.on(BBS + "procurement/guest/commentList", c -> new JSONObject()
                .fluentPut("commentList", ((Page) comments.handle(c)).rows()).fluentPut("advertList", new JSONArray()));
    }

    /** The 14 look-alike paths of one kind of post, kept in the table of that name; idParam names its id in requests. */
    private static void bbs(StandInServer s, String table, String idParam, String add, String list, String nameField) {
        String p = BBS + table + "/", kind = kind(table);
        s.on(p + add, save(table, true));
        s.on(p + "admin/modify", save(table, false));
        s.on(p + "admin/info", c -> post(c, row(c, table, idParam, true), table, idParam, false));
        s.on(p + "admin/end", Handlers.setField(table, idParam, "status", "END"));
        s.on(p + "admin/delete", Handlers.setField(table, idParam, "isDelete", "YES"));
        s.on(p + "admin/list", c -> posts(c, table, idParam, nameField, r -> r.getIntValue("accountId") == c.me() && !"YES".equals(r.getString("isDelete"))));
        s.on(p + list, c -> posts(c, table, idParam, nameField, r -> !"YES".equals(r.getString("isDelete")) && !"END".equals(r.getString("status"))
                && (c.integer("industryId", 0) == 0 || c.integer("industryId", 0) == r.getIntValue("industryId"))));
        s.on(p + "guest/collectList", c -> posts(c, table, idParam, nameField, r -> c.store.linked(kind, c.me(), r.getIntValue("id"))));
        s.on(p + "guest/info", c -> {
            JSONObject r = row(c, table, idParam, false);
            r.put("viewCnt", r.getIntValue("viewCnt") + 1);
            return post(c, r, table, idParam, true);
        });
        s.on(p + "guest/collect", c -> ShowApi.linkAt(c, kind, row(c, table, idParam, false).getIntValue("id")));
        s.on(p + "guest/cancelCollect", Handlers.unlink(kind, idParam));
        s.on(p + "guest/comment", ShowApi.comment(table + "Comment", table, idParam));
        s.on(p + "guest/commentList", ShowApi.comments(table + "Comment", idParam));
        s.on(p + "guest/complain", Handlers.append("complain"));
    }

    /** Adds a new post of the caller (a republished post too, whose old id is posted), or modifies the posted one; posts need no review. */
    private static Handler save(String table, boolean add) {
        return c -> {
            JSONObject row = add ? c.store.insert(table, new JSONObject().fluentPut("accountId", c.me()).fluentPut("startDateTime", Store.now()))
                    : row(c, table, "id", true);
            c.store.merge(table, row, c.p, SKIP);
            row.fluentPut("checkStatus", "PASS").put("industryName", ShowApi.industryName(c, row));
            return "";
        };
    }

    /** The rows that pass, keyword on the name; nearest first when a location is posted, else newest first; paged. */
    private static Object posts(Ctx c, String table, String idParam, String nameField, Predicate<JSONObject> keep) {
        String keyword = c.str("keyword").trim();
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject r : c.store.table(table))
            if (keep.test(r) && r.getString(nameField).contains(keyword)) out.add(0, post(c, r, table, idParam, false));
        if (c.has("latitude")) out.sort(Comparator.comparingLong(r -> r.getLongValue("distance")));
        return c.page(out);
    }

    /** The row as the app's bean: its author, the caller's collect flag, distance and comment count; the detail adds the first comments. */
    private static JSONObject post(Ctx c, JSONObject r, String table, String idParam, boolean detail) {
        int id = r.getIntValue("id"), author = r.getIntValue("accountId");
        JSONObject out = (JSONObject) r.clone();
        out.fluentPut("createAccountId", author).fluentPut("createName", ShowApi.name(c, author))
                .fluentPut("collect", c.store.linked(kind(table), c.accountId(), id))
                .fluentPut("commentCount", c.store.where(table + "Comment", idParam, id).size())
                .put("distance", Math.round(ShowApi.distance(c, r.getDoubleValue("latitude"), r.getDoubleValue("longitude"))));
        if (detail) out.put("commentList", ShowApi.firstComments(c, table + "Comment", idParam, id));
        return out;
    }

    /** The relation kind of collecting a post of the table: collectProcurement, collectJob, collectProject. */
    private static String kind(String table) {
        return "collect" + Character.toUpperCase(table.charAt(0)) + table.substring(1);
    }
}
