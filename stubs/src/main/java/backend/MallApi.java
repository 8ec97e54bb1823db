// Stand-in for the app's backend (which can't be had here): the mall (stores, goods, cart, orders, points payment, refunds, evaluations, addresses, my shop).
package backend;

import static backend.Handlers.row;

import backend.Ctx.ApiError;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/** Money is in fen; points are the wallet's money, one a yuan (VipApi). A paid order ships at once (the merchant back end is not part of the app). */
final class MallApi {
    private static final String S = "/api/store/v1/";

    private MallApi() {
    }

    static void register(StandInServer s) {
        s.seed("mall.json");
        s.on(S + "admin/mall/list/withChildren", MallApi::mallTypes);
        s.on(S + "mall/getMallProductList", c -> c.page(goods(c, 0, c.integer("typeId", 0), "mallTypeId")));
        s.on(S + "company/commodityList", c -> c.page(goods(c, row(c, "store", "storeId", false).getIntValue("id"), c.integer("typeId", 0), "typeId")));
        s.on(S + "company/commodityOfId", c -> goods(c, row(c, "product", "id", false)));
        s.on(S + "company/guest/info", c -> storeInfo(c, visit(row(c, "store", "storeId", false))));
        s.on(S + "company/cover", MallApi::covers);
        s.on(S + "company/typeList", c -> c.store.where("storeType", "storeId", c.integer("storeId", 0)));
        s.on(S + "company/modifyCommodity", MallApi::storeWithRecommend);
        s.on(S + "company/attention", c -> follow(c, true));
        s.on(S + "company/attentionCancel", c -> follow(c, false));
        s.on(S + "company/attentionList", MallApi::followedStores);
        s.on(S + "admin/attentionList", MallApi::followers);

        s.on(S + "commodity/cart/addCart", MallApi::addCart);
        s.on(S + "commodity/cart/cutCart", MallApi::cutCart);
        s.on(S + "commodity/cart/deleteCart", c -> {
            c.store.table("cart").removeIf(r -> r.getIntValue("accountId") == c.me() && c.list("cartId").contains(r.getIntValue("id")));
            return "";
        });
        s.on(S + "commodity/cart/myCart", MallApi::myCart);
        s.on(S + "commodity/cart/calculateCartPrice", MallApi::cartPrice);

        s.on(S + "guest/order/affirmOrder", c -> byStore(c, lines(c)));
        s.on(S + "guest/order/placeOrder", MallApi::placeOrder);
        s.on(S + "guest/order/continuePay", c -> payOrder(c, c.store.find("payOrder", "order", myOrder(c, 1).getString("payOrder"))));
        s.on(S + "guest/order/pointsOrder", MallApi::pointsOrder);
        s.on(S + "guest/order/orderList", MallApi::orderList);
        s.on(S + "guest/order/orderDetail", c -> orderBean(c, visibleOrder(c)));
        s.on(S + "guest/order/cancelOrder", MallApi::cancelOrder);
        s.on(S + "guest/order/confirmReceipt", c -> {
            myOrder(c, 3).fluentPut("orderStatus", 4).put("receiveTime", Store.now());
            return "";
        });
        s.on(S + "guest/order/deleteOrder", MallApi::deleteOrder);
        s.on(S + "guest/shipping/synQuery", MallApi::logistics);
        // Returns an empty appId, partnerId and sign, and puts the pay-order number in prepayId. A
        // real WeChat Pay app response carries a merchant app id, a prepay id issued by WeChat and
        // a signature, so the WeChat SDK can't complete a payment from what this stub returns.
        // Here only pointsOrder ever marks a pay-order paid.
        s.on("/wxPay/app/apy", c -> new JSONObject().fluentPut("appId", "").fluentPut("partnerId", "").fluentPut("prepayId", unpaid(c).getString("order"))
                .fluentPut("packageValue", "Sign=WXPay").fluentPut("nonceStr", UUID.randomUUID().toString().replace("-", ""))
                .fluentPut("timeStamp", String.valueOf(System.currentTimeMillis() / 1000)).fluentPut("sign", ""));
        // Returns an unsigned query string with just the trade number, the amount in yuan and the
        // subject. An Alipay app order string also carries the app id, method, charset, timestamp,
        // biz content and an RSA signature, so this string can't open a real Alipay payment.
        s.on("/alipay/app/apy", c -> {
            JSONObject p = unpaid(c);
            return "out_trade_no=" + p.getString("order") + "&total_amount=" + p.getIntValue("transactionFee") / 100.0 + "&subject=" + p.getString("title");
        });

        s.on(S + "guest/shopAddress/queryShopAddress", c -> c.store.where("address", "accountId", c.me()));
        s.on(S + "guest/shopAddress/queryShopAddressDefault", c -> {
            for (JSONObject a : c.store.where("address", "accountId", c.me())) if (a.getIntValue("defaultAds") == 1) return a;
            return null;
        });
        s.on(S + "guest/shopAddress/queryShopAddressById", c -> row(c, "address", "addressId", true));
        s.on(S + "guest/shopAddress/placeOrder", c -> saveAddress(c, c.store.insert("address", new JSONObject().fluentPut("accountId", c.me()))));
        s.on(S + "guest/shopAddress/modifyShopAddress", c -> saveAddress(c, row(c, "address", "addressId", true)));
        s.on(S + "guest/shopAddress/deleteShopAddress", MallApi::deleteAddress);

        s.on(S + "guest/refund/getRefundInfo", c -> refundInfo(myLine(c)));
        s.on(S + "guest/refund/refund", MallApi::refund);
        s.on(S + "guest/refund/revocationRefund", MallApi::revokeRefund);

        s.on(S + "company/evaluate/getProductEvaluateCount", MallApi::evaluateCounts);
        s.on(S + "company/evaluate/productEvaluateList", MallApi::productEvaluates);
        s.on(S + "company/evaluate/productEvaluate", MallApi::evaluateOrder);
        s.on(S + "company/evaluate/myProductEvaluateList", MallApi::myEvaluates);

        s.on(S + "admin/data", MallApi::storeData);
        s.on(S + "admin/taking", MallApi::storeTaking);
        s.on(S + "admin/orderWater", MallApi::orderWater);
        s.on("/api/points/v1/draw/admin/submitStoreDrawApply", MallApi::storeDrawApply);
        s.on(S + "admin/treatedOrder", c -> {
            myStore(c).put("treatedTime", Store.now());
            return "";
        });
    }

    // ---- goods and stores

    private static Object mallTypes(Ctx c) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject t : c.store.table("mallType"))
            out.add(copy(t).fluentPut("productCount", c.store.where("product", "mallTypeId", t.getIntValue("id")).size()));
        return out;
    }

    /** Goods of a store (0: every store) and type (0: all), by keyword; the mall also filters on online/offline (topClassify) and sorts 0 newest, 1 price, 2 sales. */
    private static List<JSONObject> goods(Ctx c, int storeId, int typeId, String typeField) {
        String keyword = c.str("keyword").trim();
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject p : c.store.table("product"))
            if ((storeId == 0 || p.getIntValue("storeId") == storeId) && (typeId <= 0 || p.getIntValue(typeField) == typeId)
                    && (!c.has("topClassify") || p.getIntValue("onlinePay") == c.integer("topClassify", 1)) && p.getString("productName").contains(keyword))
                out.add(goods(c, p));
        int sort = c.integer("sort", 0);
        Comparator<JSONObject> order = Comparator.comparingInt(g -> sort == 1 ? -g.getIntValue("price") : g.getIntValue(sort == 2 ? "sales" : "productId"));
        out.sort(order.reversed());
        return out;
    }

    private static JSONObject goods(Ctx c, JSONObject p) {
        JSONObject g = copy(p);
        g.remove("id");
        JSONArray specs = new JSONArray();
        for (JSONObject sp : c.store.where("spec", "productId", p.getIntValue("id"))) specs.add(spec(c, sp));
        g.fluentPut("productId", p.getIntValue("id")).fluentPut("adminId", c.store.get("store", p.getIntValue("storeId")).getIntValue("adminId"))
                .fluentPut("specificationList", specs);
        if (!specs.isEmpty()) g.put("specification", copy(specs.getJSONObject(0)));
        return g;
    }

    private static JSONObject spec(Ctx c, JSONObject sp) {
        JSONObject p = c.store.get("product", sp.getIntValue("productId"));
        return copy(sp).fluentPut("spId", sp.getIntValue("id")).fluentPut("storeId", p.getIntValue("storeId"))
                .fluentPut("onlinePay", p.getIntValue("onlinePay")).fluentPut("productName", p.getString("productName"));
    }

    private static JSONObject visit(JSONObject store) {
        store.put("visitorCount", store.getIntValue("visitorCount") + 1);
        return store;
    }

    private static JSONObject storeInfo(Ctx c, JSONObject store) {
        return copy(store).fluentPut("storeId", store.getIntValue("id"))
                .fluentPut("checkAttention", c.store.linked("attentionStore", c.accountId(), store.getIntValue("id")) ? 1 : 0);
    }

    private static Object covers(Ctx c) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject g : goods(c, row(c, "store", "storeId", false).getIntValue("id"), 0, "typeId"))
            if (g.getIntValue("recommend") == 1) out.add(new JSONObject().fluentPut("cover", g.getJSONArray("productPic").getString(0)).fluentPut("productId", g.get("productId")));
        return out;
    }

    private static Object storeWithRecommend(Ctx c) {
        JSONObject store = row(c, "store", "storeId", false);
        List<JSONObject> recommend = goods(c, store.getIntValue("id"), 0, "typeId");
        recommend.removeIf(g -> g.getIntValue("recommend") != 1);
        return new JSONObject().fluentPut("store", storeInfo(c, store)).fluentPut("recommend", recommend);
    }

    private static Object follow(Ctx c, boolean on) {
        int store = row(c, "store", "storeId", false).getIntValue("id");
        if (on) c.store.link("attentionStore", c.me(), store);
        else c.store.unlink("attentionStore", c.me(), store);
        return "";
    }

    private static Object followedStores(Ctx c) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject r : c.store.where("rel", "kind", "attentionStore")) {
            JSONObject st = c.store.get("store", r.getIntValue("to"));
            if (r.getIntValue("from") == c.me() && st != null && st.getString("name").contains(c.str("keyword").trim()))
                out.add(0, new JSONObject().fluentPut("storeId", st.get("id")).fluentPut("storeName", st.get("name")).fluentPut("logo", st.get("logo"))
                        .fluentPut("main", st.get("main")).fluentPut("checkAuthentication", st.get("checkAuthentication")).fluentPut("accountId", st.get("adminId"))
                        .fluentPut("companyName", c.store.mine("company", st.getIntValue("adminId")).getString("name")));
        }
        return c.page(out);
    }

    /** The people who follow my store (none without a store). */
    private static Object followers(Ctx c) {
        JSONObject mine = c.store.find("store", "adminId", c.me());
        int store = mine == null ? 0 : mine.getIntValue("id");
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject r : c.store.where("rel", "kind", "attentionStore")) {
            if (r.getIntValue("to") != store) continue;
            int id = r.getIntValue("from");
            JSONObject u = c.store.mine("user", id), own = c.store.find("store", "adminId", id);
            String name = u.getString("lastName") + u.getString("firstName");
            if (name.contains(c.str("keyword").trim()))
                out.add(0, new JSONObject().fluentPut("accountId", id).fluentPut("name", name).fluentPut("logo", u.getString("avatar"))
                        .fluentPut("companyName", c.store.mine("company", id).getString("name")).fluentPut("storeId", own == null ? 0 : own.get("id")));
        }
        return c.page(out);
    }

    private static JSONObject copy(JSONObject row) {
        return new JSONObject(new LinkedHashMap<>(row));
    }

    private static JSONObject myStore(Ctx c) {
        JSONObject store = c.store.find("store", "adminId", c.me());
        if (store == null) throw new ApiError(500, "you have no store");
        return store;
    }

    // ---- cart

    private static JSONObject cartRow(Ctx c, int spId) {
        for (JSONObject r : c.store.where("cart", "accountId", c.me())) if (r.getIntValue("spId") == spId) return r;
        return null;
    }

    private static Object addCart(Ctx c) {
        JSONObject sp = row(c, "spec", "productSpId", false), r = cartRow(c, sp.getIntValue("id"));
        if (c.store.get("product", sp.getIntValue("productId")).getIntValue("onlinePay") != 1) throw new ApiError(500, "this product is sold offline only");
        int amount = (r == null ? 0 : r.getIntValue("productAmount")) + Math.max(1, c.integer("productAmount", 1));
        if (amount > sp.getIntValue("ku")) throw new ApiError(500, "only " + sp.getIntValue("ku") + " in stock");
        if (r == null) r = c.store.insert("cart", new JSONObject().fluentPut("accountId", c.me()).fluentPut("spId", sp.getIntValue("id")));
        r.put("productAmount", amount);
        return "";
    }

    private static Object cutCart(Ctx c) {
        JSONObject r = cartRow(c, c.integer("spId", 0));
        if (r == null) throw new ApiError(500, "not in the cart");
        r.put("productAmount", r.getIntValue("productAmount") - 1);
        if (r.getIntValue("productAmount") <= 0) c.store.table("cart").remove(r);
        return "";
    }

    /** A cart row or an order line as a GoodsSpecBean with its amount. */
    private static JSONObject line(Ctx c, int spId, int amount, int cartId) {
        return spec(c, c.store.get("spec", spId)).fluentPut("productAmount", amount).fluentPut("cartId", cartId);
    }

    private static Object myCart(Ctx c) {
        List<JSONObject> lines = new ArrayList<>();
        for (JSONObject r : c.store.where("cart", "accountId", c.me())) lines.add(line(c, r.getIntValue("spId"), r.getIntValue("productAmount"), r.getIntValue("id")));
        List<JSONObject> out = new ArrayList<>();
        for (Map.Entry<Integer, List<JSONObject>> e : group(lines).entrySet())
            out.add(new JSONObject().fluentPut("storeId", e.getKey()).fluentPut("storeName", c.store.get("store", e.getKey()).getString("name")).fluentPut("productList", e.getValue()));
        return out;
    }

    private static Object cartPrice(Ctx c) {
        int sum = 0;
        for (JSONObject r : c.store.where("cart", "accountId", c.me()))
            if (c.list("spId").contains(r.getIntValue("spId"))) sum += c.store.get("spec", r.getIntValue("spId")).getIntValue("price") * r.getIntValue("productAmount");
        return new JSONObject().fluentPut("sumPrice", sum);
    }

    private static Map<Integer, List<JSONObject>> group(List<JSONObject> lines) {
        Map<Integer, List<JSONObject>> byStore = new LinkedHashMap<>();
        for (JSONObject l : lines) byStore.computeIfAbsent(l.getIntValue("storeId"), k -> new ArrayList<>()).add(l);
        return byStore;
    }

    // ---- orders

    /** The lines being bought: CART, my cart rows of the given spIds (affirmOrder) or cartIds (placeOrder); STORE, one spec times num/productAmount. */
    private static List<JSONObject> lines(Ctx c) {
        List<JSONObject> out = new ArrayList<>();
        if (c.str("channel").equals("STORE")) {
            int spId = c.list("spId").isEmpty() ? 0 : Store.toInt(c.list("spId").get(0), 0);
            if (c.store.get("spec", spId) == null) throw new ApiError(500, "spec " + spId + " not found");
            out.add(line(c, spId, Math.max(1, c.integer(c.has("num") ? "num" : "productAmount", 1)), 0));
        } else {
            boolean byCart = c.has("cartId");
            for (JSONObject r : c.store.where("cart", "accountId", c.me()))
                if (c.list(byCart ? "cartId" : "spId").contains(r.getIntValue(byCart ? "id" : "spId")))
                    out.add(line(c, r.getIntValue("spId"), r.getIntValue("productAmount"), r.getIntValue("id")));
        }
        if (out.isEmpty()) throw new ApiError(500, "nothing to order");
        return out;
    }

    private static Object byStore(Ctx c, List<JSONObject> lines) {
        int total = 0;
        for (JSONObject l : lines) total += l.getIntValue("price") * l.getIntValue("productAmount");
        List<JSONObject> out = new ArrayList<>();
        for (Map.Entry<Integer, List<JSONObject>> e : group(lines).entrySet()) {
            int sum = 0, count = 0;
            for (JSONObject l : e.getValue()) {
                sum += l.getIntValue("price") * l.getIntValue("productAmount");
                count += l.getIntValue("productAmount");
            }
            out.add(new JSONObject().fluentPut("storeId", e.getKey()).fluentPut("storeName", c.store.get("store", e.getKey()).getString("name"))
                    .fluentPut("sumStorePrice", sum).fluentPut("productCount", count).fluentPut("totalPrice", total).fluentPut("discountsStorePrice", 0)
                    .fluentPut("productList", e.getValue()));
        }
        return out;
    }

    /** One order per store, stock reserved, cart rows removed, and one pay-order for them all. */
    private static Object placeOrder(Ctx c) {
        JSONObject address = row(c, "address", "addressId", true);
        List<JSONObject> lines = lines(c);
        for (JSONObject l : lines)
            if (l.getIntValue("onlinePay") != 1 || l.getIntValue("productAmount") > l.getIntValue("ku")) throw new ApiError(500, l.getString("productName") + " can't be ordered in that amount");
        String sn = "MALL" + System.currentTimeMillis() + c.store.nextId("orderSn");
        JSONArray orderIds = new JSONArray();
        int total = 0;
        for (Map.Entry<Integer, List<JSONObject>> e : group(lines).entrySet()) {
            String remark = "";
            for (Object o : c.list("remark")) if (o instanceof JSONObject && ((JSONObject) o).getIntValue("storeId") == e.getKey()) remark = ((JSONObject) o).getString("remark");
            JSONObject order = c.store.insert("order", new JSONObject().fluentPut("accountId", c.me()).fluentPut("storeId", e.getKey()).fluentPut("remark", remark)
                    .fluentPut("nickName", address.get("nickName")).fluentPut("tel", address.get("tel")).fluentPut("areaStr", address.getString("areaStr") + address.getString("address"))
                    .fluentPut("createTime", Store.now()).fluentPut("payOrder", sn));
            order.put("orderSn", Store.now().replaceAll("\\D", "") + order.getIntValue("id"));
            int money = 0, count = 0;
            for (JSONObject l : e.getValue()) {
                int amount = l.getIntValue("productAmount");
                c.store.insert("orderDetail", new JSONObject().fluentPut("orderId", order.get("id")).fluentPut("productId", l.get("productId")).fluentPut("spId", l.get("spId"))
                        .fluentPut("storeId", e.getKey()).fluentPut("productName", l.get("productName")).fluentPut("specification", l.get("specification"))
                        .fluentPut("specificationPic", l.get("specificationPic")).fluentPut("productCnt", amount).fluentPut("finallyPrice", l.get("price"))
                        .fluentPut("price", l.get("price")).fluentPut("bazaarPrice", l.get("bazaarPrice")));
                JSONObject sp = c.store.get("spec", l.getIntValue("spId"));
                sp.put("ku", sp.getIntValue("ku") - amount);
                c.store.table("cart").removeIf(r -> r.getIntValue("id") == l.getIntValue("cartId") && l.getIntValue("cartId") > 0);
                money += l.getIntValue("price") * amount;
                count += amount;
            }
            order.fluentPut("orderMoney", money).put("productCnt", count);
            orderIds.add(order.getIntValue("id"));
            total += money;
        }
        String title = lines.get(0).getString("productName") + (lines.size() > 1 ? " +" + (lines.size() - 1) : "");
        return payOrder(c, c.store.insert("payOrder", new JSONObject().fluentPut("order", sn).fluentPut("kind", "MALL").fluentPut("accountId", c.me())
                .fluentPut("title", title).fluentPut("transactionFee", total).fluentPut("actuallyPoints", (total + 99) / 100).fluentPut("orderIds", orderIds)
                .fluentPut("paid", false).fluentPut("createTime", Store.now())));
    }

    private static Object payOrder(Ctx c, JSONObject p) {
        if (p == null || p.getIntValue("accountId") != c.me()) throw new ApiError(500, "order not found");
        return new JSONObject().fluentPut("orderId", p.getJSONArray("orderIds").getIntValue(0)).fluentPut("order", p.get("order"))
                .fluentPut("transactionFee", p.get("transactionFee")).fluentPut("title", p.get("title")).fluentPut("actuallyPoints", p.get("actuallyPoints"));
    }

    private static JSONObject unpaid(Ctx c) {
        JSONObject p = c.store.find("payOrder", "order", c.need("order"));
        if (p == null || p.getIntValue("accountId") != c.me() || p.getBooleanValue("paid")) throw new ApiError(500, "no unpaid order " + c.str("order"));
        return p;
    }

    /** Pays a pay-order of any kind with points; the mall orders it covers are then paid, counted in the sales and shipped. */
    private static Object pointsOrder(Ctx c) {
        JSONObject p = c.store.find("payOrder", "order", c.need("orderSn")), w = c.store.mine("wallet", c.me());
        if (p == null || p.getIntValue("accountId") != c.me() || p.getBooleanValue("paid")) throw new ApiError(500, "no unpaid order " + c.str("orderSn"));
        List<JSONObject> open = new ArrayList<>();
        for (Object id : p.containsKey("orderIds") ? p.getJSONArray("orderIds") : new JSONArray())
            if (c.store.get("order", Store.toInt(id, 0)).getIntValue("orderStatus") == 1) open.add(c.store.get("order", Store.toInt(id, 0)));
        if (p.containsKey("orderIds") && open.isEmpty()) throw new ApiError(500, "the order is closed");
        if (w.getString("drawPass").isEmpty()) throw new ApiError(4104, "payment password not set");
        if (!w.getString("drawPass").equals(c.str("payPassword"))) throw new ApiError(500, "wrong payment password");
        int points = p.getIntValue("actuallyPoints");
        if (w.getIntValue("money") < points) throw new ApiError(500, "not enough points: " + w.getIntValue("money"));
        w.put("money", w.getIntValue("money") - points);
        VipApi.detail(c, 2, p.getString("title"), -points);
        p.put("paid", true);
        for (JSONObject o : open) {
            o.fluentPut("orderStatus", 3).fluentPut("payTime", Store.now()).fluentPut("shippingTime", Store.now()).put("shippingSn", "SF" + o.getString("orderSn"));
            for (JSONObject d : c.store.where("orderDetail", "orderId", o.getIntValue("id"))) {
                JSONObject product = c.store.get("product", d.getIntValue("productId"));
                product.put("sales", product.getIntValue("sales") + d.getIntValue("productCnt"));
            }
        }
        return "";
    }

    private static Object orderList(Ctx c) {
        int status = c.integer("orderStatus", 0);
        String keyword = c.str("keyword").trim();
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject o : c.store.where("order", "accountId", c.me())) {
            JSONObject bean = orderBean(c, o);
            if (!o.getBooleanValue("deleted") && (status == 0 || o.getIntValue("orderStatus") == status) && bean.toJSONString().contains(keyword)) out.add(0, bean);
        }
        return c.page(out);
    }

    private static JSONObject orderBean(Ctx c, JSONObject o) {
        JSONObject store = c.store.get("store", o.getIntValue("storeId"));
        List<JSONObject> products = new ArrayList<>();
        for (JSONObject d : c.store.where("orderDetail", "orderId", o.getIntValue("id"))) products.add(copy(d).fluentPut("orderDetailId", d.get("id")));
        return copy(o).fluentPut("orderId", o.get("id")).fluentPut("createAccountId", o.get("accountId")).fluentPut("storeName", store.get("name"))
                .fluentPut("adminId", store.get("adminId")).fluentPut("servicePhone", store.get("servicePhone")).fluentPut("productList", products)
                .fluentPut("serviceTime", Store.now()).fluentPut("outTime", 1800).fluentPut("validTime", 7).fluentPut("autoErifyTime", 10);
    }

    /** My order orderId; 500 when its status is not the one the action needs (0: any). */
    private static JSONObject myOrder(Ctx c, int status) {
        JSONObject o = row(c, "order", "orderId", true);
        if (o.getBooleanValue("deleted") || status != 0 && o.getIntValue("orderStatus") != status) throw new ApiError(500, "the order can't do that in its state");
        return o;
    }

    /** An order its buyer or its store's owner may read, until its buyer deletes it. */
    private static JSONObject visibleOrder(Ctx c) {
        JSONObject o = row(c, "order", "orderId", false);
        if (o.getBooleanValue("deleted") || o.getIntValue("accountId") != c.me() && c.store.get("store", o.getIntValue("storeId")).getIntValue("adminId") != c.me())
            throw new ApiError(500, "order " + c.str("orderId") + " not found");
        return o;
    }

    private static Object cancelOrder(Ctx c) {
        JSONObject o = myOrder(c, 1).fluentPut("orderStatus", 6);
        for (JSONObject d : c.store.where("orderDetail", "orderId", o.getIntValue("id"))) {
            JSONObject sp = c.store.get("spec", d.getIntValue("spId"));
            sp.put("ku", sp.getIntValue("ku") + d.getIntValue("productCnt"));
        }
        return "";
    }

    private static Object deleteOrder(Ctx c) {
        JSONObject o = myOrder(c, 0);
        if (o.getIntValue("orderStatus") < 5) throw new ApiError(500, "only finished or closed orders can be deleted");
        o.put("deleted", true);
        return "";
    }

    /** The track of a shipped order, from its shipping and receive times. */
    private static Object logistics(Ctx c) {
        JSONObject o = visibleOrder(c);
        if (o.getString("shippingTime").isEmpty()) throw new ApiError(500, "the order has not shipped");
        JSONArray track = new JSONArray();
        if (!o.getString("receiveTime").isEmpty()) track.add(step(o.getString("receiveTime"), "Delivered to " + o.getString("nickName")));
        track.add(step(o.getString("shippingTime"), "Picked up from " + c.store.get("store", o.getIntValue("storeId")).getString("name")));
        return new JSONObject().fluentPut("com", c.store.get("store", o.getIntValue("storeId")).getString("logisticsCom")).fluentPut("nu", o.getString("shippingSn"))
                .fluentPut("state", o.getString("receiveTime").isEmpty() ? 0 : 3).fluentPut("data", track);
    }

    private static JSONObject step(String time, String text) {
        return new JSONObject().fluentPut("time", time).fluentPut("ftime", time).fluentPut("context", text);
    }

    // ---- addresses

    /** Fills areaStr from the region names; the first address, or one marked default, becomes the only default. */
    private static Object saveAddress(Ctx c, JSONObject a) {
        c.store.merge("address", a, c.p, Set.of("accountId", "addressId"));
        StringBuilder area = new StringBuilder();
        for (String k : new String[] {"prov", "city", "area"}) {
            JSONObject region = c.store.find("region", "code", a.getString(k));
            area.append(region == null ? a.getString(k) : region.getString("name"));
        }
        a.fluentPut("areaStr", area.toString()).put("addressId", a.getIntValue("id"));
        List<JSONObject> mine = c.store.where("address", "accountId", c.me());
        if (mine.size() == 1) a.put("defaultAds", 1);
        if (a.getIntValue("defaultAds") == 1) for (JSONObject o : mine) if (o != a) o.put("defaultAds", 0);
        return "";
    }

    private static Object deleteAddress(Ctx c) {
        JSONObject a = row(c, "address", "addressId", true);
        c.store.table("address").remove(a);
        List<JSONObject> mine = c.store.where("address", "accountId", c.me());
        if (a.getIntValue("defaultAds") == 1 && !mine.isEmpty()) mine.get(0).put("defaultAds", 1);
        return "";
    }

    // ---- refunds (orderId is the order line's id)

    private static JSONObject myLine(Ctx c) {
        JSONObject d = row(c, "orderDetail", "orderId", false);
        if (c.store.get("order", d.getIntValue("orderId")).getIntValue("accountId") != c.me()) throw new ApiError(500, "order line not found");
        return d;
    }

    private static JSONObject refundInfo(JSONObject d) {
        return copy(d).fluentPut("price", d.get("finallyPrice")).fluentPut("productAmount", d.get("productCnt"))
                .fluentPut("refundMoney", d.getIntValue("refundMoney") > 0 ? d.getIntValue("refundMoney") : d.getIntValue("finallyPrice") * d.getIntValue("productCnt"));
    }

    private static Object refund(Ctx c) {
        JSONObject d = myLine(c);
        int status = c.store.get("order", d.getIntValue("orderId")).getIntValue("orderStatus");
        if (status < 2 || status > 4 || d.getIntValue("refundStatus") == 1) throw new ApiError(500, "this line can't be refunded now");
        d.fluentPut("refundStatus", 0).fluentPut("refundCause", c.need("refundCause")).fluentPut("refundExplain", c.str("refundExplain")).fluentPut("img", c.list("img"))
                .fluentPut("refundMoney", d.getIntValue("finallyPrice") * d.getIntValue("productCnt")).fluentPut("addTime", Store.now())
                .put("refundSn", "RF" + Store.now().replaceAll("\\D", "") + d.getIntValue("id"));
        return "";
    }

    private static Object revokeRefund(Ctx c) {
        JSONObject d = myLine(c);
        if (d.getIntValue("refundStatus") != 0) throw new ApiError(500, "no refund in progress");
        d.put("refundStatus", -1);
        return "";
    }

    // ---- evaluations

    private static List<JSONObject> evaluates(Ctx c, int productId, int level) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject e : c.store.where("evaluate", "productId", productId)) if (level == 0 || e.getIntValue("evaluate") == level) out.add(0, e);
        return out;
    }

    private static Object evaluateCounts(Ctx c) {
        int productId = c.integer("productId", 0);
        List<JSONObject> out = new ArrayList<>();
        for (int level = 0; level <= 3; level++) out.add(new JSONObject().fluentPut("evaluate", level).fluentPut("count", evaluates(c, productId, level).size()));
        return out;
    }

    /** An evaluation as shown: its author, and the line it reviews. */
    private static JSONObject evaluateBean(Ctx c, JSONObject e) {
        JSONObject u = c.store.mine("user", e.getIntValue("accountId")), d = c.store.get("orderDetail", e.getIntValue("orderDetailId"));
        JSONObject sp = spec(c, c.store.get("spec", e.getIntValue("spId")));
        return copy(e).fluentPut("name", u.getString("lastName") + u.getString("firstName")).fluentPut("avatar", u.getString("avatar"))
                .fluentPut("productName", sp.get("productName")).fluentPut("specification", sp.get("specification")).fluentPut("specificationPic", sp.get("specificationPic"))
                .fluentPut("finallyPrice", d == null ? sp.get("price") : d.get("finallyPrice"));
    }

    private static Object productEvaluates(Ctx c) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject e : evaluates(c, c.integer("productId", 0), c.integer("evaluate", 0))) out.add(evaluateBean(c, e));
        return c.page(out);
    }

    /** One evaluation per line of my received order; the order is then complete. */
    private static Object evaluateOrder(Ctx c) {
        JSONObject o = myOrder(c, 4);
        for (Object item : c.list("evaluate")) {
            JSONObject e = (JSONObject) item, d = c.store.get("orderDetail", e.getIntValue("orderDetailId"));
            if (d == null || d.getIntValue("orderId") != o.getIntValue("id")) throw new ApiError(500, "not a line of this order");
            c.store.insert("evaluate", new JSONObject().fluentPut("accountId", c.me()).fluentPut("productId", d.get("productId")).fluentPut("storeId", d.get("storeId"))
                    .fluentPut("spId", d.get("spId")).fluentPut("orderDetailId", d.get("id")).fluentPut("content", e.getString("content"))
                    .fluentPut("evaluate", Math.max(1, e.getIntValue("evaluate"))).fluentPut("image", Store.toList(e.get("img"))).fluentPut("addTime", Store.now()));
        }
        o.put("orderStatus", 5);
        return "";
    }

    private static Object myEvaluates(Ctx c) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject e : c.store.where("evaluate", "accountId", c.me()))
            if (c.integer("isImg", 0) == 0 || !e.getJSONArray("image").isEmpty()) out.add(0, evaluateBean(c, e));
        return c.page(out);
    }

    // ---- my shop

    private static List<JSONObject> storeOrders(Ctx c) {
        return c.store.where("order", "storeId", myStore(c).getIntValue("id"));
    }

    /** Counts by order state; pending orders are those paid since the owner last treated them (treatedOrder). */
    private static Object storeData(Ctx c) {
        JSONObject store = myStore(c), d = new JSONObject();
        int[] byStatus = new int[7];
        int refunds = 0, pending = 0;
        for (JSONObject o : storeOrders(c)) {
            byStatus[o.getIntValue("orderStatus")]++;
            if (o.getString("payTime").compareTo(store.getString("treatedTime")) > 0) pending++;
            for (JSONObject l : c.store.where("orderDetail", "orderId", o.getIntValue("id"))) if (l.getIntValue("refundStatus") == 0) refunds++;
        }
        taking(c, d);
        return d.fluentPut("storeId", store.get("id")).fluentPut("storeName", store.get("name")).fluentPut("storeCover", store.get("logo"))
                .fluentPut("obligationCount", byStatus[1]).fluentPut("shipmentsCount", byStatus[2]).fluentPut("shippedCount", byStatus[3])
                .fluentPut("pendingOrderCount", pending).fluentPut("refundCount", refunds).fluentPut("commentCount", c.store.where("evaluate", "storeId", store.get("id")).size())
                .fluentPut("collectCount", c.store.where("rel", "kind", "attentionStore").stream().filter(r -> r.getIntValue("to") == store.getIntValue("id")).count());
    }

    /** Today's orders and turnover, the turnover of all paid orders, and the money of received ones less what was withdrawn (residual). */
    private static JSONObject taking(Ctx c, JSONObject t) {
        String today = Store.now().substring(0, 10);
        int orders = 0, turnover = 0, sum = 0, residual = 0;
        for (JSONObject o : storeOrders(c)) {
            int money = o.getIntValue("orderMoney"), status = o.getIntValue("orderStatus");
            if (o.getString("createTime").startsWith(today)) orders++;
            if (o.getString("payTime").isEmpty()) continue;
            sum += money;
            if (o.getString("payTime").startsWith(today)) turnover += money;
            if (status == 4 || status == 5) residual += money;
        }
        for (JSONObject d : c.store.where("storeDraw", "storeId", myStore(c).getIntValue("id"))) residual -= d.getIntValue("money");
        return t.fluentPut("orderCount", orders).fluentPut("turnover", turnover).fluentPut("sumTurnover", sum).fluentPut("residual", residual)
                .fluentPut("visitorCount", myStore(c).getIntValue("visitorCount"));
    }

    private static Object storeTaking(Ctx c) {
        return taking(c, new JSONObject());
    }

    /** The owner withdraws money (fen) of the store's received orders to a bound account, where it waits to be paid out. */
    private static Object storeDrawApply(Ctx c) {
        JSONObject card = VipApi.drawCard(c);
        int money = c.integer("money", 0);
        if (money < 1000) throw new ApiError(500, "withdraw at least 10 yuan");
        if (money > taking(c, new JSONObject()).getIntValue("residual")) throw new ApiError(500, "not enough withdrawable money");
        c.store.insert("storeDraw", new JSONObject().fluentPut("storeId", myStore(c).get("id")).fluentPut("accountId", c.me()).fluentPut("drawType", card.get("status"))
                .fluentPut("money", money).fluentPut("accountNo", card.getString("accountNo")).fluentPut("status", "ING").fluentPut("createTime", Store.now()));
        return "";
    }

    private static Object orderWater(Ctx c) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject o : storeOrders(c))
            if (!o.getString("payTime").isEmpty())
                out.add(0, new JSONObject().fluentPut("orderTitle", c.store.where("orderDetail", "orderId", o.getIntValue("id")).get(0).getString("productName"))
                        .fluentPut("createTime", o.get("payTime")).fluentPut("orderMoney", o.get("orderMoney")).fluentPut("orderSn", o.get("orderSn")).fluentPut("orderStatus", "+"));
        return c.page(out);
    }
}
