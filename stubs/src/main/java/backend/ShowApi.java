// Stand-in for the app's backend (which can't be had here): the show endpoints (news posts, their likes and comments).
package backend;

import static backend.Handlers.append;
import static backend.Handlers.row;

import backend.Ctx.ApiError;
import backend.Ctx.Handler;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

final class ShowApi {
    private static final String NEWS = "/api/member/v1/news/", SHARE = "/api/points/v1/share/admin/getShareContent";
    private static final Set<String> SKIP = Set.of("accountId", "status", "checkStatusExplain", "industryName", "name", "dateTime",
            "commentCount", "commentList", "like", "likeCount", "likeMemberList", "cover_2");

    private ShowApi() {
    }

    static void register(StandInServer s) {
        s.seed("show.json");
        s.on(NEWS + "newsList", ShowApi::newsList);
        s.on(NEWS + "newsListByAccount", c -> c.page(shows(c, mine(c))));
        s.on(NEWS + "newsDetail", c -> show(c, row(c, "news", "newsId", false), true));
        s.on(NEWS + "addNews", ShowApi::addNews);
        s.on(NEWS + "deleteNews", Handlers.delete("news", "newsId"));
        s.on(NEWS + "like", c -> linkAt(c, "likeNews", row(c, "news", "newsId", false).getIntValue("id")));
        s.on(NEWS + "cancelLike", Handlers.unlink("likeNews", "newsId"));
        s.on(NEWS + "comment", comment("newsComment", "news", "newsId"));
        s.on(NEWS + "commentList", comments("newsComment", "newsId"));
        s.on(NEWS + "likeList", ShowApi::likeList);
        s.on(NEWS + "complain", append("complain"));
        s.on("/api/member/v1/general/admin/likeNewsList", ShowApi::likeNewsList);
        share(s, "6", "news", "NewsDetail&newsId", "title", "intro", "cover");
    }

    private static List<JSONObject> mine(Ctx c) {
        return c.store.where("news", "accountId", c.me());
    }

    /** type 0 all, 1 my friends', 2 nearest first (by the author's company), 3 of the cards I collected; keyword on the title. */
    private static Object newsList(Ctx c) {
        int type = c.integer("type", 0), me = c.accountId();
        String keyword = c.str("keyword").trim();
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject r : c.store.table("news")) {
            int author = r.getIntValue("accountId");
            if (r.getIntValue("status") == 2 && r.getString("title").contains(keyword) && (type != 1 || c.store.linked("friend", me, author))
                    && (type != 3 || c.store.linked("collectCard", me, author))) rows.add(r);
        }
        List<JSONObject> out = shows(c, rows);
        if (type == 2 && c.has("latitude")) out.sort(Comparator.comparingDouble(r -> {
            JSONObject co = c.store.mine("company", r.getIntValue("accountId"));
            return distance(c, co.getDoubleValue("latitude"), co.getDoubleValue("longitude"));
        }));
        return c.page(out);
    }

    /** Newest first, each with its counts. */
    private static List<JSONObject> shows(Ctx c, List<JSONObject> rows) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject r : rows) out.add(show(c, r, false));
        out.sort(Comparator.comparingInt((JSONObject r) -> r.getIntValue("id")).reversed());
        return out;
    }

    /** A ShowBean: the row with its author's name, counts and the caller's like; the detail adds likers and the first comments. */
    private static JSONObject show(Ctx c, JSONObject r, boolean detail) {
        int id = r.getIntValue("id");
        List<JSONObject> likes = c.store.where("rel", "to", id);
        likes.removeIf(l -> !"likeNews".equals(l.getString("kind")));
        JSONObject out = (JSONObject) r.clone();
        out.fluentPut("name", name(c, r.getIntValue("accountId"))).fluentPut("likeCount", likes.size())
                .fluentPut("commentCount", c.store.where("newsComment", "newsId", id).size())
                .put("like", c.store.linked("likeNews", c.accountId(), id));
        if (detail) {
            JSONArray members = new JSONArray();
            for (JSONObject l : likes) members.add(new JSONObject().fluentPut("accountId", l.getIntValue("from"))
                    .fluentPut("avatar", c.store.mine("user", l.getIntValue("from")).getString("avatar")));
            out.fluentPut("likeMemberList", members).put("commentList", firstComments(c, "newsComment", "newsId", id));
        }
        return out;
    }

    /** Inserts or (with an id) updates the caller's show; shows need no review. */
    private static Object addNews(Ctx c) {
        JSONObject row = c.integer("id", 0) > 0 ? row(c, "news", "id", true)
                : c.store.insert("news", new JSONObject().fluentPut("accountId", c.me()).fluentPut("dateTime", Store.now()));
        c.store.merge("news", row, c.p, SKIP);
        row.fluentPut("status", 2).put("industryName", industryName(c, row));
        return "";
    }

    private static Object likeList(Ctx c) {
        List<JSONObject> cards = new ArrayList<>();
        for (JSONObject l : c.store.where("rel", "to", row(c, "news", "newsId", false).getIntValue("id")))
            if ("likeNews".equals(l.getString("kind"))) cards.add(HomeApi.card(c, l.getIntValue("from"), "PERSON"));
        return c.page(cards);
    }

    /** The shows and activities I liked, newest like first, as GetLinkBean (type news or activity); keyword on the title. */
    private static Object likeNewsList(Ctx c) {
        String keyword = c.str("keyword").trim();
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject l : c.store.where("rel", "from", c.me())) {
            String type = "likeNews".equals(l.getString("kind")) ? "news" : "likeActivity".equals(l.getString("kind")) ? "activity" : null;
            JSONObject n = type == null ? null : c.store.get(type, l.getIntValue("to"));
            if (n == null || !n.getString("title").contains(keyword)) continue;
            int author = n.getIntValue("accountId");
            JSONArray cover = n.getJSONArray("cover");
            out.add(0, new JSONObject().fluentPut("type", type).fluentPut("contentId", n.getIntValue("id")).fluentPut("accountId", author)
                    .fluentPut("avatar", c.store.mine("user", author).getString("avatar")).fluentPut("companyName", name(c, author))
                    .fluentPut("cover", cover == null || cover.isEmpty() ? "" : cover.getString(0)).fluentPut("likeContent", n.getString("title"))
                    .fluentPut("dateTime", l.getString("createTime")));
        }
        return c.page(out);
    }

    /** Answers getShareContent for contentType type from the row contentId of the table; other types go on to the handler registered before. */
    static void share(StandInServer s, String type, String table, String link, String title, String text, String images) {
        Handler before = s.route(SHARE);
        s.on(SHARE, c -> {
            if (!c.str("contentType").equals(type)) {
                if (before == null) throw new ApiError(500, "unknown contentType " + c.str("contentType"));
                return before.handle(c);
            }
            JSONObject r = row(c, table, "contentId", false);
            JSONArray img = r.getJSONArray(images);
            return new JSONObject().fluentPut("title", r.getString(title)).fluentPut("content", r.getString(text))
                    .fluentPut("imageUrl", img.isEmpty() ? "" : img.getString(0)).fluentPut("url", "garsavo://share?path=" + link + "=" + r.get("id"));
        });
    }

    /** Adds the relation kind(caller, id) with the time it was made. */
    static Object linkAt(Ctx c, String kind, int id) {
        if (!c.store.linked(kind, c.me(), id))
            c.store.insert("rel", new JSONObject().fluentPut("kind", kind).fluentPut("from", c.me()).fluentPut("to", id).fluentPut("createTime", Store.now()));
        return "";
    }

    /** Appends the caller's comment on the parent row and answers it as a CommentBean. */
    static Handler comment(String table, String parentTable, String parentParam) {
        return c -> {
            int parent = row(c, parentTable, parentParam, false).getIntValue("id");
            return commentBean(c, c.store.insert(table, new JSONObject().fluentPut("accountId", c.me()).fluentPut(parentParam, parent)
                    .fluentPut("content", c.need("content")).fluentPut("dateTime", Store.now())));
        };
    }

    /** The parent's comments, newest first, paged. */
    static Handler comments(String table, String parentParam) {
        return c -> c.page(commentBeans(c, table, parentParam, c.integer(parentParam, 0)));
    }

    static List<JSONObject> firstComments(Ctx c, String table, String parentParam, int parent) {
        List<JSONObject> all = commentBeans(c, table, parentParam, parent);
        return all.subList(0, Math.min(3, all.size()));
    }

    private static List<JSONObject> commentBeans(Ctx c, String table, String parentParam, int parent) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject r : c.store.where(table, parentParam, parent)) out.add(0, commentBean(c, r));
        return out;
    }

    private static JSONObject commentBean(Ctx c, JSONObject r) {
        int author = r.getIntValue("accountId");
        return new JSONObject().fluentPut("accountId", author).fluentPut("avatar", c.store.mine("user", author).getString("avatar"))
                .fluentPut("name", name(c, author)).fluentPut("content", r.getString("content")).fluentPut("dateTime", r.getString("dateTime"));
    }

    /** The account's name as the app shows it: last name then first name, else the phone number. */
    static String name(Ctx c, int accountId) {
        JSONObject u = c.store.mine("user", accountId);
        String name = u.getString("lastName") + u.getString("firstName");
        return name.isEmpty() ? u.getString("phone") : name;
    }

    static String industryName(Ctx c, JSONObject row) {
        JSONObject industry = c.store.get("industry", row.getIntValue("industryId"));
        return industry == null ? "" : industry.getString("name");
    }

    /** Metres from the posted latitude/longitude to the point (haversine); 0 when none was posted. */
    static double distance(Ctx c, double lat, double lng) {
        if (!c.has("latitude") || !c.has("longitude")) return 0;
        double la1 = Math.toRadians(c.dbl("latitude", 0)), la2 = Math.toRadians(lat);
        double h = Math.pow(Math.sin((la2 - la1) / 2), 2)
                + Math.cos(la1) * Math.cos(la2) * Math.pow(Math.sin(Math.toRadians(lng - c.dbl("longitude", 0)) / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }
}
