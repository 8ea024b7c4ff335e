/*
 * Stand-in for the app's server (not part of this repository): goods, cart, orders, payments and
 * the wallet. Every order (goods, course, membership, balance or coin top-up) starts unpaid, and a
 * payment request only hands back what the WeChat or Alipay SDK would take; this server never marks
 * an order paid by itself. StubServer.markPaid, which only a test calls, does; a balance payment
 * spends balance that only such paid top-ups bring in.
 */
package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Shop stands in for the shop, wallet and after-sale side of the app's server. Each order of every
 * kind is a row in "order/order/order", tagged by kind: goods, course, member, balance or coin. An
 * order moves through numbered statuses: 0 unpaid, 1 waiting to ship, 2 shipped, 5 waiting for a
 * review, 3 done, 6 cancelled. Stock is taken off when a goods order is submitted and put back
 * only when it is cancelled. The Java API methods ship, markPaid and agreeRefund move orders and
 * after-sale records along in place of the platform and the payment services. A payment request
 * makes a "payment" row but never settles the order unless it is paid from the balance.
 */
final class Shop {
    private static final String ORDERS = "order/order/order";
    private static final String GOODS = "goods/goods/info";
    private static final String CART = "shopping/basket";

    private final StubServer s;
    private final Store st;

    Shop(StubServer s) {
        this.s = s;
        this.st = s.store;
        Map<String, StubServer.Handler> r = s.routes;
        r.put("/goods/goods/info/page", this::goodsPage);
        r.put("/goods/goods/info/commentDetail/", this::commentSummary);
        r.put("/goods/goods/category/priceSearch", this::priceRanges);
        r.put("/shopping/basket/add", this::addToCart);
        r.put("/shopping/basket/edit", this::editCart);
        r.put("/shopping/basket/page", q -> Store.page(cart(q.user(), q.s("type")), q.params));
        r.put("/order/order/order/confirmOrder", q -> preview(q, goodsList(q)));
        r.put("/order/order/order/submitOrder", this::submitOrder);
        r.put("/order/order/order/payOrder", this::pay);
        r.put("/member/memberOrder/payOrder", this::pay);
        r.put("/order/order/order/page", q -> Store.page(orders(q, null), q.params));
        r.put("/order/order/order/scoreOrder", q -> Store.page(orders(q, "1"), q.params));
        r.put("/order/order/order/detail", q -> orderView(order(q, q.need("id"))));
        r.put("/order/order/order/cancelOrder", q -> transition(q, 0, 6, "已取消"));
        r.put("/order/order/order/receive", q -> transition(q, 2, 5, "待评价"));
        r.put("/order/order/comment/add", this::comment);
        r.put("/order/order/order/warn", q -> {
            Map<String, Object> o = order(q, q.need("id"));
            transitionCheck(o, 1);
            o.put("warned", 1L);
            return null;
        });
        r.put("/order/order/order/delete", this::deleteOrders);
        r.put("/order/order/order/searchLogistics/", q -> logistics(q, ORDERS));
        r.put("/orderRefund/order/refund/searchLogistics/", q -> logistics(q, "orderRefund/order/refund"));
        r.put("/orderRefund/order/refund/goToRefund", q -> afterSale(item(q, q.need("orderItemId"))));
        r.put("/orderRefund/order/refund/refund", this::applyRefund);
        r.put("/orderRefund/order/refund/cancel", this::cancelRefund);
        r.put("/orderRefund/order/refund/edit", this::editRefund);
        r.put("/orderRefund/order/refund/editExchange", this::shipReturn);
        r.put("/member/memberOrder/submitOrder", this::memberOrder);
        r.put("/member/memberOrder/isMember", q -> isMember(q.user()));
        r.put("/member/memberOrder/page", q -> Store.page(memberRecords(q.user()), q.params));
        r.put("/course/course/buyCourse", this::buyCourse);
        r.put("/catalogue/catalogue/detail", this::lesson);
        r.put("/user/balance/recharge", q -> topUp(q, "balance", q.d("money", 0), 0));
        r.put("/user/coin/recharge", q -> {
            Map<String, Object> t = st.find("coin/template", q.need("templateId"));
            if (t == null) throw new Req.Fail("充值模板不存在");
            return topUp(q, "coin", Store.num(t.get("price"), 0), Store.num(t.get("coinQuantity"), 0));
        });
        r.put("/user/balance/detail", q -> wallet(q.user()));
        r.put("/user/coin/detail", q -> wallet(q.user()));
        r.put("/user/score/detail", q -> wallet(q.user()));
        r.put("/user/voucher/detail", q -> (long) Store.num(user(q).get("voucher"), 0));
        r.put("/user/coin/exchangeInfo", q -> "每 " + Store.str((long) ratio("coin_exchange_ratio")) + " 金币兑换 1 元余额");
        r.put("/user/coin/exchange", q -> exchange(q, "coin", q.d("coinQuantity", 0), "balance", 1 / ratio("coin_exchange_ratio")));
        r.put("/user/score/exchange", q -> exchange(q, "score", q.d("score", 0), "voucher", scoreRatio()));
        r.put("/user/score/send", q -> give(q, "score", q.d("score", q.d("number", 0))));
        r.put("/user/voucher/send", q -> give(q, "voucher", q.d("voucher", q.d("number", q.d("money", 0)))));
        r.put("/withdraw/withdraw/add", this::withdraw);
        r.put("/withdraw/withdraw/successList", q -> s.generic.views(st.select("withdraw/withdraw", Map.of("status", "2")), q.userId));
        r.put("/user/bank/add", this::addCard);
        r.put("/user/bank/bankList", q -> Store.page(s.generic.views(st.search("user/bank/bankList", q.params), q.userId), q.params));
    }

    // ---- goods and cart ----

    private Object goodsPage(Req q) {
        double min = q.d("minPrice", -1), max = q.d("maxPrice", -1);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> g : st.search(GOODS, q.params)) {
            double price = Store.num(g.get("price"), 0);
            if (Store.num(g.get("status"), 1) != 1 || min >= 0 && price < min || max >= 0 && price > max) continue;
            out.add(g);
        }
        return Store.page(s.generic.views(out, q.userId), q.params);
    }

    /** Three price ranges (cash and points) that split the listed goods of a category. */
    private Object priceRanges(Req q) {
        double cash = 0, points = 0;
        for (Map<String, Object> g : st.search(GOODS, Map.of("categoryId", q.need("id"), "type", q.s("type")))) {
            if (Store.num(g.get("status"), 1) != 1) continue;
            cash = Math.max(cash, Store.num(g.get("price"), 0));
            points = Math.max(points, Store.num(g.get("requireScores"), 0));
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("voucherPrice", ranges(cash));
        m.put("scorePrice", ranges(points));
        return m;
    }

    private static List<Object> ranges(double max) {
        List<Object> out = new ArrayList<>();
        long step = Math.max(10, (long) Math.ceil(max / 3 / 10) * 10);
        for (long lo = 0; max > 0 && lo < max; lo += step) {
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("name", lo + "-" + (lo + step));
            r.put("minPrice", lo);
            r.put("maxPrice", lo + step);
            out.add(r);
        }
        return out;
    }

    /** Counts of a goods' reviews: all, good (4-5 stars), medium (3), bad (1-2), with pictures. */
    private Object commentSummary(Req q) {
        String goodsId = q.path.substring("/goods/goods/info/commentDetail/".length());
        if (st.find(GOODS, goodsId) == null) throw new Req.Fail("商品不存在");
        int total = 0, good = 0, medium = 0, bad = 0, images = 0;
        for (Map<String, Object> c : st.select("order/order/comment", Map.of("goodsId", goodsId))) {
            double star = Store.num(c.get("star"), 5);
            total++;
            if (star >= 4) good++;
            else if (star >= 3) medium++;
            else bad++;
            if (c.get("imageList") instanceof List && !((List<?>) c.get("imageList")).isEmpty()) images++;
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("totalCount", total);
        m.put("goodCount", good);
        m.put("mediumCount", medium);
        m.put("badCount", bad);
        m.put("imageCount", images);
        m.put("likeCount", good);
        return m;
    }

    private Map<String, Object> goods(String id) {
        Map<String, Object> g = st.find(GOODS, id);
        if (g == null) throw new Req.Fail("商品不存在");
        if (Store.num(g.get("status"), 1) != 1) throw new Req.Fail("该商品已下架");
        return g;
    }

    /**
     * The goods' SKU with that id, or its first SKU when none is named. Goods without SKUs are
     * their own one SKU, under the goods' id.
     */
    private static Map<String, Object> sku(Map<String, Object> g, String skuId) {
        List<?> skus = g.get("skuList") instanceof List ? (List<?>) g.get("skuList") : List.of();
        for (Object o : skus) {
            Map<String, Object> k = Generic.cast(o);
            if (skuId.isEmpty() || skuId.equals(Store.str(k.get("id")))) return k;
        }
        if (!skuId.isEmpty() && !(skus.isEmpty() && skuId.equals(Store.str(g.get("id"))))) throw new Req.Fail("商品规格不存在");
        return g;
    }

    /** How many of the goods were sold, counted from the lines of paid orders. */
    long sold(String goodsId) {
        long n = 0;
        for (Map<String, Object> o : st.select(ORDERS, Map.of("kind", "goods"))) {
            if (o.get("_paidAt") == null || !(o.get("orderItemList") instanceof List)) continue;
            for (Object x : (List<?>) o.get("orderItemList")) {
                if (goodsId.equals(Store.str(Generic.cast(x).get("prodId")))) n += (long) Store.num(Generic.cast(x).get("quantity"), 0);
            }
        }
        return n;
    }

    private static long stock(Map<String, Object> g, Map<String, Object> sku) {
        return (long) Store.num(sku.get("stock"), Store.num(g.get("goodStock"), 0));
    }

    private Object addToCart(Req q) {
        String me = q.user();
        Map<String, Object> g = goods(q.need("prodId"));
        Map<String, Object> k = sku(g, q.s("skuId"));
        long count = (long) q.d("basketCount", 1);
        if (count <= 0) throw new Req.Fail("数量错误");
        for (Map<String, Object> c : st.select(CART, Map.of("prodId", q.s("prodId"), "skuId", Store.str(k.get("id"))))) {
            if (me.equals(c.get("_owner"))) {
                long n = (long) Store.num(c.get("basketCount"), 0) + count;
                if (n > stock(g, k)) throw new Req.Fail("40000", "库存不足");
                c.put("basketCount", n);
                return null;
            }
        }
        if (count > stock(g, k)) throw new Req.Fail("40000", "库存不足");
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("prodId", q.s("prodId"));
        c.put("skuId", Store.str(k.get("id")));
        c.put("basketCount", count);
        c.put("type", q.has("type") ? q.s("type") : Store.str(g.get("type")));
        st.insert(CART, c, me);
        return null;
    }

    private Object editCart(Req q) {
        Map<String, Object> c = st.find(CART, q.need("id"));
        if (c == null || !q.user().equals(c.get("_owner"))) throw new Req.Fail("购物车记录不存在");
        Map<String, Object> g = goods(Store.str(c.get("prodId")));
        Map<String, Object> k = sku(g, q.has("skuId") ? q.s("skuId") : Store.str(c.get("skuId")));
        long n = (long) q.d("basketCount", 0);
        if (n <= 0) throw new Req.Fail("数量错误");
        if (n > stock(g, k)) throw new Req.Fail("40000", "库存不足");
        c.put("basketCount", n);
        c.put("skuId", Store.str(k.get("id")));
        return null;
    }

    /** The caller's cart rows with the goods' current name, picture, SKU and price. */
    private List<Object> cart(String me, String type) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> c : st.select(CART, Map.of("type", type))) {
            if (!me.equals(c.get("_owner"))) continue;
            Map<String, Object> g = st.find(GOODS, c.get("prodId"));
            if (g == null) continue;
            Map<String, Object> k = sku(g, Store.str(c.get("skuId")));
            Map<String, Object> v = Store.view(c);
            v.put("prodName", g.get("goodsName"));
            v.put("image", k.getOrDefault("image", g.get("picture")));
            v.put("skuName", k.get("skuName"));
            v.put("price", Store.money(Store.num(k.get("price"), 0)));
            v.put("requireScores", (long) Store.num(k.get("requireScores"), 0));
            v.put("cashCoupon", (long) Store.num(k.get("cashCoupon"), 0));
            v.put("status", (long) Store.num(g.get("status"), 1));
            v.put("skuList", g.get("skuList"));
            out.add(v);
        }
        return out;
    }

    // ---- orders ----

    private List<Map<String, Object>> goodsList(Req q) {
        List<Map<String, Object>> items = new ArrayList<>();
        for (Object o : q.list("goodsList")) if (o instanceof Map) items.add(Generic.cast(o));
        if (items.isEmpty()) throw new Req.Fail("订单数据错误");
        return items;
    }

    /** The order that these goods make: each line's price, the totals, the caller's points and vouchers. */
    private Map<String, Object> preview(Req q, List<Map<String, Object>> items) {
        Map<String, Object> u = user(q);
        if (q.has("addressId") && st.find("address", q.s("addressId")) == null) throw new Req.Fail("40011", "该收货地址不可用");
        List<Object> lines = new ArrayList<>();
        double product = 0, freight = 0, coupons = 0;
        long scores = 0;
        for (Map<String, Object> item : items) {
            Map<String, Object> g = goods(Store.str(item.get("prodId")));
            Map<String, Object> k = sku(g, Store.str(item.get("skuId")));
            long n = (long) Store.num(item.get("quantity"), 1);
            if (n <= 0) throw new Req.Fail("订单数据错误");
            if (n > stock(g, k)) throw new Req.Fail("40010", "该收货地址下，商品库存不足");
            double price = Store.num(k.get("price"), Store.num(g.get("price"), 0));
            product += price * n;
            scores += (long) Store.num(k.get("requireScores"), Store.num(g.get("requireScores"), 0)) * n;
            coupons += Store.num(k.get("cashCoupon"), Store.num(g.get("cashCoupon"), 0)) * n;
            if (Store.num(g.get("freePostage"), 0) != 1) freight = Math.max(freight, Store.num(g.get("freightMoney"), 0));
            Map<String, Object> line = new LinkedHashMap<>();
            line.put("prodId", Store.str(g.get("id")));
            line.put("skuId", Store.str(k.get("id")));
            line.put("prodName", g.get("goodsName"));
            line.put("skuName", k.get("skuName"));
            line.put("image", k.getOrDefault("image", g.get("picture")));
            line.put("quantity", n);
            line.put("price", price);
            line.put("requireScores", (long) Store.num(k.get("requireScores"), 0));
            line.put("cashCoupon", (long) Store.num(k.get("cashCoupon"), 0));
            line.put("type", (long) Store.num(g.get("type"), 0));
            lines.add(line);
        }
        double vouchers = Store.num(u.get("voucher"), 0);
        double reduceVoucher = Math.min(coupons, vouchers);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("type", q.s("type"));
        if (q.has("addressId")) m.putAll(Store.view(st.find("address", q.s("addressId"))));
        m.put("addressId", q.s("addressId"));
        m.put("productAmount", product);
        m.put("freight", freight);
        m.put("totalMoney", product + freight);
        m.put("scoreBalance", String.valueOf((long) Store.num(u.get("score"), 0)));
        m.put("reduceScores", String.valueOf(scores));
        m.put("couponBalance", vouchers);
        m.put("reduceVoucher", reduceVoucher);
        m.put("payAmount", Math.max(0, product + freight - reduceVoucher));
        m.put("orderGoodsList", lines);
        return m;
    }

    private Object submitOrder(Req q) {
        String me = q.user();
        List<Map<String, Object>> items = goodsList(q);
        Map<String, Object> p = preview(q, items);
        if (Store.num(user(q).get("score"), 0) < Store.num(p.get("reduceScores"), 0)) throw new Req.Fail("积分不足，无法兑换");
        List<Object> orderItems = new ArrayList<>();
        for (Object o : (List<?>) p.get("orderGoodsList")) {
            Map<String, Object> line = new LinkedHashMap<>(Generic.cast(o));
            Map<String, Object> g = st.find(GOODS, line.get("prodId"));
            Map<String, Object> k = sku(g, Store.str(line.get("skuId")));
            long n = (long) Store.num(line.get("quantity"), 0);
            k.put("stock", stock(g, k) - n);
            g.put("goodStock", Math.max(0, (long) Store.num(g.get("goodStock"), 0) - n));
            line.put("id", st.newId());
            line.put("goodsId", line.get("prodId"));
            line.put("status", 0L);
            line.put("refundStatus", 0L);
            orderItems.add(line);
        }
        for (Object id : q.list("shoppingBasketId")) {
            Map<String, Object> c = st.find(CART, Store.str(id).trim());
            if (c != null && me.equals(c.get("_owner"))) st.remove(CART, c);
        }
        Map<String, Object> o = newOrder(me, "goods", Store.num(p.get("payAmount"), 0));
        o.put("type", (long) Store.num(q.s("type"), 0));
        o.put("addressId", q.s("addressId"));
        Map<String, Object> a = q.has("addressId") ? st.find("address", q.s("addressId")) : null;
        if (a != null) for (String k : List.of("sex", "addressLabel", "reciverName", "reciverTelephone", "areap", "areac", "areax", "detailedAddress")) if (a.get(k) != null) o.put(k, a.get(k));
        o.put("totalMoney", p.get("totalMoney"));
        o.put("freight", Store.money(Store.num(p.get("freight"), 0)));
        o.put("freightAmount", o.get("freight"));
        o.put("reduceScores", p.get("reduceScores"));
        o.put("reduceVoucher", Store.money(Store.num(p.get("reduceVoucher"), 0)));
        o.put("orderItemList", orderItems);
        return created(o);
    }

    private Map<String, Object> newOrder(String me, String kind, double amount) {
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("kind", kind);
        o.put("status", 0L);
        o.put("statusName", "待付款");
        o.put("refundStatus", 0L);
        o.put("payAmount", Store.money(amount));
        o.put("_deadline", System.currentTimeMillis() + (long) Store.num(payment().get("payMinutes"), 15) * 60_000);
        return st.insert(ORDERS, o, me);
    }

    private static Map<String, Object> created(Map<String, Object> o) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("orderId", o.get("id"));
        m.put("payAmount", o.get("payAmount"));
        m.put("remainTime", remain(o));
        return m;
    }

    /** Seconds left to pay an unpaid order. */
    private static long remain(Map<String, Object> o) {
        return Math.max(0, ((long) o.get("_deadline") - System.currentTimeMillis()) / 1000);
    }

    private Map<String, Object> order(Req q, String id) {
        Map<String, Object> o = st.find(ORDERS, id);
        if (o == null || !q.user().equals(o.get("_owner"))) throw new Req.Fail("订单不存在");
        return o;
    }

    private Map<String, Object> orderView(Map<String, Object> o) {
        // each line is in its order's state
        if (o.get("orderItemList") instanceof List) for (Object x : (List<?>) o.get("orderItemList")) Generic.cast(x).put("status", o.get("status"));
        Map<String, Object> v = Store.view(o);
        v.put("remainTime", Store.num(o.get("status"), 0) == 0 ? remain(o) : 0);
        return v;
    }

    private List<Object> orders(Req q, String type) {
        String me = q.user();
        Map<String, Object> filter = new LinkedHashMap<>(q.params);
        filter.put("kind", "goods");
        if (type != null) filter.put("type", type);
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> o : st.search(ORDERS, filter)) if (me.equals(o.get("_owner"))) out.add(orderView(o));
        java.util.Collections.reverse(out);
        return out;
    }

    private Object transition(Req q, int from, int to, String name) {
        Map<String, Object> o = order(q, q.need("id"));
        transitionCheck(o, from);
        o.put("status", (long) to);
        o.put("statusName", name);
        if (to == 6) restock(o);
        return null;
    }

    private static void transitionCheck(Map<String, Object> o, int status) {
        if (Store.num(o.get("status"), 0) != status) throw new Req.Fail("订单状态不允许此操作");
    }

    private void restock(Map<String, Object> o) {
        if (!(o.get("orderItemList") instanceof List)) return;
        for (Object x : (List<?>) o.get("orderItemList")) {
            Map<String, Object> line = Generic.cast(x);
            Map<String, Object> g = st.find(GOODS, line.get("prodId"));
            if (g == null) continue;
            Map<String, Object> k = sku(g, Store.str(line.get("skuId")));
            long n = (long) Store.num(line.get("quantity"), 0);
            k.put("stock", stock(g, k) + n);
            g.put("goodStock", (long) Store.num(g.get("goodStock"), 0) + n);
        }
    }

    /** Removes finished, refunded or cancelled orders (status 3 to 6). */
    private Object deleteOrders(Req q) {
        List<Object> ids = new ArrayList<>(q.list("ids"));
        if (q.has("id")) ids.add(q.s("id"));
        if (ids.isEmpty()) throw new Req.Fail("缺少参数: ids");
        List<Map<String, Object>> found = new ArrayList<>();
        for (Object id : ids) {
            Map<String, Object> o = order(q, Store.str(id));
            if (Store.num(o.get("status"), 0) < 3) throw new Req.Fail("订单状态不允许此操作");
            found.add(o);
        }
        for (Map<String, Object> o : found) st.remove(ORDERS, o);
        return null;
    }

    private Object logistics(Req q, String table) {
        String no = q.path.substring(q.path.lastIndexOf('/') + 1);
        for (Map<String, Object> o : st.select(table, Map.of("logisticsNumber", no))) {
            if (!q.user().equals(o.get("_owner"))) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("logisticCode", no);
            m.put("shipperCode", o.get("logisticCode"));
            m.put("name", o.get("logisticsCompany"));
            m.put("success", true);
            m.put("state", Store.num(o.get("status"), 0) >= 3 ? 3L : 2L);
            m.put("traces", o.getOrDefault("traces", List.of()));
            return m;
        }
        throw new Req.Fail("物流信息不存在");
    }

    // ---- payment ----

    @SuppressWarnings("unchecked")
    private Map<String, Object> payment() {
        return (Map<String, Object>) st.settings.getOrDefault("payment", Map.of());
    }

    /** Java API: ships a paid goods order (status 1 to 2) under a logistics number. */
    boolean ship(String orderId, String company, String number) {
        Map<String, Object> o = st.find(ORDERS, orderId);
        if (o == null || !"goods".equals(o.get("kind")) || Store.num(o.get("status"), 0) != 1) return false;
        o.put("status", 2L);
        o.put("statusName", "待收货");
        o.put("logisticsCompany", company);
        o.put("logisticsNumber", number);
        o.put("logisticCode", company);
        o.put("traces", List.of(trace(company + " 已揽收")));
        if (o.get("orderItemList") instanceof List) for (Object x : (List<?>) o.get("orderItemList")) Generic.cast(x).put("logisticsNumber", number);
        return true;
    }

    /** A payment request for an unpaid order: what the WeChat or Alipay SDK takes; the order stays unpaid. */
    private Object pay(Req q) {
        Map<String, Object> o = order(q, q.need("id"));
        if (Store.num(o.get("status"), 0) != 0) throw new Req.Fail("订单状态不允许支付");
        if (remain(o) <= 0) throw new Req.Fail("订单超时");
        String channel = q.need("payChannel");
        return payRequest(q, o, channel);
    }

    private Map<String, Object> payRequest(Req q, Map<String, Object> o, String channel) {
        double amount = Store.num(o.get("payAmount"), 0);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("orderId", o.get("id"));
        m.put("displayMode", channel);
        if (channel.equals("balance_pay") || channel.equals("3")) {
            Map<String, Object> u = user(q);
            if (Store.num(u.get("balance"), 0) < amount) throw new Req.Fail("余额不足");
            add(u, "balance", -amount);
            ledger(q.userId, "user/balanceRecord", "balance", -amount, "余额支付订单 " + o.get("id"));
            settle(o);
            return m;
        }
        String payNo = "P" + st.newId();
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("orderId", o.get("id"));
        p.put("channel", channel);
        p.put("amount", Store.money(amount));
        p.put("paid", false);
        p.put("id", payNo);
        st.insert("payment", p, q.userId);
        o.put("payNo", payNo);
        Map<String, Object> pay = payment();
        if (channel.startsWith("wx") || channel.equals("1")) {
            Map<String, Object> wx = new LinkedHashMap<>();
            wx.put("appid", pay.get("wxAppId"));
            wx.put("partnerid", pay.get("wxPartnerId"));
            // With WeChat Pay, the prepay id is issued by WeChat's own order API. Here it is just
            // this server's local payment number, so WeChat does not know it.
            wx.put("prepayid", payNo);
            wx.put("packageValue", "Sign=WXPay");
            wx.put("packageStr", "Sign=WXPay");
            wx.put("noncestr", Long.toHexString(Double.doubleToLongBits(Math.random())));
            wx.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            // This is not a WeChat Pay signature. WeChat Pay signs the sorted key=value pairs with
            // the merchant's key, or with RSA in its newer API. Here the sign is only the first 32
            // characters, upper-cased, of Generic.sha256 over payNo, noncestr and timestamp.
            wx.put("sign", Generic.sha256((payNo + wx.get("noncestr") + wx.get("timestamp")).getBytes()).substring(0, 32).toUpperCase());
            m.put("displayContent", Store.GSON.toJson(wx));
        } else if (channel.startsWith("alipay") || channel.equals("2")) {
            // This is not a valid Alipay order string. Alipay expects out_trade_no and
            // total_amount inside biz_content, next to charset, sign_type, timestamp and version,
            // all signed with the merchant's RSA key. Here those fields sit at the top level, and
            // the sign is the first 32 characters of Generic.sha256 over payNo.
            m.put("displayContent", "app_id=" + pay.get("alipayAppId") + "&method=alipay.trade.app.pay&out_trade_no=" + payNo
                    + "&total_amount=" + Store.money(amount) + "&sign=" + Generic.sha256(payNo.getBytes()).substring(0, 32));
        } else {
            throw new Req.Fail("不支持的支付方式: " + channel);
        }
        return m;
    }

    /** Java API: marks an unpaid order paid, with what its kind brings (goods to ship, membership, ...). */
    boolean markPaid(String orderId) {
        Map<String, Object> o = st.find(ORDERS, orderId);
        if (o == null || Store.num(o.get("status"), 0) != 0) return false;
        for (Map<String, Object> p : st.select("payment", Map.of("orderId", orderId))) p.put("paid", true);
        String me = Store.str(o.get("_owner"));
        Map<String, Object> u = s.accounts.user(me);
        double amount = Store.num(o.get("payAmount"), 0);
        switch (Store.str(o.get("kind"))) {
            case "balance":
                add(u, "balance", amount);
                add(u, "totalBalance", amount);
                ledger(me, "user/balanceRecord", "balance", amount, "充值");
                break;
            case "coin":
                double coins = Store.num(o.get("coinQuantity"), 0);
                add(u, "coin", coins);
                add(u, "totalCoin", coins);
                ledger(me, "user/coinRecord", "coin", coins, "金币充值");
                break;
            default:
        }
        settle(o);
        return true;
    }

    /** A paid order: goods wait for shipping (1), everything else is done (3). */
    private void settle(Map<String, Object> o) {
        boolean goods = "goods".equals(o.get("kind"));
        o.put("status", goods ? 1L : 3L);
        o.put("statusName", goods ? "待发货" : "已完成");
        o.put("payTime", Store.now());
        o.put("_paidAt", System.currentTimeMillis());
        if (goods) {
            Map<String, Object> u = s.accounts.user(Store.str(o.get("_owner")));
            add(u, "score", -Store.num(o.get("reduceScores"), 0));
            add(u, "voucher", -Store.num(o.get("reduceVoucher"), 0));
        }
    }

    /** Changes a user's balance, coins, points or vouchers, to the cent. */
    private static void add(Map<String, Object> u, String field, double delta) {
        u.put(field, Math.round((Store.num(u.get(field), 0) + delta) * 100) / 100.0);
    }

    private void ledger(String me, String table, String field, double change, String remark) {
        Map<String, Object> u = s.accounts.user(me);
        Map<String, Object> r = new LinkedHashMap<>();
        r.put(field, Store.money(Math.abs(change)));
        r.put("direction", change >= 0 ? 1L : 2L);
        r.put("type", change >= 0 ? 1L : 2L);
        r.put("after" + Character.toUpperCase(field.charAt(0)) + field.substring(1), Store.money(Store.num(u.get(field), 0)));
        r.put("descr", remark);
        r.put("remark", remark);
        r.put("recordType", 0L);
        st.insert(table, r, me);
    }

    // ---- membership and courses ----

    private Object memberOrder(Req q) {
        Map<String, Object> m = st.find("member/member/info", q.need("memberId"));
        if (m == null) throw new Req.Fail("会员不存在");
        long n = (long) q.d("quantity", 1);
        if (n <= 0) throw new Req.Fail("数量错误");
        Map<String, Object> k = sku(m, q.s("skuId"));
        if (k != m && n > Store.num(k.get("stock"), 0)) throw new Req.Fail("库存不足");
        double price = Store.num(k.get("price"), Store.num(m.get("discountPrice"), 0));
        Map<String, Object> o = newOrder(q.user(), "member", price * n);
        o.put("memberId", Store.str(m.get("id")));
        o.put("memberType", m.get("type"));
        o.put("validDate", m.get("validDate"));
        o.put("quantity", n);
        o.put("buyForOther", q.s("buyForOther"));
        return created(o);
    }

    /** The caller's paid membership orders as the purchase records show them, each with its plan as the one item. */
    private List<Object> memberRecords(String me) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> o : st.select(ORDERS, Map.of("kind", "member"))) {
            if (!me.equals(o.get("_owner")) || Store.num(o.get("status"), 0) == 0) continue;
            Map<String, Object> m = st.find("member/member/info", o.get("memberId"));
            Map<String, Object> item = new LinkedHashMap<>(Store.view(m));
            item.put("orderId", o.get("id"));
            item.put("isBind", 0L);
            Map<String, Object> r = new LinkedHashMap<>();
            for (String k : new String[]{"memberName", "memberCategory", "validDate", "validDateStr", "type"}) r.put(k, m.get(k));
            r.put("id", o.get("id"));
            r.put("quantity", o.get("quantity"));
            r.put("payTime", o.get("payTime"));
            r.put("itemList", List.of(item));
            out.add(r);
        }
        return out;
    }

    /** A member while a paid membership order (bought for oneself) is within its days. */
    boolean isMember(String me) {
        return membership(me) != null;
    }

    /** The latest paid membership order (bought for oneself) within its days, with its "end" millis; null if none. */
    Map<String, Object> membership(String me) {
        Map<String, Object> m = null;
        for (Map<String, Object> o : st.select(ORDERS, Map.of("kind", "member", "status", "3"))) {
            if (!me.equals(o.get("_owner")) || Store.str(o.get("buyForOther")).equals("1")) continue;
            long end = (long) o.get("_paidAt") + (long) Store.num(o.get("validDate"), 0) * 86_400_000L;
            if (end > System.currentTimeMillis()) (m = new LinkedHashMap<>(o)).put("end", end);
        }
        return m;
    }

    boolean bought(String me, String courseId) {
        if (me == null) return false;
        for (Map<String, Object> o : st.select(ORDERS, Map.of("kind", "course", "courseId", courseId, "status", "3"))) {
            if (me.equals(o.get("_owner"))) return true;
        }
        return false;
    }

    private Object buyCourse(Req q) {
        String me = q.user();
        Map<String, Object> c = st.find("course/course", q.need("id"));
        if (c == null) throw new Req.Fail("课程不存在");
        if (Store.num(c.get("type"), 0) != 1) throw new Req.Fail("该课程无需购买");
        if (bought(me, q.s("id"))) throw new Req.Fail("已购买该课程");
        Map<String, Object> o = null;
        for (Map<String, Object> x : st.select(ORDERS, Map.of("kind", "course", "courseId", q.s("id"), "status", "0"))) {
            if (me.equals(x.get("_owner")) && remain(x) > 0) o = x;
        }
        if (o == null) {
            o = newOrder(me, "course", Store.num(c.get("money"), 0));
            o.put("courseId", q.s("id"));
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("orderId", o.get("id"));
        m.put("time", remain(o));
        m.put("money", Store.num(o.get("payAmount"), 0));
        return m;
    }

    /** A lesson: trial lessons for all; the rest of a paid course for buyers, of a member course for members. */
    private Object lesson(Req q) {
        Map<String, Object> l = st.find("catalogue/catalogue", q.need("id"));
        if (l == null) throw new Req.Fail("课程目录不存在");
        Map<String, Object> c = st.find("course/course", l.get("courseId"));
        if (Store.num(l.get("andSee"), 0) != 1 && c != null) {
            String me = q.user();
            boolean paid = Store.num(c.get("type"), 0) == 1 ? bought(me, Store.str(c.get("id"))) : isMember(me);
            if (!paid) throw new Req.Fail(Store.num(c.get("type"), 0) == 1 ? "请先购买课程" : "请先开通会员");
        }
        return s.generic.view(l, q.userId);
    }

    // ---- wallet ----

    private Map<String, Object> user(Req q) {
        return s.accounts.user(q.user());
    }

    private Object topUp(Req q, String kind, double money, double coins) {
        if (money <= 0) throw new Req.Fail("请输入充值金额");
        Map<String, Object> o = newOrder(q.user(), kind, money);
        if (coins > 0) o.put("coinQuantity", (long) coins);
        return payRequest(q, o, q.need("payType"));
    }

    private Map<String, Object> wallet(String me) {
        Map<String, Object> u = s.accounts.user(me);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", me);
        m.put("userId", me);
        m.put("balance", Store.money(Store.num(u.get("balance"), 0)));
        m.put("totalBalance", Store.money(Store.num(u.get("totalBalance"), 0)));
        m.put("frozenAmount", Store.money(Store.num(u.get("frozen"), 0)));
        m.put("coinBalance", String.valueOf((long) Store.num(u.get("coin"), 0)));
        m.put("totalCoin", String.valueOf((long) Store.num(u.get("totalCoin"), 0)));
        m.put("scoreBalance", String.valueOf((long) Store.num(u.get("score"), 0)));
        m.put("totalScore", String.valueOf((long) Store.num(u.get("score"), 0)));
        m.put("createTime", u.get("createTime"));
        return m;
    }

    private double ratio(String key) {
        double r = Store.num(st.config.get(key), 0);
        if (r <= 0) throw new Req.Fail("配置不存在: " + key);
        return r;
    }

    /** score_exchange_ratio "100:1": 100 points give 1 voucher. */
    private double scoreRatio() {
        String[] p = Store.str(st.config.get("score_exchange_ratio")).split(":");
        if (p.length < 2 || Store.num(p[0], 0) <= 0) throw new Req.Fail("配置不存在: score_exchange_ratio");
        return Store.num(p[1], 0) / Store.num(p[0], 1);
    }

    private Object exchange(Req q, String from, double amount, String to, double rate) {
        Map<String, Object> u = user(q);
        if (amount <= 0) throw new Req.Fail("请输入兑换数量");
        if (Store.num(u.get(from), 0) < amount) throw new Req.Fail(from.equals("coin") ? "金币余额不足" : "积分余额不足");
        add(u, from, -amount);
        add(u, to, amount * rate);
        ledger(q.userId, from.equals("coin") ? "user/coinRecord" : "user/score/record", from, -amount, "兑换");
        ledger(q.userId, to.equals("balance") ? "user/balanceRecord" : "user/voucher/record", to, amount * rate, "兑换");
        return null;
    }

    private Object give(Req q, String field, double amount) {
        Map<String, Object> u = user(q);
        String other = q.has("userId") ? q.s("userId") : q.need("friendId");
        if (st.find("users", other) == null || other.equals(q.userId)) throw new Req.Fail("请选择转赠好友");
        if (amount <= 0) throw new Req.Fail("请输入转赠数量");
        if (Store.num(u.get(field), 0) < amount) throw new Req.Fail("余额不足");
        Map<String, Object> to = s.accounts.user(other);
        add(u, field, -amount);
        add(to, field, amount);
        String table = field.equals("score") ? "user/score/record" : "user/voucher/record";
        ledger(q.userId, table, field, -amount, "转赠");
        ledger(other, table, field, amount, "获赠");
        return field.equals("score") ? wallet(q.userId) : null;
    }

    /** A withdrawal for a verified user: at least withdraw_rule, at most the balance; it waits for review (0). */
    private Object withdraw(Req q) {
        Map<String, Object> u = user(q);
        if (Store.num(u.get("isAuth"), 0) != 1) throw new Req.Fail("请先完成实名认证");
        double money = q.d("money", 0);
        // withdraw_rule is the hint that the withdraw screen reads: {"money": minimum, "moneyStr", "rate"}.
        double min = Store.num(Generic.cast(Store.toJava(com.google.gson.JsonParser.parseString(Store.str(st.config.get("withdraw_rule"))))).get("money"), 0);
        if (money < min || money <= 0) throw new Req.Fail("提现金额不能低于" + Store.money(min) + "元");
        if (Store.num(u.get("balance"), 0) < money) throw new Req.Fail("余额不足");
        if (q.has("bankId")) {
            Map<String, Object> b = st.find("user/bank", q.s("bankId"));
            if (b == null || !q.userId.equals(b.get("_owner"))) throw new Req.Fail("银行卡不存在");
        }
        add(u, "balance", -money);
        add(u, "frozen", money);
        ledger(q.userId, "user/balanceRecord", "balance", -money, "提现");
        Map<String, Object> w = new LinkedHashMap<>(q.params);
        w.put("money", Store.money(money));
        w.put("status", 1L);
        w.put("statusName", "审核中");
        return Store.view(st.insert("withdraw/withdraw", w, q.userId));
    }

    /** A bank card of the caller's, named after its bank in the bank list, its number shown by the last four digits. */
    private Object addCard(Req q) {
        Map<String, Object> bank = st.find("user/bank/bankList", q.need("bankId"));
        if (bank == null) throw new Req.Fail("请选择银行");
        String no = q.need("bankNo");
        String tail = no.substring(Math.max(0, no.length() - 4));
        Map<String, Object> c = new LinkedHashMap<>(q.params);
        c.remove("id");
        c.remove("userId");
        c.put("bankName", bank.get("bankAlias"));
        c.put("bankAlias", bank.get("bankAlias"));
        c.put("bankNoEncrypt", "**** **** **** " + tail);
        c.put("bankNoShort", bank.get("bankAlias") + "(" + tail + ")");
        // The first card is the default; a card that the request marks default takes it from the others.
        List<Map<String, Object>> cards = st.select("user/bank", Map.of("_owner", q.user()));
        boolean isDefault = cards.isEmpty() || q.d("isDefault", 0) == 1;
        if (isDefault) for (Map<String, Object> b : cards) b.put("isDefault", 0L);
        c.put("isDefault", isDefault ? 1L : 0L);
        return Store.view(st.insert("user/bank", c, q.user()));
    }

    // ---- after-sale ----

    /** The caller's order that holds this order line, and the line: {order, line}. */
    private List<Map<String, Object>> item(Req q, String itemId) {
        for (Map<String, Object> o : st.select(ORDERS, Map.of("kind", "goods"))) {
            if (!q.user().equals(o.get("_owner")) || !(o.get("orderItemList") instanceof List)) continue;
            for (Object x : (List<?>) o.get("orderItemList")) {
                Map<String, Object> line = Generic.cast(x);
                if (itemId.equals(Store.str(line.get("id")))) {
                    if (Store.num(o.get("status"), 0) < 1 || Store.num(o.get("status"), 0) == 6) throw new Req.Fail("订单状态不允许售后");
                    return List.of(o, line);
                }
            }
        }
        throw new Req.Fail("订单商品不存在");
    }

    private static Map<String, Object> afterSale(List<Map<String, Object>> found) {
        Map<String, Object> o = found.get(0), line = found.get(1);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("orderId", o.get("id"));
        m.put("orderItemId", line.get("id"));
        m.put("productId", line.get("prodId"));
        m.put("prodName", line.get("prodName"));
        m.put("skuName", line.get("skuName"));
        m.put("image", line.get("image"));
        m.put("quantity", line.get("quantity"));
        m.put("price", line.get("price"));
        m.put("requireScores", line.get("requireScores"));
        m.put("cashCoupon", line.get("cashCoupon"));
        m.put("orderType", o.get("type"));
        m.put("refundMoney", Store.num(line.get("price"), 0) * Store.num(line.get("quantity"), 1));
        m.put("refundScores", (long) Store.num(line.get("requireScores"), 0));
        m.put("refundType", Store.num(o.get("status"), 0) >= 2 ? 2 : 1);
        return m;
    }

    private Object applyRefund(Req q) {
        List<Map<String, Object>> found = item(q, q.need("orderItemId"));
        if (Store.num(found.get(1).get("refundStatus"), 0) != 0) throw new Req.Fail("已申请售后");
        if (q.s("type").isEmpty()) throw new Req.Fail("请选择售后类型");
        if (q.s("refundReason").isEmpty()) throw new Req.Fail("请选择退款原因");
        Map<String, Object> r = new LinkedHashMap<>(afterSale(found));
        r.putAll(q.params);
        r.put("goodsId", found.get(1).get("prodId"));
        r.put("picture", found.get(1).get("image"));
        r.put("refundImageList", q.list("imageList"));
        refundStatus(r, 1, "待处理");
        r.put("refundStatus", 1L);
        r = st.insert("orderRefund/order/refund", r, q.userId);
        found.get(1).put("refundStatus", 1L);
        found.get(1).put("refundId", r.get("id"));
        found.get(0).put("refundStatus", 1L);
        return Store.view(r);
    }

    private static void refundStatus(Map<String, Object> r, long status, String name) {
        r.put("status", status);
        r.put("statusName", name);
        r.put("updateTime", Store.now());
    }

    private static Map<String, Object> trace(String station) {
        return new LinkedHashMap<>(Map.of("acceptTime", Store.now(), "acceptStation", station));
    }

    /** The caller's after-sale record in one of these states. */
    private Map<String, Object> refund(Req q, long... states) {
        Map<String, Object> r = st.find("orderRefund/order/refund", q.need("id"));
        if (r == null || !q.user().equals(r.get("_owner"))) throw new Req.Fail("售后不存在");
        for (long state : states) if (Store.num(r.get("status"), 0) == state) return r;
        throw new Req.Fail("售后状态不允许此操作");
    }

    /** A pending or rejected application, changed: it waits for the platform again. */
    private Object editRefund(Req q) {
        Map<String, Object> r = refund(q, 1, -1);
        for (String k : List.of("type", "refundReason", "content")) if (q.has(k)) r.put(k, q.params.get(k));
        r.put("refundImageList", q.list("imageList"));
        refundStatus(r, 1, "待处理");
        return null;
    }

    /** The goods of an agreed return sent back: the platform waits for them to refund (2). */
    private Object shipReturn(Req q) {
        Map<String, Object> r = refund(q, 3);
        if (q.s("logisticsCompany").isEmpty()) throw new Req.Fail("请选择物流公司");
        if (q.s("logisticsNumber").isEmpty()) throw new Req.Fail("请填写物流单号");
        for (String k : List.of("logisticsCompany", "logisticsNumber", "phone", "exchangeReason")) r.put(k, q.s(k));
        r.put("exchangeImageList", q.list("exchangeImageList"));
        r.put("traces", List.of(trace(q.s("logisticsCompany") + " 已揽收")));
        refundStatus(r, 2, "待退款");
        return null;
    }

    /** Java API: the platform agrees to an application: a refund waits for its money (2), a return for the goods (3). */
    boolean agreeRefund(String refundId) {
        Map<String, Object> r = st.find("orderRefund/order/refund", refundId);
        if (r == null || Store.num(r.get("status"), 0) != 1) return false;
        if (Store.num(r.get("type"), 1) == 2) {
            @SuppressWarnings("unchecked")
            Map<String, Object> to = (Map<String, Object>) st.settings.getOrDefault("returnAddress", Map.of());
            r.putAll(to);
            refundStatus(r, 3, "待寄回");
        } else {
            refundStatus(r, 2, "待退款");
        }
        return true;
    }

    /** Reviews of order lines (each names its orderItemId): every line is checked first, then kept; a reviewed order is complete (3). */
    private Object comment(Req q) {
        Map<String, Object> u = user(q);
        List<?> lines = q.body instanceof List ? (List<?>) q.body : List.of(q.params);
        List<List<Map<String, Object>>> items = new ArrayList<>();
        for (Object o : lines) {
            List<Map<String, Object>> found = item(q, Store.str(Generic.cast(o).get("orderItemId")));
            if (Store.num(found.get(0).get("status"), 0) != 5) throw new Req.Fail("订单状态不允许评价");
            items.add(found);
        }
        for (int i = 0; i < lines.size(); i++) {
            Map<String, Object> c = new LinkedHashMap<>(Generic.cast(lines.get(i)));
            List<Map<String, Object>> found = items.get(i);
            c.put("goodsId", found.get(1).get("prodId"));
            c.put("skuName", found.get(1).get("skuName"));
            c.put("star", c.get("score"));
            boolean anonymous = "1".equals(Store.str(c.get("anonymity")));
            c.put("nickname", anonymous ? "匿名用户" : u.get("nickname"));
            c.put("avatar", anonymous ? null : u.get("avatar"));
            c.put("likeNum", 0L);
            st.insert("order/order/comment", c, q.userId);
        }
        for (List<Map<String, Object>> found : items) {
            found.get(0).put("status", 3L);
            found.get(0).put("statusName", "已完成");
        }
        return null;
    }

    private Object cancelRefund(Req q) {
        Map<String, Object> r = refund(q, 1, 3);
        refundStatus(r, 5, "已撤销");
        for (List<Map<String, Object>> found : List.of(item(q, Store.str(r.get("orderItemId"))))) {
            found.get(0).put("refundStatus", 0L);
            found.get(1).put("refundStatus", 0L);
        }
        return null;
    }
}
