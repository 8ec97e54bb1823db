// Stand-in for the app's backend (which can't be had here): the IM bookkeeping endpoints (rongcloud token, friend list, groups and their members).
package backend;

import backend.Ctx.ApiError;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;

/** Friends are the symmetric relation "friend" (HomeApi adds and deletes them); group rows live in "imGroup", with the relations "groupMember" and "groupAdmin" (account to group row). */
final class ImApi {
    private ImApi() {
    }

    static void register(StandInServer s) {
        s.seed("im.json");
        s.on("/api/im/v1/rongcloud/token", ImApi::token);
        s.on("/api/im/v1/friend/list", ImApi::friendList);
        s.on("/api/im/v1/rongcloud/group/list", ImApi::groupList);
        s.on("/api/im/v1/rongcloud/group/customCreate", ImApi::create);
        s.on("/api/im/v1/rongcloud/group/groupDetail", c -> detail(c, group(c, false)));
        s.on("/api/im/v1/rongcloud/group/editGroup", ImApi::edit);
        s.on("/api/im/v1/rongcloud/group/inviteJoin", ImApi::invite);
        s.on("/api/im/v1/rongcloud/group/quit", c -> leave(c, group(c, true), c.me()));
        s.on("/api/im/v1/rongcloud/group/adminQuit", ImApi::kick);
        s.on("/api/im/v1/rongcloud/group/setGroupAdmin", c -> admin(c, true));
        s.on("/api/im/v1/rongcloud/group/cancelGroupAdmin", c -> admin(c, false));
        s.on("/api/im/v1/rongcloud/group/dismiss", ImApi::dismiss);
    }

    /** The IM user id of an account is its id; only the caller's own answer carries a token. */
    private static Object token(Ctx c) {
        int id = c.integer("value", 0);
        account(c, id);
        return new JSONObject().fluentPut("userId", String.valueOf(id)).fluentPut("token", id == c.me() ? UUID.randomUUID().toString() : "");
    }

    private static void account(Ctx c, int id) {
        if (c.store.get("account", id) == null) throw new ApiError(500, "user " + id + " not found");
    }

    /** A UserCardBean of a friend or a group member. */
    private static JSONObject card(Ctx c, int id) {
        account(c, id);
        JSONObject u = c.store.mine("user", id), co = c.store.find("company", "accountId", id);
        return new JSONObject(true).fluentPut("id", id).fluentPut("rongCloudUserId", id).fluentPut("avatar", u.getString("avatar"))
                .fluentPut("lastName", u.getString("lastName")).fluentPut("firstName", u.getString("firstName"))
                .fluentPut("userName", u.getString("lastName") + u.getString("firstName")).fluentPut("phone", u.getString("phone"))
                .fluentPut("companyName", co == null ? "" : co.getString("name"));
    }

    /** My friends whose name or phone holds the keyword, as FriendBean. */
    private static Object friendList(Ctx c) {
        int me = c.me();
        String keyword = c.str("keyword").trim();
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject r : c.store.where("rel", "kind", "friend")) {
            if (r.getIntValue("from") != me) continue;
            JSONObject card = card(c, r.getIntValue("to"));
            if (!card.getString("userName").contains(keyword) && !card.getString("phone").contains(keyword)) continue;
            JSONObject f = new JSONObject(true).fluentPut("rongCloudUserId", card.getString("id"));
            for (String k : new String[] {"id", "avatar", "lastName", "firstName"}) f.put(k, card.get(k));
            rows.add(f);
        }
        return rows;
    }

    /** The group of the groupId parameter; when alive, one not dismissed. */
    private static JSONObject group(Ctx c, boolean alive) {
        JSONObject g = c.store.find("imGroup", "groupId", c.need("groupId"));
        if (g == null) throw new ApiError(500, "group " + c.str("groupId") + " not found");
        if (alive && g.getIntValue("isDelete") == 1) throw new ApiError(500, "the group has been dismissed");
        return g;
    }

    private static boolean is(Ctx c, String kind, JSONObject g, int account) {
        return c.store.linked(kind, account, g.getIntValue("id"));
    }

    private static void need(boolean ok, String message) {
        if (!ok) throw new ApiError(500, message);
    }

    /** A ContactGroupBean: the members (creator first) with their admin flags, and the caller's. */
    private static JSONObject detail(Ctx c, JSONObject g) {
        int creator = g.getIntValue("createAccountId");
        List<Integer> ids = new ArrayList<>();
        for (JSONObject r : c.store.where("rel", "kind", "groupMember")) if (r.getIntValue("to") == g.getIntValue("id")) ids.add(r.getIntValue("from"));
        ids.sort(Comparator.comparing(id -> id != creator));
        JSONArray members = new JSONArray();
        for (int id : ids) members.add(card(c, id).fluentPut("isAdmin", is(c, "groupAdmin", g, id) ? 1 : 0));
        JSONObject out = new JSONObject(true);
        out.putAll(g);
        return out.fluentPut("id", g.getString("groupId")).fluentPut("groupName", g.getString("name")).fluentPut("memberList", members)
                .fluentPut("peopleNumber", members.size()).fluentPut("isAdmin", is(c, "groupAdmin", g, c.me()) ? 1 : 0);
    }

    /** The caller's groups, not dismissed, whose name holds the keyword; newest first. */
    private static Object groupList(Ctx c) {
        int me = c.me();
        String keyword = c.str("keyword").trim();
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject g : c.store.table("imGroup"))
            if (is(c, "groupMember", g, me) && g.getIntValue("isDelete") == 0 && g.getString("name").contains(keyword)) rows.add(0, detail(c, g));
        return rows;
    }

    private static void join(Ctx c, JSONObject g, int account) {
        account(c, account);
        if (is(c, "groupMember", g, account)) return;
        int count = 0;
        for (JSONObject r : c.store.where("rel", "kind", "groupMember")) if (r.getIntValue("to") == g.getIntValue("id")) count++;
        need(count < g.getIntValue("peopleMaxNumber"), "the group is full");
        c.store.link("groupMember", account, g.getIntValue("id"));
    }

    /** A CUSTOM group with the caller as creator and admin and the listed accounts as members; answers its groupId. */
    private static Object create(Ctx c) {
        int me = c.me();
        JSONObject g = c.store.insert("imGroup", new JSONObject().fluentPut("name", c.need("groupName")).fluentPut("avatar", c.str("avatar"))
                .fluentPut("createAccountId", me).fluentPut("createTime", Store.now()));
        g.put("groupId", "CUSTOM" + g.getIntValue("id"));
        join(c, g, me);
        c.store.link("groupAdmin", me, g.getIntValue("id"));
        for (Object id : c.list("memberList")) join(c, g, Store.toInt(id, 0));
        return g.getString("groupId");
    }

    /** Admins change the name, the avatar or the notice (which stamps its time). */
    private static Object edit(Ctx c) {
        JSONObject g = group(c, true);
        need(is(c, "groupAdmin", g, c.me()), "only group admins can edit the group");
        if (c.has("groupName")) g.put("name", c.need("groupName"));
        if (c.has("avatar")) g.put("avatar", c.str("avatar"));
        if (c.has("notice")) g.fluentPut("notice", c.str("notice")).put("noticeDataTime", Store.now());
        return "";
    }

    /** Any member invites the accounts of inviteAccount (a JSON array) and inviteAccountId. */
    private static Object invite(Ctx c) {
        JSONObject g = group(c, true);
        need(is(c, "groupMember", g, c.me()), "you are not in this group");
        JSONArray ids = c.list("inviteAccount");
        if (c.has("inviteAccountId")) ids.add(c.integer("inviteAccountId", 0));
        for (Object id : ids) join(c, g, Store.toInt(id, 0));
        return "";
    }

    /** A member other than the creator leaves (the creator dismisses instead). */
    private static Object leave(Ctx c, JSONObject g, int account) {
        need(account != g.getIntValue("createAccountId"), "the creator can't leave the group; dismiss it instead");
        need(is(c, "groupMember", g, account), "not a member of this group");
        c.store.unlink("groupMember", account, g.getIntValue("id"));
        c.store.unlink("groupAdmin", account, g.getIntValue("id"));
        return "";
    }

    /** Admins remove members; only the creator removes admins. */
    private static Object kick(Ctx c) {
        JSONObject g = group(c, true);
        int me = c.me(), who = c.integer("quitAccountId", 0);
        need(is(c, "groupAdmin", g, me) && (me == g.getIntValue("createAccountId") || !is(c, "groupAdmin", g, who)), "you can't remove this member");
        return leave(c, g, who);
    }

    /** The creator makes a member an admin, or an admin a member again. */
    private static Object admin(Ctx c, boolean set) {
        JSONObject g = group(c, true);
        int who = c.integer("memberAccountId", 0);
        need(c.me() == g.getIntValue("createAccountId"), "only the group creator sets admins");
        need(is(c, "groupMember", g, who) && who != c.me(), "not a member of this group");
        if (set) c.store.link("groupAdmin", who, g.getIntValue("id"));
        else c.store.unlink("groupAdmin", who, g.getIntValue("id"));
        return "";
    }

    private static Object dismiss(Ctx c) {
        JSONObject g = group(c, true);
        need(c.me() == g.getIntValue("createAccountId"), "only the group creator can dismiss the group");
        g.put("isDelete", 1);
        return "";
    }
}
