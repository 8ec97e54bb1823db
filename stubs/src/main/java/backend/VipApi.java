// Stand-in for the app's backend (which can't be had here): the Mine area's wallet, withdrawal, VIP levels, factory certification, push service and comment ads.
package backend;

import static backend.Handlers.me;
import static backend.Handlers.row;

import backend.Ctx.ApiError;
import backend.Ctx.Handler;
import com.alibaba.fastjson.JSONObject;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

/**
 * Points are the wallet's money (1 point = 1 yuan = 100 cents). Paid services are pay-orders {order, kind, accountId, title,
 * transactionFee (cents), actuallyPoints, paid} in the table payOrder, paid with points by MallApi's pointsOrder. A paid order's effect
 * is applied once, by settle, when the app checks the order.
 */
final class VipApi {
    private static final String POINTS = "/api/points/v1/", VIP = "/api/member/v1/vip/", AUTH = "/api/member/v1/company/admin/authentication/",
            PUSH = "/api/member/v2/push/", AD = "/api/bbs/v1/procurement/guest/";

    private VipApi() {
    }

    static void register(StandInServer s) {
        s.seed("vip.json");
        s.on(POINTS + "commission/admin/getCommission", c -> {
            JSONObject w = c.store.mine("wallet", c.me());
            return new JSONObject().fluentPut("money", w.get("money")).fluentPut("drawingMoney", w.get("drawingMoney"));
        });
        s.on(POINTS + "commission/admin/detailList", Handlers.list("walletDetail", true));
        s.on(POINTS + "commission/admin/getDefaultCode", me("referral"));
        s.on(POINTS + "draw/admin/getCard", c -> c.store.where("card", "accountId", c.me()));
        s.on(POINTS + "draw/admin/addCard", c -> card(c, 0, c.need("accountNo"), c.need("bank")));
        s.on(POINTS + "draw/ali/addAliCard", c -> card(c, 1, c.need("phone"), ""));
        s.on(POINTS + "draw/ali/addWxCard", c -> card(c, 2, c.need("openId"), ""));
        s.on(POINTS + "draw/admin/checkPassword", c -> {
            drawPass(c);
            return "";
        });
        s.on(POINTS + "draw/admin/setPassword", VipApi::setPassword);
        s.on(POINTS + "draw/admin/submitDrawApply", VipApi::drawApply);

        s.on(VIP + "vip", me("member"));
        s.on(VIP + "setting", c -> c.store.table("vipLevel"));
        s.on(VIP + "settingDetail", c -> c.store.where("cardSelect", "level", c.integer("level", 0)));
        s.on(VIP + "createPayOrder", VipApi::vipOrder);
        s.on(VIP + "renew", paid("VIP"));
        s.on(VIP + "supperCompany", VipApi::superCompany);

        s.on(AUTH + "get", c -> new JSONObject().fluentPut("checkStatus", c.store.mine("factoryAuth", c.me()).getString("checkStatus"))
                .fluentPut("cost", setting(c, "authCost")).fluentPut("content", c.store.setting("authContent", "")));
        s.on(AUTH + "createPayOrder", c -> {
            if (!c.store.mine("factoryAuth", c.me()).getString("checkStatus").isEmpty()) throw new ApiError(500, "the factory certification is already bought");
            return order(c, "AUTH", "Factory certification", setting(c, "authCost"));
        });
        s.on(AUTH + "dredgeAuthentication", paid("AUTH"));
        s.on(AUTH + "getAuthentication", VipApi::getAuthentication);
        s.on(AUTH + "authentication", VipApi::authentication);

        s.on(PUSH + "productList", c -> c.store.table("pushProduct"));
        s.on(PUSH + "index", me("push"));
        s.on(PUSH + "switchPush", c -> pushSwitch(c, 1));
        s.on(PUSH + "closePush", c -> pushSwitch(c, 0));
        s.on(PUSH + "createOrder", c -> {
            JSONObject p = row(c, "pushProduct", "productId", false);
            return order(c, "PUSH", p.getString("title"), p.getIntValue("price")).fluentPut("productId", p.getIntValue("id"));
        });
        s.on(PUSH + "renewOrder", paid("PUSH"));
        s.on(PUSH + "myTagList", c -> {
            List<JSONObject> tags = c.store.where("pushTag", "accountId", c.me());
            for (JSONObject t : tags) t.put("useCnt", matches(c, t.getString("title")).size());
            return tags;
        });
        s.on(PUSH + "addTag", VipApi::addPushTag);
        s.on(PUSH + "removeTag", Handlers.delete("pushTag", "tagId"));
        s.on(PUSH + "pushListOf", c -> c.page(matches(c, row(c, "pushTag", "tagId", true).getString("title"))));

        s.on(AD + "commentAdvertis", c -> c.store.insert("advert", author(c).fluentPut("content", c.need("content"))));
        s.on(AD + "commentAdvertisList", Handlers.list("advert", true));
        s.on(AD + "deleteCommentAdvertis", Handlers.delete("advert", "id"));
        s.on(AD + "createPayOrder", c -> order(c, "AD", c.integer("payType", 1) == 1 ? "Publish a comment ad" : "Raise my ad's rank",
                c.integer("transactionFee", 0)).fluentPut("payType", c.integer("payType", 1)));
        s.on(AD + "finish", paid("AD"));
        s.on(AD + "releaseCommentAdver", VipApi::releaseAd);
        s.on(AD + "releaseCommentAdverList", c -> c.page(ranked(c, c.integer("accountId", 0))));
        s.on(AD + "myReleaseRank", VipApi::myRank);
        s.on(AD + "adverUpRank", c -> {
            JSONObject ad = row(c, "advertRelease", "id", true);
            ad.put("price", ad.getIntValue("price") + paidAd(c, 2, ad.getIntValue("id")).getIntValue("transactionFee"));
            return "";
        });
    }

    private static int setting(Ctx c, String name) {
        return Integer.parseInt(c.store.setting(name, "0"));
    }

    /** The caller's pay password; 4104 when none is set. */
    private static String drawPass(Ctx c) {
        String pass = c.store.mine("wallet", c.me()).getString("drawPass");
        if (pass.isEmpty()) throw new ApiError(4104, "please set a payment password first");
        return pass;
    }

    /** Binds the account of one kind (0 bank, 1 Alipay, 2 WeChat): one row per kind, replaced on each binding. */
    private static Object card(Ctx c, int status, String accountNo, String bank) {
        c.store.table("card").removeIf(r -> r.getIntValue("accountId") == c.me() && r.getIntValue("status") == status);
        c.store.insert("card", new JSONObject().fluentPut("accountId", c.me()).fluentPut("accountName", c.need("accountName"))
                .fluentPut("accountNo", accountNo).fluentPut("bank", bank).fluentPut("status", status));
        return "";
    }

    /** The first password is set as given; changing it needs the payPass SMS code sent to the account's phone. */
    private static Object setPassword(Ctx c) {
        JSONObject wallet = c.store.mine("wallet", c.me());
        String pass = c.need("drawPass");
        if (!pass.matches("\\d{6}")) throw new ApiError(500, "the payment password is 6 digits");
        if (!wallet.getString("drawPass").isEmpty()) {
            String phone = c.store.get("account", c.me()).getString("phone");
            if (!phone.equals(c.str("phone"))) throw new ApiError(500, "this is not your phone number");
            AccountApi.checkCode(c, phone, "payPass", c.need("verifyCode"));
        }
        wallet.put("drawPass", pass);
        return "";
    }

    /** Checks the pay password, and gives the caller's bound account of the kind drawType (as card's status). */
    static JSONObject drawCard(Ctx c) {
        if (!drawPass(c).equals(c.str("drawPass"))) throw new ApiError(500, "wrong payment password");
        for (JSONObject r : c.store.where("card", "accountId", c.me())) if (r.getIntValue("status") == c.integer("drawType", 0)) return r;
        throw new ApiError(500, "please bind the account to withdraw to first");
    }

    /** Moves points from the balance to drawingMoney until the withdrawal is paid out to the bound account. */
    private static Object drawApply(Ctx c) {
        JSONObject card = drawCard(c), wallet = c.store.mine("wallet", c.me());
        int type = card.getIntValue("status"), money = c.integer("money", 0);
        if (money < 10) throw new ApiError(500, "withdraw at least 10 points");
        if (money > wallet.getIntValue("money")) throw new ApiError(500, "not enough points");
        wallet.fluentPut("money", wallet.getIntValue("money") - money).put("drawingMoney", wallet.getIntValue("drawingMoney") + money);
        c.store.insert("drawApply", new JSONObject().fluentPut("accountId", c.me()).fluentPut("drawType", type).fluentPut("money", money)
                .fluentPut("accountNo", card.getString("accountNo")).fluentPut("status", "ING").fluentPut("createTime", Store.now()));
        detail(c, 3, "Withdrawal to " + card.getString("accountName"), -money);
        return "";
    }

    /** A line of the points history (changeType 1 income, 2 payment, 3 withdrawal). */
    static void detail(Ctx c, int changeType, String descs, int money) {
        c.store.insert("walletDetail", new JSONObject().fluentPut("accountId", c.me()).fluentPut("changeType", changeType)
                .fluentPut("descs", descs).fluentPut("money", money).fluentPut("createTime", Store.now()));
    }

    /** A pay-order of the caller; fee in cents, its price in points is fee / 100 rounded up. */
    private static JSONObject order(Ctx c, String kind, String title, int fee) {
        JSONObject o = c.store.insert("payOrder", new JSONObject().fluentPut("order", kind + System.currentTimeMillis() + c.store.nextId("orderSn"))
                .fluentPut("kind", kind).fluentPut("accountId", c.me()).fluentPut("title", title).fluentPut("transactionFee", fee)
                .fluentPut("actuallyPoints", (fee + 99) / 100).fluentPut("paid", false).fluentPut("createTime", Store.now()));
        return o.fluentPut("orderId", o.getIntValue("id"));
    }

    /** A VIP level for a year, or for the days of the chosen card (levelDetail). */
    private static Object vipOrder(Ctx c) {
        int level = c.integer("level", 0);
        JSONObject vip = c.store.find("vipLevel", "level", level), card = c.store.get("cardSelect", c.integer("levelDetail", 0));
        if (vip == null || level == 5) throw new ApiError(500, "level " + level + " can't be bought");
        if (card != null && card.getIntValue("level") != level) card = null;
        return order(c, "VIP", vip.getString("name") + (card == null ? "" : " " + card.getString("name")),
                card == null ? vip.getIntValue("yearCost") : card.getIntValue("money"))
                .fluentPut("level", level).fluentPut("days", card == null ? 365 : card.getIntValue("day")).fluentPut("code", c.str("code"));
    }

    /** Checks that the caller's order of that kind is paid, and applies it. */
    private static Handler paid(String kind) {
        return c -> {
            JSONObject o = c.store.find("payOrder", "order", c.need("order"));
            if (o == null || o.getIntValue("accountId") != c.me() || !kind.equals(o.getString("kind"))) throw new ApiError(500, "order not found");
            if (!o.getBooleanValue("paid")) throw new ApiError(500, "the order is not paid");
            settle(c.store, o);
            return "";
        };
    }

    /** Applies a paid VIP, AUTH or PUSH order once: opens or extends the level, unlocks the certification form, adds push messages. */
    static void settle(Store store, JSONObject o) {
        if (!o.getBooleanValue("paid") || o.getBooleanValue("settled")) return;
        o.put("settled", true);
        int me = o.getIntValue("accountId");
        switch (o.getString("kind")) {
            case "VIP" -> {
                JSONObject m = store.mine("member", me);
                String n = "level" + o.getIntValue("level"), end = m.getString(n + "endDateTime");
                DateTimeFormatter f = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
                boolean open = m.getIntValue(n) == 1 && end.compareTo(Store.now()) > 0;
                if (!open) m.put(n + "startDateTime", Store.now());
                LocalDateTime from = open ? LocalDateTime.parse(end, f) : LocalDateTime.now();
                m.fluentPut(n, 1).put(n + "endDateTime", from.plusDays(o.getIntValue("days")).format(f));
                if (m.containsKey(n + "CheckStatus") && m.getString(n + "CheckStatus").isEmpty()) m.put(n + "CheckStatus", "NOT");
            }
            case "AUTH" -> store.mine("factoryAuth", me).put("checkStatus", "NOT");
            case "PUSH" -> {
                JSONObject push = store.mine("push", me);
                push.put("num", push.getIntValue("num") + store.get("pushProduct", o.getIntValue("productId")).getIntValue("count"));
            }
            default -> {
            }
        }
    }

    /** A company member (level 2) applies for the super company level, which the back office then reviews. */
    private static Object superCompany(Ctx c) {
        JSONObject m = c.store.mine("member", c.me());
        if (m.getIntValue("level2") != 1) throw new ApiError(500, "open the company card first");
        m.fluentPut("level5", 1).put("level5CheckStatus", "ING");
        return "";
    }

    /** An account's certification, with the store name and logo of its company card. */
    private static Object getAuthentication(Ctx c) {
        int id = c.integer("accountId", 0) > 0 ? c.integer("accountId", 0) : c.me();
        JSONObject auth = c.store.find("factoryAuth", "accountId", id), co = c.store.find("company", "accountId", id);
        JSONObject out = (JSONObject) (auth != null ? auth : c.store.defaults.getJSONObject("factoryAuth")).clone();
        if (co != null) out.fluentPut("storeName", co.getString("name")).put("logo", co.getString("logo"));
        return out;
    }

    /** Saves the certification form once it is bought; a first submission goes to review (ING). */
    private static Object authentication(Ctx c) {
        JSONObject auth = c.store.mine("factoryAuth", c.me());
        if (auth.getString("checkStatus").isEmpty()) throw new ApiError(500, "please buy the factory certification first");
        c.store.merge("factoryAuth", auth, c.p, Set.of("accountId", "checkStatus", "storeName", "logo"));
        if ("NOT".equals(auth.getString("checkStatus"))) auth.put("checkStatus", "ING");
        return "";
    }

    private static Object pushSwitch(Ctx c, int on) {
        c.store.mine("push", c.me()).put("switchPush", on);
        return "";
    }

    /** A keyword tag needs push messages left and must be new. */
    private static Object addPushTag(Ctx c) {
        String title = c.need("title");
        if (c.store.mine("push", c.me()).getIntValue("num") <= 0) throw new ApiError(500, "please buy a push package first");
        for (JSONObject t : c.store.where("pushTag", "accountId", c.me()))
            if (t.getString("title").equals(title)) throw new ApiError(500, "this keyword is already added");
        c.store.insert("pushTag", new JSONObject().fluentPut("accountId", c.me()).fluentPut("title", title));
        return "";
    }

    /** Open procurement posts whose product name or description holds the keyword, newest first. */
    private static List<JSONObject> matches(Ctx c, String keyword) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject r : c.store.table("procurement"))
            if (!"YES".equals(r.getString("isDelete")) && !"END".equals(r.getString("status"))
                    && (String.valueOf(r.get("productName")).contains(keyword) || String.valueOf(r.get("productDescription")).contains(keyword))) out.add(0, r);
        return out;
    }

    /** The caller's name and avatar for an ad row. */
    private static JSONObject author(Ctx c) {
        JSONObject u = c.store.mine("user", c.me());
        return new JSONObject().fluentPut("accountId", c.me()).fluentPut("name", u.getString("lastName") + u.getString("firstName"))
                .fluentPut("avatar", u.getString("avatar")).fluentPut("createTime", Store.now());
    }

    /** Publishes one of the caller's ads at the price paid for publishing it; an account has one published ad at a time. */
    private static Object releaseAd(Ctx c) {
        JSONObject ad = row(c, "advert", "id", true);
        if (!ranked(c, c.me()).isEmpty()) throw new ApiError(500, "an account publishes one ad at a time");
        int price = paidAd(c, 1, ad.getIntValue("id")).getIntValue("transactionFee");
        return c.store.insert("advertRelease", author(c).fluentPut("commentId", ad.getIntValue("id")).fluentPut("content", ad.getString("content"))
                .fluentPut("price", price).fluentPut("publish", true));
    }

    /** Uses up a paid ad order of the caller of that payType (1 publish, 2 raise the rank) for the ad; 500 when there is none. */
    private static JSONObject paidAd(Ctx c, int payType, int adId) {
        for (JSONObject o : c.store.where("payOrder", "accountId", c.me()))
            if ("AD".equals(o.getString("kind")) && o.getBooleanValue("paid") && o.getIntValue("payType") == payType && !o.containsKey("adId")) {
                o.put("adId", adId);
                return o;
            }
        throw new ApiError(500, "the ad is not paid");
    }

    /** Published ads (of one account when accountId > 0), highest price first, then oldest first. */
    private static List<JSONObject> ranked(Ctx c, int accountId) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject r : c.store.table("advertRelease")) if (accountId <= 0 || r.getIntValue("accountId") == accountId) out.add(r);
        out.sort(Comparator.comparingInt((JSONObject r) -> -r.getIntValue("price")).thenComparingInt(r -> r.getIntValue("id")));
        return out;
    }

    /** The app reads the rank from the answer's status (MineAdRankActivity), so the rank (1 = first) is answered there. */
    private static Object myRank(Ctx c) {
        List<JSONObject> all = ranked(c, 0);
        for (int i = 0; i < all.size(); i++)
            if (all.get(i).getIntValue("accountId") == c.integer("accountId", 0)) throw new ApiError(i + 1, "rank");
        throw new ApiError(500, "no published ad");
    }
}
