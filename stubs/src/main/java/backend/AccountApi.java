// Stand-in for the app's backend (which can't be had here): the account endpoints (login, SMS codes, profile, privacy, settings, version).
package backend;

import static backend.Handlers.append;
import static backend.Handlers.me;
import static backend.Handlers.saveMe;

import backend.Ctx.ApiError;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.UUID;

/**
 * Answers the account endpoints of the in-process server from its Store tables. register() binds
 * each path to a handler. Each handler reads its parameters from the Ctx, reads or changes rows,
 * and returns a JSON object, a row or an empty string; a rejected request throws ApiError with
 * status 500. Verification codes tie the calls in order: sendCode keeps one row per phone and
 * kind, and checkCode deletes the row it accepts. So each code opens only one of phoneRegister,
 * resetPassword or setPlatform, and a new sendCode is needed before the next.
 */
final class AccountApi {
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final Set<String> CODE_KINDS = Set.of("register", "rePass", "newLogin", "bind", "payPass");

    private AccountApi() {
    }

    static void register(StandInServer s) {
        s.on("/api/login/v1/login/VerificationCodeParam", AccountApi::sendCode);
        s.on("/api/login/v1/login/phoneLogin", AccountApi::login);
        s.on("/api/login/v1/register/phoneRegister", AccountApi::phoneRegister);
        s.on("/api/login/v1/password/smsCodeResetPassword", AccountApi::resetPassword);
        s.on("/api/login/v1/login/setPlatform", AccountApi::setPlatform);
        s.on("/api/v1/app/setting/cancellation", AccountApi::cancellation);

        s.on("/api/member/v1/general/admin/get", me("user"));
        s.on("/api/member/v1/general/admin/modify", AccountApi::generalModify);
        s.on("/api/member/v1/company/admin/get", me("company"));
        s.on("/api/member/v1/company/admin/modify", AccountApi::companyModify);
        s.on("/api/member/v1/company/admin/addDisplay", c -> images(c, "displayImg", "displayList"));
        s.on("/api/member/v1/company/admin/addProductDisplay", c -> images(c, "productImg", "productDisplayList"));
        s.on("/api/member/v1/company/admin/addProductTag", AccountApi::addProductTag);
        s.on("/api/member/v1/company/admin/addProductTagRenew", AccountApi::addProductTagRenew);
        s.on("/api/member/v1/company/admin/deleteProductTag", AccountApi::deleteProductTag);
        s.on("/api/member/v1/general/admin/msgCount", AccountApi::msgCount);
        s.on("/api/member/v1/privacy/admin/get", me("privacy"));
        s.on("/api/member/v1/privacy/admin/modify", AccountApi::privacyModify);
        s.on("/api/member/v1/general/admin/getPrivacySetting", me("privacySetting"));
        s.on("/api/member/v1/general/admin/settingPrivacy", saveMe("privacySetting"));

        s.on("/api/v1/basic/feedback", append("feedback"));
        s.on("/api/v1/app/setting/get", c -> c.store.table("appSetting"));
        s.on("/api/v1/app/setting/getAppVersion", AccountApi::appVersion);
        // The upload token is a random UUID with nothing signed in it. A real Qiniu upload token
        // encodes an access key, a signature and an upload policy, so this value only satisfies
        // callers that pass it along unchecked.
        s.on("/api/file/v1/qiniu/getToken", c -> new JSONObject().fluentPut("token", UUID.randomUUID().toString()));
        s.on("/api/bbs/v1/industry/list/procurementTag", c -> c.store.table("industry"));
    }

    private static JSONObject account(Ctx c, String phone) {
        return c.store.find("account", "phone", phone);
    }

    /** Generates a code for (phone, checkForm), keeps it in the table smsCode and prints it to the log. */
    private static Object sendCode(Ctx c) {
        String phone = c.need("phone"), kind = c.need("checkForm");
        if (!CODE_KINDS.contains(kind)) throw new ApiError(500, "unknown checkForm: " + kind);
        boolean known = account(c, phone) != null;
        if (kind.equals("register") && known) throw new ApiError(500, "this phone number is already registered");
        if (!known && !kind.equals("register") && !kind.equals("bind")) throw new ApiError(500, "this phone number is not registered");
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        c.store.table("smsCode").removeIf(r -> phone.equals(r.getString("phone")) && kind.equals(r.getString("checkForm")));
        c.store.insert("smsCode", new JSONObject().fluentPut("phone", phone).fluentPut("checkForm", kind).fluentPut("code", code).fluentPut("createTime", Store.now()));
        // No SMS is sent. The six-digit code reaches the user only through this printed line, so
        // whoever drives the app must read it from the output and type it back through the code
        // step.
        System.out.println("SMS code for " + phone + " (" + kind + "): " + code);
        return "";
    }

    /** Consumes the code last sent to (phone, kind); 500 when it does not match. */
    static void checkCode(Ctx c, String phone, String kind, String code) {
        JSONObject row = null;
        for (JSONObject r : c.store.where("smsCode", "phone", phone)) if (kind.equals(r.getString("checkForm"))) row = r;
        if (row == null || !row.getString("code").equals(code.trim())) throw new ApiError(500, "wrong verification code");
        c.store.table("smsCode").remove(row);
    }

    private static Object login(Ctx c) {
        JSONObject acc = account(c, c.need("phone"));
        if (acc == null) throw new ApiError(500, "this phone number is not registered");
        if (!acc.getString("password").equalsIgnoreCase(c.need("password"))) throw new ApiError(500, "wrong phone number or password");
        String token = UUID.randomUUID().toString().replace("-", "");
        c.store.insert("token", new JSONObject().fluentPut("token", token).fluentPut("accountId", acc.getIntValue("id"))
                .fluentPut("uuid", c.uuid).fluentPut("createTime", Store.now()));
        boolean newDevice = "1".equals(c.store.setting("newDeviceCode", "0")) && !c.uuid.equals(acc.getString("uuid"));
        return new JSONObject().fluentPut("isNeedCode", newDevice).fluentPut("token", token).fluentPut("isRegisted", true);
    }

    /** Creates the account and its row in every per-account table (a default row with an accountId). */
    private static Object phoneRegister(Ctx c) {
        String phone = c.need("phone"), password = c.need("password");
        if (account(c, phone) != null) throw new ApiError(500, "this phone number is already registered");
        checkCode(c, phone, "register", c.need("smsCode"));
        int id = c.store.insert("account", new JSONObject().fluentPut("phone", phone).fluentPut("password", password)
                .fluentPut("createTime", Store.now())).getIntValue("id");
        for (String table : c.store.defaults.keySet())
            if (c.store.defaults.getJSONObject(table).containsKey("accountId")) c.store.mine(table, id);
        c.store.mine("user", id).put("phone", phone);
        return new JSONObject();
    }

    private static Object resetPassword(Ctx c) {
        String phone = c.need("phone");
        JSONObject acc = account(c, phone);
        if (acc == null) throw new ApiError(500, "this phone number is not registered");
        checkCode(c, phone, "rePass", c.need("smsCode"));
        acc.put("password", c.need("newPassword"));
        return new JSONObject();
    }

    /** Confirms a login from a new device with the newLogin code. */
    private static Object setPlatform(Ctx c) {
        String phone = c.need("phone");
        JSONObject acc = account(c, phone);
        if (acc == null) throw new ApiError(500, "this phone number is not registered");
        checkCode(c, phone, "newLogin", c.need("verifyCode"));
        acc.fluentPut("platform", c.str("platform")).put("uuid", c.str("uuid"));
        return "";
    }

    /** Deletes the account with all its rows, relations and tokens. */
    private static Object cancellation(Ctx c) {
        c.store.dropAccount(c.me());
        return "";
    }

    /** Profile edit; with both names filled in, the profile goes to review, whose result is the setting reviewResult. */
    private static Object generalModify(Ctx c) {
        JSONObject u = c.store.mine("user", c.me());
        c.store.merge("user", u, c.p, Set.of("accountId", "checkStatus", "checkExplain"));
        if (!u.getString("lastName").isEmpty() && !u.getString("firstName").isEmpty() && !"PASS".equals(u.getString("checkStatus")))
            u.put("checkStatus", c.store.setting("reviewResult", "PASS"));
        return "";
    }

    /** Company edit. The image and tag lists have their own endpoints; names come from the industry and region tables. */
    private static Object companyModify(Ctx c) {
        JSONObject co = c.store.mine("company", c.me());
        String oldName = co.getString("name");
        c.store.merge("company", co, c.p, Set.of("accountId", "displayList", "productDisplayList", "productTagList",
                "checkCompanyName", "checkSetting", "industryName"));
        if (!oldName.isEmpty() && !oldName.equals(co.getString("name"))) co.put("checkCompanyName", 1);
        JSONObject industry = c.store.get("industry", co.getIntValue("industryId"));
        if (industry != null) co.put("industryName", industry.getString("name"));
        String area = co.getString("areaCode");
        if (area.length() == 6) {
            co.fluentPut("provinceCode", area.substring(0, 2) + "0000").put("cityCode", area.substring(0, 4) + "00");
            for (String level : new String[] {"province", "city", "area"}) {
                JSONObject region = c.store.find("region", "code", co.getString(level + "Code"));
                if (region != null) co.put(level + "Name", region.getString("name"));
            }
        }
        return "";
    }

    /** Replaces a company image list with the posted URLs (a JSON array), as rows {id, field}. */
    private static Object images(Ctx c, String field, String listName) {
        JSONArray rows = new JSONArray();
        for (Object url : c.list(field))
            rows.add(new JSONObject().fluentPut("id", "img" + c.store.nextId("companyImage")).fluentPut(field, String.valueOf(url)));
        c.store.mine("company", c.me()).put(listName, rows);
        return "";
    }

    /** The first freeProductTags tags are free and added at once; later ones make a TAG pay-order, added by addProductTagRenew once paid. */
    private static Object addProductTag(Ctx c) {
        String name = c.need("tagName");
        JSONObject co = c.store.mine("company", c.me());
        if (co.getJSONArray("productTagList").size() < Integer.parseInt(c.store.setting("freeProductTags", "3")))
            return new JSONObject().fluentPut("tagId", addTag(c, co, name)).fluentPut("tagName", name);
        JSONObject order = c.store.insert("payOrder", new JSONObject().fluentPut("order", "TAG" + System.currentTimeMillis() + c.store.nextId("orderSn"))
                .fluentPut("kind", "TAG").fluentPut("accountId", c.me()).fluentPut("title", "Product tag: " + name).fluentPut("tagName", name)
                .fluentPut("transactionFee", Double.parseDouble(c.store.setting("productTagFee", "10")))
                .fluentPut("actuallyPoints", Integer.parseInt(c.store.setting("productTagPoints", "1000")))
                .fluentPut("paid", false).fluentPut("tagId", "").fluentPut("createTime", Store.now()));
        return pick(order, "order", "title", "tagName", "transactionFee", "actuallyPoints");
    }

    private static Object addProductTagRenew(Ctx c) {
        JSONObject order = c.store.find("payOrder", "order", c.need("order"));
        if (order == null || order.getIntValue("accountId") != c.me()) throw new ApiError(500, "order not found");
        if (!order.getBooleanValue("paid")) throw new ApiError(500, "the order is not paid");
        if (order.getString("tagId").isEmpty()) order.put("tagId", addTag(c, c.store.mine("company", c.me()), order.getString("tagName")));
        return pick(order, "order", "tagId", "tagName", "title", "transactionFee", "actuallyPoints");
    }

    private static String addTag(Ctx c, JSONObject company, String name) {
        String id = "tag" + c.store.nextId("productTag");
        company.getJSONArray("productTagList").add(new JSONObject().fluentPut("id", id).fluentPut("tagName", name));
        return id;
    }

    private static Object deleteProductTag(Ctx c) {
        String id = c.need("tagId");
        if (!c.store.mine("company", c.me()).getJSONArray("productTagList").removeIf(t -> id.equals(((JSONObject) t).getString("id"))))
            throw new ApiError(500, "tag " + id + " not found");
        return "";
    }

    /** Real-name certification: with both ID card images the record goes to review (setting reviewResult). */
    private static Object privacyModify(Ctx c) {
        JSONObject p = c.store.mine("privacy", c.me());
        c.store.merge("privacy", p, c.p, Set.of("accountId", "checkStatus", "checkStatusExplain"));
        if (!p.getString("idCardFrontImg").isEmpty() && !p.getString("idCardContraryImg").isEmpty())
            p.put("checkStatus", c.store.setting("reviewResult", "PASS"));
        return "";
    }

    /** The Mine tab's counters: stores I follow, cards I collected, things I liked. */
    private static Object msgCount(Ctx c) {
        int me = c.me();
        return new JSONObject().fluentPut("storeCount", c.store.countFrom("attentionStore", me))
                .fluentPut("cardCount", c.store.countFrom("collectCard", me)).fluentPut("likeCount", c.store.countFrom("like", me));
    }

    /** The newest version kept for the platform. */
    private static Object appVersion(Ctx c) {
        String platform = c.has("platform") ? c.str("platform") : "Android";
        List<JSONObject> rows = new ArrayList<>(c.store.where("appVersion", "platform", platform));
        rows.sort((a, b) -> b.getIntValue("versionNum") - a.getIntValue("versionNum"));
        if (rows.isEmpty()) throw new ApiError(500, "no version for " + platform);
        return rows.get(0);
    }

    private static JSONObject pick(JSONObject row, String... keys) {
        JSONObject out = new JSONObject(true);
        for (String k : keys) if (row.get(k) != null) out.put(k, row.get(k));
        return out;
    }
}
