// Stand-in for the app's backend (which can't be had here): the home tab's cards (nearby, on the map, banner), a card's page and its actions, the card holder.
package backend;

import static backend.Handlers.append;
import static backend.Handlers.link;
import static backend.Handlers.unlink;

import backend.Ctx.ApiError;
import backend.Ctx.Handler;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;

final class HomeApi {
    private HomeApi() {
    }

    static void register(StandInServer s) {
        s.seed("home.json");
        s.on("/api/member/v1/list/distance", c -> c.page(cards(c, Double.MAX_VALUE)));
        s.on("/api/member/v1/list/scope", c -> cards(c, c.dbl("scope", 0)));
        s.on("/api/member/v1/list/distanceReveal", HomeApi::reveal);
        s.on("/api/member/v1/general/guest/preview", c -> card(c, account(c, c.integer("accountId", 0)), "PERSON"));
        s.on("/api/member/v1/general/guest/addCollect", link("collectCard", "accountId"));
        s.on("/api/member/v1/general/guest/deleteCollect", unlink("collectCard", "accountId"));
        s.on("/api/member/v1/general/guest/getCollectList", c -> collected(c, true));
        s.on("/api/member/v1/general/guest/getCollectMyList", c -> collected(c, false));
        s.on("/api/im/v1/friend/add", friend(true));
        s.on("/api/im/v1/friend/delete", friend(false));
        s.on("/api/member/v1/general/guest/addMemberTag", HomeApi::addMemberTag);
        s.on("/api/member/v1/general/guest/memberTagList", c -> c.page(tags(c, account(c, c.integer("accountId", 0)))));
        s.on("/api/member/v1/general/guest/complain", append("complain"));
        s.on("/api/points/v1/commission/admin/getProxyCodeOfUser", HomeApi::proxyCode);
        s.on("/api/points/v1/share/admin/getShareContent", HomeApi::shareContent);
    }

    private static int account(Ctx c, int id) {
        if (c.store.get("account", id) == null) throw new ApiError(500, "card " + id + " not found");
        return id;
    }

    /** The cards of the level asked for (member level{card} open) within scope metres of (latitude, longitude), nearest first. */
    private static List<JSONObject> cards(Ctx c, double scope) {
        String level = "level" + c.integer("card", 0), keyword = c.str("keyword").trim();
        double lat = c.dbl("latitude", 0), lng = c.dbl("longitude", 0);
        List<JSONObject> out = level.equals("level3") ? CommerceApi.cards(c, scope) : new ArrayList<>();
        for (JSONObject m : c.store.table("member")) {
            if (m.getIntValue(level) <= 0) continue;
            JSONObject card = card(c, m.getIntValue("accountId"), level.equals("level2") ? "COMPANY" : "PERSON");
            card.put("distance", distance(lat, lng, card.getDoubleValue("latitude"), card.getDoubleValue("longitude")));
            if (card.getDoubleValue("latitude") != 0 && card.getDoubleValue("distance") <= scope && (keyword.isEmpty()
                    || (card.getString("userName") + card.getString("companyName") + card.getString("main")).contains(keyword))) out.add(card);
        }
        out.sort(Comparator.comparingDouble(r -> r.getDoubleValue("distance")));
        return out;
    }

    /** The card of an account as the caller sees it: profile, company, tags, chambers, store, whether the caller collected or befriended it, and isVip (a member level open). */
    static JSONObject card(Ctx c, int id, String storeType) {
        JSONObject u = c.store.mine("user", id), co = c.store.mine("company", id), card = new JSONObject(true);
        String name = u.getString("lastName") + u.getString("firstName");
        card.fluentPut("id", id).fluentPut("storeType", storeType).fluentPut("userName", name).fluentPut("lastName", u.getString("lastName"))
                .fluentPut("firstName", u.getString("firstName")).fluentPut("avatar", u.getString("avatar")).fluentPut("phone", u.getString("phone"))
                .fluentPut("companyName", co.getString("name")).fluentPut("companyNameStore", co.getString("name")).fluentPut("logo", co.getString("logo"))
                .fluentPut("duty", co.getString("duty")).fluentPut("companyTel", co.getString("companyTel")).fluentPut("homePage", co.getString("homePage"))
                .fluentPut("companyIntro", co.getString("intro")).fluentPut("address", co.getString("address"))
                .fluentPut("addressDetail", co.getString("addressDetail")).fluentPut("latitude", co.getDoubleValue("latitude"))
                .fluentPut("longitude", co.getDoubleValue("longitude")).fluentPut("main", names(co.getJSONArray("productTagList"), "tagName"))
                .fluentPut("displayList", strings(co.getJSONArray("displayList"), "displayImg"))
                .fluentPut("productDisplayList", strings(co.getJSONArray("productDisplayList"), "productImg"))
                .fluentPut("tagList", tags(c, id)).fluentPut("collect", c.store.linked("collectCard", c.accountId(), id))
                .fluentPut("friend", c.store.linked("friend", c.accountId(), id)).fluentPut("commerce", CommerceApi.joined(c, id));
        JSONObject store = c.store.find("store", "adminId", id);
        if (store != null) card.fluentPut("storeId", store.get("id")).fluentPut("storeName", store.get("name")).fluentPut("storeLogo", store.get("logo"));
        JSONObject m = c.store.find("member", "accountId", id);
        boolean vip = false;
        for (int n = 1; m != null && n <= 4; n++) vip |= m.getIntValue("level" + n) == 1 && m.getString("level" + n + "endDateTime").compareTo(Store.now()) > 0;
        return card.fluentPut("isVip", vip ? 1 : 0);
    }

    /** The banner: the stores. */
    private static Object reveal(Ctx c) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject store : c.store.table("store"))
            out.add(pick(store, "id", "name", "logo", "main", "addressDetail").fluentPut("storeId", store.get("id")));
        return out;
    }

    /** The cards I collected (mine), or the people who collected my card. */
    private static Object collected(Ctx c, boolean mine) {
        int me = c.me();
        String keyword = c.str("keyword").trim();
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject r : c.store.where("rel", "kind", "collectCard")) {
            if (r.getIntValue(mine ? "from" : "to") != me) continue;
            JSONObject card = card(c, r.getIntValue(mine ? "to" : "from"), "PERSON");
            if ((card.getString("userName") + card.getString("companyName") + card.getString("main")).contains(keyword))
                out.add(0, pick(card, "id", "avatar", "companyName", "phone", "userName", "main"));
        }
        return c.page(out);
    }

    /** Friends are both ways. */
    private static Handler friend(boolean add) {
        return c -> {
            int me = c.me(), other = account(c, c.integer("value", 0));
            if (add) {
                c.store.link("friend", me, other);
                c.store.link("friend", other, me);
            } else {
                c.store.unlink("friend", me, other);
                c.store.unlink("friend", other, me);
            }
            return "";
        };
    }

    /** Each tag name given (a JSON array) counts once more on that person. */
    private static Object addMemberTag(Ctx c) {
        int id = account(c, c.integer("accountId", 0));
        c.me();
        for (Object name : c.list("tagName")) {
            JSONObject tag = null;
            for (JSONObject t : c.store.where("memberTag", "accountId", id)) if (t.getString("tagName").equals(name)) tag = t;
            if (tag == null) c.store.insert("memberTag", new JSONObject().fluentPut("accountId", id).fluentPut("tagName", name).fluentPut("num", 1));
            else tag.put("num", tag.getIntValue("num") + 1);
        }
        return "";
    }

    /** A person's tags, most given first. */
    private static List<JSONObject> tags(Ctx c, int id) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject t : c.store.where("memberTag", "accountId", id)) out.add(pick(t, "id", "tagName", "num"));
        out.sort(Comparator.comparingInt(t -> -t.getIntValue("num")));
        return out;
    }

    /** A person's referral code, made on first asking. */
    private static Object proxyCode(Ctx c) {
        JSONObject row = c.store.mine("proxyCode", account(c, c.integer("userId", 0)));
        if (row.getString("code") == null) row.put("code", UUID.randomUUID().toString().substring(0, 6).toUpperCase());
        return new JSONObject().fluentPut("code", row.getString("code"));
    }

    /** What a share of a card (contentType 1) shows, with the link that opens it. */
    private static Object shareContent(Ctx c) {
        if (!c.str("contentType").equals("1")) throw new ApiError(500, "unknown contentType " + c.str("contentType"));
        JSONObject card = card(c, account(c, c.integer("contentId", 0)), "PERSON");
        return new JSONObject().fluentPut("title", card.getString("userName")).fluentPut("content", card.getString("companyName") + " " + card.getString("main"))
                .fluentPut("imageUrl", card.getString("avatar")).fluentPut("url", "garsavo://share?path=UserCard&accountId=" + card.get("id"));
    }

    private static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6378137 * Math.asin(Math.sqrt(h));
    }

    private static String names(JSONArray rows, String field) {
        return String.join(",", strings(rows, field));
    }

    private static List<String> strings(JSONArray rows, String field) {
        List<String> out = new ArrayList<>();
        for (Object r : rows) out.add(((JSONObject) r).getString(field));
        return out;
    }

    private static JSONObject pick(JSONObject row, String... keys) {
        JSONObject out = new JSONObject(true);
        for (String k : keys) out.put(k, row.get(k));
        return out;
    }
}
