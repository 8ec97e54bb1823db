// Stand-in for the app's backend (which can't be had here): the offline activities (lists, details, likes, sign-ups, comments, photos, publishing).
package backend;

import static backend.Handlers.append;
import static backend.Handlers.row;
import static backend.Handlers.setField;
import static backend.Handlers.unlink;

import backend.Ctx.ApiError;
import backend.Ctx.Handler;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

/** Relations: likeActivity, collectActivity and joinActivity (from the account to the activity). The status BE/ING/END follows the dates. */
final class ActivityApi {
    private static final String A = "/api/activity/v1/";
    private static final Set<String> SKIP = Set.of("accountId", "activityStatus", "applyCount", "distance", "checkStatus", "checkStatusExplain",
            "soldOut", "show", "isDelete", "createDateTime");

    private ActivityApi() {
    }

    static void register(StandInServer s) {
        s.seed("activity.json");
        s.on(A + "list/be", ActivityApi::be);
        s.on(A + "admin/list", ActivityApi::be);
        s.on(A + "list/end", c -> list(c, r -> r.getIntValue("show") == 1 && pass(r) && (ended(r) || r.getIntValue("soldOut") == 1)));
        s.on(A + "list/creator", c -> list(c, r -> r.getIntValue("accountId") == c.me()));
        s.on(A + "list/collect", c -> list(c, linked(c, "collectActivity")));
        Handler info = c -> bean(c, row(c, "activity", "activityId", false), true);
        s.on(A + "activity/info", info);
        s.on(A + "activity/group", info);
        s.on(A + "activity/likeList", c -> cards(c, "likeActivity"));
        s.on(A + "activity/joinList", c -> cards(c, "joinActivity"));
        s.on(A + "activity/commentList", ShowApi.comments("activityComment", "activityId"));
        s.on(A + "activity/photoList", c -> c.page(photos(c, id(c))));
        s.on(A + "member/like", c -> ShowApi.linkAt(c, "likeActivity", id(c)));
        s.on(A + "member/cancelLike", unlink("likeActivity", "activityId"));
        s.on(A + "member/collect", c -> ShowApi.linkAt(c, "collectActivity", id(c)));
        s.on(A + "member/cancelCollect", unlink("collectActivity", "activityId"));
        s.on(A + "member/join", ActivityApi::join);
        s.on(A + "member/cancelJoin", unlink("joinActivity", "activityId"));
        s.on(A + "member/comment", ShowApi.comment("activityComment", "activity", "activityId"));
        s.on(A + "member/complaint", append("complain"));
        s.on(A + "admin/create", ActivityApi::create);
        s.on(A + "admin/modify", c -> {
            c.store.merge("activity", row(c, "activity", "id", true), c.p, SKIP);
            return "";
        });
        s.on(A + "admin/info", c -> bean(c, row(c, "activity", "activityId", true), false));
        s.on(A + "admin/out", ActivityApi::out);
        s.on(A + "admin/addPhotoAlbum", ActivityApi::addPhotos);
        s.on(A + "admin/deletePhotoAlbum", ActivityApi::deletePhoto);
        s.on(A + "admin/soldOut", setField("activity", "activityId", "soldOut", 1));
        s.on(A + "admin/showActivity", setField("activity", "activityId", "show", 1));
        s.on(A + "admin/notShow", setField("activity", "activityId", "show", 0));
        s.on(A + "admin/delete", Handlers.delete("activity", "activityId"));
        s.on(A + "admin/deleteJoinActivity", unlink("joinActivity", "activityId"));
        s.on(A + "admin/deleteCollectActivity", unlink("collectActivity", "activityId"));
    }

    private static int id(Ctx c) {
        return row(c, "activity", "activityId", false).getIntValue("id");
    }

    private static long time(String date) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(date).getTime();
        } catch (ParseException e) {
            return Long.MAX_VALUE;
        }
    }

    private static boolean ended(JSONObject r) {
        return time(r.getString("endDateTime")) < System.currentTimeMillis();
    }

    private static boolean pass(JSONObject r) {
        return "PASS".equals(r.getString("checkStatus"));
    }

    private static Predicate<JSONObject> linked(Ctx c, String kind) {
        int me = c.me();
        return r -> c.store.linked(kind, me, r.getIntValue("id"));
    }

    private static int count(Ctx c, String kind, int id) {
        int n = 0;
        for (JSONObject l : c.store.where("rel", "to", id)) if (kind.equals(l.getString("kind"))) n++;
        return n;
    }

    /** signatureType NORMAL: shown, passed, not ended nor ended early (nearest first with a location); CREATE: mine; JOIN: the ones I signed up for. */
    private static Object be(Ctx c) {
        String type = c.has("signatureType") ? c.str("signatureType") : "NORMAL";
        if (type.equals("CREATE")) return list(c, r -> r.getIntValue("accountId") == c.me());
        if (type.equals("JOIN")) return list(c, linked(c, "joinActivity"));
        return list(c, r -> r.getIntValue("show") == 1 && pass(r) && r.getIntValue("soldOut") == 0 && !ended(r));
    }

    /** The matching rows (keyword on the title) as OfflineActivityBean, newest first, or nearest first when a location is posted; paged. */
    private static Object list(Ctx c, Predicate<JSONObject> which) {
        String keyword = c.str("keyword").trim();
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject r : c.store.table("activity")) if (r.getString("title").contains(keyword) && which.test(r)) out.add(0, bean(c, r, false));
        if (c.dbl("latitude", 0) != 0) out.sort(Comparator.comparingDouble(r -> r.getDoubleValue("distance")));
        return c.page(out);
    }

    /** The row with its status, counts, author and the caller's like/collect/sign-up; the detail adds likers, first comments and photos. */
    private static JSONObject bean(Ctx c, JSONObject r, boolean detail) {
        int id = r.getIntValue("id"), me = c.accountId(), author = r.getIntValue("accountId");
        JSONObject out = (JSONObject) r.clone();
        out.fluentPut("activityStatus", ended(r) ? "END" : time(r.getString("startDateTime")) > System.currentTimeMillis() ? "BE" : "ING")
                .fluentPut("applyCount", count(c, "joinActivity", id)).fluentPut("likeCount", count(c, "likeActivity", id))
                .fluentPut("distance", ShowApi.distance(c, r.getDoubleValue("latitude"), r.getDoubleValue("longitude")))
                .fluentPut("createAccountId", author).fluentPut("createName", ShowApi.name(c, author))
                .fluentPut("createAvatar", c.store.mine("user", author).getString("avatar")).fluentPut("like", c.store.linked("likeActivity", me, id))
                .fluentPut("collect", c.store.linked("collectActivity", me, id)).fluentPut("joinTo", c.store.linked("joinActivity", me, id) ? 1 : 0)
                .put("commentCount", c.store.where("activityComment", "activityId", id).size());
        if (detail) {
            JSONArray likers = new JSONArray(), urls = new JSONArray();
            for (JSONObject l : c.store.where("rel", "to", id))
                if ("likeActivity".equals(l.getString("kind"))) likers.add(0, new JSONObject().fluentPut("accountId", l.getIntValue("from"))
                        .fluentPut("avatar", c.store.mine("user", l.getIntValue("from")).getString("avatar")));
            List<JSONObject> photos = photos(c, id);
            for (JSONObject p : photos) urls.add(p.getString("photo"));
            out.fluentPut("likeMemberList", likers).fluentPut("commentList", ShowApi.firstComments(c, "activityComment", "activityId", id))
                    .fluentPut("photoCount", photos.size()).put("photoList", urls);
        }
        return out;
    }

    private static Object cards(Ctx c, String kind) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject l : c.store.where("rel", "to", id(c)))
            if (kind.equals(l.getString("kind"))) out.add(0, HomeApi.card(c, l.getIntValue("from"), "PERSON"));
        return c.page(out);
    }

    private static List<JSONObject> photos(Ctx c, int id) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject p : c.store.where("activityPhoto", "activityId", id)) out.add(0, p);
        return out;
    }

    /** Signs the caller up while the activity is open and has room. */
    private static Object join(Ctx c) {
        JSONObject r = row(c, "activity", "activityId", false);
        int id = r.getIntValue("id");
        if (r.getIntValue("soldOut") == 1 || ended(r)) throw new ApiError(500, "活动已结束");
        if (c.store.linked("joinActivity", c.me(), id)) throw new ApiError(500, "您已报名该活动");
        if (count(c, "joinActivity", id) >= r.getIntValue("peopleMaxNumber")) throw new ApiError(500, "名额已满");
        return ShowApi.linkAt(c, "joinActivity", id);
    }

    /** A new activity of the caller, reviewed at once (setting reviewResult); answers {activityId}. */
    private static Object create(Ctx c) {
        JSONObject r = c.store.insert("activity", new JSONObject().fluentPut("accountId", c.me()).fluentPut("createDateTime", Store.now())
                .fluentPut("checkStatus", c.store.setting("reviewResult", "PASS")));
        c.store.merge("activity", r, c.p, SKIP);
        return new JSONObject().fluentPut("activityId", String.valueOf(r.getIntValue("id")));
    }

    /** The owner removes a participant. */
    private static Object out(Ctx c) {
        int id = row(c, "activity", "activityId", true).getIntValue("id"), who = c.integer("joinAccountId", 0);
        if (!c.store.linked("joinActivity", who, id)) throw new ApiError(500, "not a participant");
        c.store.unlink("joinActivity", who, id);
        return "";
    }

    /** Participants and the owner add photos (a JSON array of URLs). */
    private static Object addPhotos(Ctx c) {
        JSONObject r = row(c, "activity", "activityId", false);
        int id = r.getIntValue("id"), me = c.me();
        if (r.getIntValue("accountId") != me && !c.store.linked("joinActivity", me, id)) throw new ApiError(500, "您暂未报名该活动");
        for (Object url : c.list("photoList"))
            c.store.insert("activityPhoto", new JSONObject().fluentPut("activityId", id).fluentPut("accountId", me).fluentPut("photo", String.valueOf(url)));
        return "";
    }

    /** The uploader or the activity's owner deletes a photo. */
    private static Object deletePhoto(Ctx c) {
        JSONObject p = c.store.get("activityPhoto", c.integer("photoId", 0)), r = row(c, "activity", "activityId", false);
        int me = c.me();
        if (p == null || p.getIntValue("activityId") != r.getIntValue("id") || p.getIntValue("accountId") != me && r.getIntValue("accountId") != me)
            throw new ApiError(500, "photo " + c.str("photoId") + " not found");
        c.store.table("activityPhoto").remove(p);
        return "";
    }
}
