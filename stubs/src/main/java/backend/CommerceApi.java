// Stand-in for the app's backend (which can't be had here): the chambers of commerce (info, their lists, members, joining, the admin's review).
package backend;

import backend.Ctx.ApiError;
import backend.Ctx.Handler;
import com.alibaba.fastjson.JSONObject;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/** Membership rows (table commerceMember) have checkStatus 0 applying, 1 member, 2 rejected. */
final class CommerceApi {
    private static final String GUEST = "/api/commerce/v1/guest/", ADMIN = "/api/commerce/v1/admin/";

    private CommerceApi() {
    }

    static void register(StandInServer s) {
        s.seed("commerce.json");
        s.on(GUEST + "info", c -> commerce(c, commerceRow(c, c.integer("commerceId", 0))));
        s.on(GUEST + "getDynamicList", children("commerceDynamic"));
        s.on(GUEST + "getInformList", children("commerceInform"));
        s.on(GUEST + "getHonourList", children("commerceHonour"));
        s.on(GUEST + "getHelpList", children("commerceHelp"));
        s.on(GUEST + "getFinancialList", children("commerceFinancial"));
        s.on(GUEST + "serviceList", c -> c.store.where("commerceService", "commerceId", c.integer("commerceId", 0)));
        s.on(GUEST + "classifyList", c -> c.store.where("commerceClassify", "commerceId", c.integer("commerceId", 0)));
        s.on(GUEST + "commerceTypeList", c -> c.store.where("commerceType", "commerceId", c.integer("commerceId", 0)));
        s.on(GUEST + "getCommerceMemberList", CommerceApi::members);
        s.on(GUEST + "getCommerceProductList", CommerceApi::goods);
        s.on(GUEST + "join", CommerceApi::join);
        s.on(GUEST + "applyCommerceList", CommerceApi::applyList);
        s.on(GUEST + "cancelApply", c -> leave(c, 0));
        s.on(GUEST + "quit", c -> leave(c, 1));
        s.on(ADMIN + "info", c -> {
            JSONObject mine = c.store.find("commerce", "accountId", c.me());
            return mine == null ? null : commerce(c, mine);
        });
        s.on(ADMIN + "getCommerceMemberList", CommerceApi::applicants);
        s.on(ADMIN + "passMember", c -> review(c, 1, ""));
        s.on(ADMIN + "noPassMember", c -> review(c, 2, c.need("remark")));
    }

    private static JSONObject commerceRow(Ctx c, int id) {
        JSONObject row = c.store.get("commerce", id);
        if (row == null) throw new ApiError(500, "commerce " + id + " not found");
        return row;
    }

    private static JSONObject membership(Ctx c, int commerceId, int accountId) {
        for (JSONObject m : c.store.where("commerceMember", "commerceId", commerceId)) if (m.getIntValue("accountId") == accountId) return m;
        return null;
    }

    private static List<JSONObject> rows(Ctx c, int commerceId, int status) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject m : c.store.where("commerceMember", "commerceId", commerceId)) if (m.getIntValue("checkStatus") == status) out.add(m);
        return out;
    }

    /** A CommerceBean as the caller sees it: whether they are its admin, a member or applying, and its member count. */
    private static JSONObject commerce(Ctx c, JSONObject row) {
        int id = row.getIntValue("id");
        JSONObject m = membership(c, id, c.accountId()), out = (JSONObject) row.clone();
        return out.fluentPut("commerceId", id).fluentPut("oneself", row.getIntValue("accountId") == c.accountId())
                .fluentPut("join", m != null && m.getIntValue("checkStatus") == 1).fluentPut("joining", m != null && m.getIntValue("checkStatus") == 0)
                .fluentPut("memberCount", rows(c, id, 1).size());
    }

    /** The chambers as home cards (storeType COMMERCE) within scope metres of the posted location; keyword on the name. */
    static List<JSONObject> cards(Ctx c, double scope) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject co : c.store.table("commerce")) {
            double lat = co.getDoubleValue("latitude"), lng = co.getDoubleValue("longitude"), d = ShowApi.distance(c, lat, lng);
            if (d <= scope && co.getString("name").contains(c.str("keyword").trim()))
                out.add(new JSONObject().fluentPut("id", co.getIntValue("id")).fluentPut("storeType", "COMMERCE").fluentPut("commerceName", co.getString("name"))
                        .fluentPut("avatar", co.getString("logo")).fluentPut("address", co.getString("addressDetail")).fluentPut("latitude", lat)
                        .fluentPut("longitude", lng).fluentPut("distance", d));
        }
        return out;
    }

    /** The chambers an account is a member of (a card's "commerce" list). */
    static List<JSONObject> joined(Ctx c, int accountId) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject m : c.store.where("commerceMember", "accountId", accountId))
            if (m.getIntValue("checkStatus") == 1) out.add(commerce(c, commerceRow(c, m.getIntValue("commerceId"))));
        return out;
    }

    /** A commerce's child rows (trends, notices, honours, help, finance), newest first, paged. */
    private static Handler children(String table) {
        return c -> {
            List<JSONObject> out = new ArrayList<>(c.store.where(table, "commerceId", c.integer("commerceId", 0)));
            out.sort(Comparator.comparingInt((JSONObject r) -> r.getIntValue("id")).reversed());
            return c.page(out);
        };
    }

    /** Member cards of a commerce; typeId is the member's classify id (0 all); keyword on name, company and main business; nearest first. */
    private static Object members(Ctx c) {
        int typeId = c.integer("typeId", 0);
        String keyword = c.str("keyword").trim();
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject m : rows(c, c.integer("commerceId", 0), 1)) {
            JSONObject card = HomeApi.card(c, m.getIntValue("accountId"), "PERSON");
            card.put("distance", ShowApi.distance(c, card.getDoubleValue("latitude"), card.getDoubleValue("longitude")));
            if ((typeId == 0 || m.getIntValue("classifyId") == typeId)
                    && (card.getString("userName") + card.getString("companyName") + card.getString("main")).contains(keyword)) out.add(card);
        }
        out.sort(Comparator.comparingDouble(r -> r.getDoubleValue("distance")));
        return c.page(out);
    }

    /** The commerce mall: onlinePay 1/0, typeId (none or -1 all, 0 other); sort 0 newest, 1 price, 2 sales. */
    private static Object goods(Ctx c) {
        int typeId = c.integer("typeId", -1), sort = c.integer("sort", 0);
        String keyword = c.str("keyword").trim();
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject g : c.store.where("commerceGoods", "commerceId", c.integer("commerceId", 0)))
            if (g.getIntValue("onlinePay") == c.integer("onlinePay", 1) && (typeId < 0 || g.getIntValue("typeId") == typeId)
                    && g.getString("productName").contains(keyword)) out.add(g);
        out.sort(Comparator.comparingInt(g -> sort == 1 ? g.getIntValue("price") : sort == 2 ? -g.getIntValue("sales") : -g.getIntValue("id")));
        return c.page(out);
    }

    /** Applies (again after a rejection); refused to members and pending applicants. */
    private static Object join(Ctx c) {
        int id = commerceRow(c, c.integer("commerceId", 0)).getIntValue("id"), me = c.me();
        JSONObject m = membership(c, id, me);
        if (m != null && m.getIntValue("checkStatus") != 2) throw new ApiError(500, m.getIntValue("checkStatus") == 1 ? "您已是本商会成员" : "您的申请正在审核中");
        if (m == null) m = c.store.insert("commerceMember", new JSONObject().fluentPut("commerceId", id).fluentPut("accountId", me));
        m.fluentPut("checkStatus", 0).fluentPut("remark", c.str("remark")).put("createTime", Store.now());
        return "";
    }

    /** My applications (type 0: applying or rejected) or my chambers (type 1), as ApplyCommerceBean; keyword on the name. */
    private static Object applyList(Ctx c) {
        int type = c.integer("type", 0);
        String keyword = c.str("keyword").trim();
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject m : c.store.where("commerceMember", "accountId", c.me())) {
            JSONObject co = c.store.get("commerce", m.getIntValue("commerceId"));
            if (co == null || (m.getIntValue("checkStatus") == 1) != (type == 1) || !co.getString("name").contains(keyword)) continue;
            out.add(0, new JSONObject().fluentPut("id", m.getIntValue("id")).fluentPut("commerceId", co.getIntValue("id"))
                    .fluentPut("commerceName", co.getString("name")).fluentPut("logo", co.getString("logo")).fluentPut("intro", co.getString("intro"))
                    .fluentPut("checkStatus", m.getIntValue("checkStatus")).fluentPut("remark", m.getString("remark")));
        }
        return c.page(out);
    }

    /** Cancels my application (status 0 or 2) or quits as a member (status 1). */
    private static Object leave(Ctx c, int status) {
        JSONObject m = membership(c, c.integer("commerceId", 0), c.me());
        if (m == null || (m.getIntValue("checkStatus") == 1) != (status == 1)) throw new ApiError(500, "no such application or membership");
        c.store.table("commerceMember").remove(m);
        return "";
    }

    private static JSONObject myCommerce(Ctx c) {
        JSONObject co = c.store.find("commerce", "accountId", c.me());
        if (co == null) throw new ApiError(500, "you manage no commerce");
        return co;
    }

    /** Applicants (status, default 0) to the commerce I manage, as cards with their remark; keyword on name and company. */
    private static Object applicants(Ctx c) {
        String keyword = c.str("keyword").trim();
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject m : rows(c, myCommerce(c).getIntValue("id"), c.integer("status", 0))) {
            JSONObject card = HomeApi.card(c, m.getIntValue("accountId"), "PERSON");
            card.fluentPut("commerceName", card.getString("companyName")).put("remark", m.getString("remark"));
            if ((card.getString("userName") + card.getString("companyName")).contains(keyword)) out.add(0, card);
        }
        return c.page(out);
    }

    /** Passes (1) or rejects (2, with the reason as remark) an application to the commerce I manage. */
    private static Object review(Ctx c, int status, String remark) {
        JSONObject m = membership(c, myCommerce(c).getIntValue("id"), c.integer("accountId", 0));
        if (m == null || m.getIntValue("checkStatus") != 0) throw new ApiError(500, "no pending application of " + c.str("accountId"));
        m.put("checkStatus", status);
        if (status == 2) m.put("remark", remark);
        return "";
    }
}
