/*
 * Part of the stand-in for the app's own server: the endpoints of the second-hand mall that need
 * code of their own (routes.txt, "Second-hand mall, publishing, buying and selling"). Each answer
 * is computed from the request and the records in the store: the category tree, items with their
 * sellers, orders with their buyers and sellers, and the seller's steps on an order.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

final class MallJobs {

    private MallJobs() {
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static String text(JsonObject o, String f) {
        return Store.text(o, f);
    }

    private static JsonObject loggedIn(Routes.Call c) {
        if (c.uid == null) throw new StandInServer.Refusal("请先登录");
        JsonObject user = c.store.find("user", c.uid);
        if (user == null) throw new StandInServer.Refusal("-1", "登录已过期，请重新登录");
        return user;
    }

    private static JsonObject record(Routes.Call c, String collection, String id) {
        JsonObject record = c.store.find(collection, id);
        if (record == null) throw new StandInServer.Refusal("记录不存在或已删除");
        return record;
    }

    /** categorySearch: the category tree (levels by pid), kept where a name contains the request's name. */
    static void categoryTree(Routes.Call c) {
        String word = text(c.params, "name");
        JsonArray data = new JsonArray();
        for (JsonObject first : children(c, "0")) {
            JsonObject one = node(first);
            JsonArray seconds = new JsonArray();
            for (JsonObject second : children(c, text(first, "id"))) {
                JsonObject two = node(second);
                JsonArray thirds = new JsonArray();
                for (JsonObject third : children(c, text(second, "id"))) {
                    if (word.isEmpty() || (text(first, "name") + text(second, "name") + text(third, "name")).contains(word)) {
                        thirds.add(node(third));
                    }
                }
                if (thirds.size() > 0 || word.isEmpty() || (text(first, "name") + text(second, "name")).contains(word)) {
                    two.add("childList", thirds);
                    seconds.add(two);
                }
            }
            if (seconds.size() > 0 || word.isEmpty()) {
                one.add("childList", seconds);
                data.add(one);
            }
        }
        c.reply.add("data", data);
    }

    /** findCategorySecond: the second level under the request's id, each with its third level. */
    static void secondLevel(Routes.Call c) {
        JsonArray data = new JsonArray();
        for (JsonObject second : children(c, text(c.params, "id"))) {
            JsonObject two = node(second);
            JsonArray thirds = new JsonArray();
            for (JsonObject third : children(c, text(second, "id"))) thirds.add(node(third));
            two.add("childList", thirds);
            data.add(two);
        }
        c.reply.add("dataList", data);
    }

    private static List<JsonObject> children(Routes.Call c, String pid) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject r : c.store.all("category")) {
            if (pid.equals(text(r, "pid")) && !text(r, "level").isEmpty()) found.add(r);
        }
        return found;
    }

    private static JsonObject node(JsonObject category) {
        JsonObject node = new JsonObject();
        node.addProperty("id", text(category, "id"));
        node.addProperty("name", text(category, "name"));
        node.addProperty("icon", text(category, "icon"));
        return node;
    }

    private static String categoryName(Routes.Call c, String id) {
        JsonObject category = id.isEmpty() ? null : c.store.find("category", id);
        return category == null ? "" : text(category, "name");
    }

    /** saveProductInfo: a new item of the caller's, or the caller's item changed; its cover, names and seller from the store. */
    static void saveProduct(Routes.Call c) {
        JsonObject user = loggedIn(c);
        String id = text(c.params, "id");
        JsonObject product = id.isEmpty() ? new JsonObject() : record(c, "product", id);
        if (!id.isEmpty() && !c.uid.equals(text(product, "uid"))) throw new StandInServer.Refusal("记录不存在或已删除");
        for (String field : c.params.keySet()) {
            if (!field.equals("id")) product.add(field, c.params.get(field));
        }
        JsonArray images = c.params.has("imags") && c.params.get("imags").isJsonArray() ? c.params.getAsJsonArray("imags") : new JsonArray();
        product.add("images", images);
        product.addProperty("icon", images.size() > 0 ? images.get(0).getAsString() : "");
        product.addProperty("title", text(c.params, "introduce").split("\n")[0]);
        product.addProperty("content", text(c.params, "introduce").split("\n")[0]);
        for (int level = 1; level <= 3; level++) {
            product.addProperty("cateName" + level, categoryName(c, text(product, "cateId" + level)));
        }
        product.addProperty("sellerName", text(user, "nickname"));
        product.addProperty("sellerIcon", text(user, "icon"));
        if (id.isEmpty()) {
            product.addProperty("isbt", "0");
            product.addProperty("createDate", now());
            product.addProperty("view", "0");
            product.addProperty("want", "0");
            product.addProperty("uid", c.uid);
            c.store.insert("product", product);
        }
        c.reply.addProperty("id", text(product, "id"));
    }

    /** An item is in the mall unless it is off the shelf ("1") or a draft ("3"). */
    private static boolean onSale(JsonObject product) {
        String state = text(product, "state");
        return !state.equals("1") && !state.equals("3");
    }

    /** What is left of an item; one when it never said. */
    private static int stock(JsonObject product) {
        return number(text(product, "stock"), 1);
    }

    /** findIndexProdList, findIndexFjProdList, findProductByCateList, findIndexBtProdList: the items on sale that match, a page of them. */
    static void mallPage(Routes.Call c) {
        mall(c, false);
    }

    /** findIndexBtProdList: the same, of the subsidised items (isbt "1"). */
    static void subsidyPage(Routes.Call c) {
        mall(c, true);
    }

    /**
     * The mall's filters (keyword, city, category, price, publish time: timeType 0, 1, 2 for one,
     * three, seven days; distance in km from the caller's lat/lng) and order: orderBy 1 by price
     * (sortBy 1 rising, 0 falling), orderBy 2 or type 2 nearest first, type 1 newest first.
     */
    private static void mall(Routes.Call c, boolean subsidy) {
        String key = text(c.params, "key");
        String city = text(c.params, "city");
        String min = text(c.params, "minPrice");
        String max = text(c.params, "maxPrice");
        String radius = text(c.params, "distance");
        int days = switch (text(c.params, "timeType")) {
            case "0" -> 1;
            case "1" -> 3;
            case "2" -> 7;
            default -> 0;
        };
        String since = days == 0 ? "" : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() - days * 86_400_000L));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject p : c.store.all("product")) {
            if (!onSale(p) || stock(p) < 1) continue;
            if (!key.isEmpty() && !(text(p, "title") + text(p, "introduce")).contains(key)) continue;
            if (!city.isEmpty() && !text(p, "city").isEmpty() && !city.startsWith(text(p, "city")) && !text(p, "city").startsWith(city)) continue;
            if (!sameCategory(c.params, p)) continue;
            if (subsidy && !text(p, "isbt").equals("1")) continue;
            if (!min.isEmpty() && price(p).compareTo(new BigDecimal(min)) < 0) continue;
            if (!max.isEmpty() && price(p).compareTo(new BigDecimal(max)) > 0) continue;
            if (text(p, "createDate").compareTo(since) < 0) continue;
            if (!radius.isEmpty() && km(c.params, p) > number(radius, Integer.MAX_VALUE)) continue;
            found.add(p);
        }
        Collections.reverse(found);
        String orderBy = text(c.params, "orderBy");
        if (orderBy.equals("1")) {
            Comparator<JsonObject> cheap = Comparator.comparing(MallJobs::price);
            found.sort(text(c.params, "sortBy").equals("1") ? cheap : cheap.reversed());
        } else if (orderBy.equals("2") || text(c.params, "type").equals("2")) {
            found.sort(Comparator.comparingDouble(p -> km(c.params, p)));
        } else if (text(c.params, "type").equals("1")) {
            found.sort(Comparator.comparing((JsonObject p) -> text(p, "createDate")).reversed());
        }
        page(c, found, "dataList");
        flags(c);
    }

    /** findProductByUidList, after its page, and the mall pages: an item not marked subsidised (isbt) or checked (issp) is "0"; one whose point is known carries its distance. */
    static void flags(Routes.Call c) {
        for (JsonElement e : c.reply.getAsJsonArray("dataList")) {
            JsonObject p = e.getAsJsonObject();
            for (String flag : new String[] {"isbt", "issp"}) {
                if (!p.has(flag)) p.addProperty(flag, "0");
            }
            double km = km(c.params, p);
            if (km < Double.MAX_VALUE) p.addProperty("distance", String.format(java.util.Locale.ROOT, "%.1f", km));
        }
    }

    private static boolean sameCategory(JsonObject params, JsonObject p) {
        for (int level = 1; level <= 3; level++) {
            String wanted = text(params, "cateId" + level);
            if (!wanted.isEmpty() && !wanted.equals(text(p, "cateId" + level))) return false;
        }
        return true;
    }

    /** How far the item's point lies from the request's lat/lng, in km; endless when either is unknown. */
    private static double km(JsonObject params, JsonObject p) {
        try {
            return Sockets.km(Double.parseDouble(text(params, "lat")), Double.parseDouble(text(params, "lng")),
                    Double.parseDouble(text(p, "lat")), Double.parseDouble(text(p, "lng")));
        } catch (NumberFormatException e) {
            return Double.MAX_VALUE;
        }
    }

    private static BigDecimal price(JsonObject p) {
        try {
            return new BigDecimal(text(p, "price"));
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    private static void page(Routes.Call c, List<JsonObject> found, String field) {
        int size = number(text(c.params, "pageSize"), 10);
        int page = Math.max(1, number(text(c.params, "pageNo"), 1));
        JsonArray part = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(found.size(), page * size); i++) part.add(found.get(i).deepCopy());
        c.reply.add(field, part);
        c.reply.addProperty("totalCount", String.valueOf(found.size()));
        c.reply.addProperty("totalPage", String.valueOf((found.size() + size - 1) / size));
    }

    private static int number(String s, int otherwise) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    /** getProductInfoById, findProductInfoById: the item with its seller, comments and the caller's collect/follow state. */
    static void productDetail(Routes.Call c) {
        JsonObject product = record(c, "product", text(c.params, "id"));
        if (c.uid == null || !c.uid.equals(text(product, "uid"))) {
            product.addProperty("view", String.valueOf(number(text(product, "view"), 0) + 1));
        }
        Mine.footprint(c, product);
        JsonObject reply = product.deepCopy();
        String suid = text(product, "uid");
        JsonObject seller = c.store.find("user", suid);
        reply.addProperty("suid", suid);
        reply.addProperty("sname", seller != null ? text(seller, "nickname") : text(product, "sellerName"));
        reply.addProperty("sicon", seller != null ? text(seller, "icon") : "");
        reply.addProperty("sPhone", seller != null ? text(seller, "phone") : "");
        reply.addProperty("sprovince", text(product, "province"));
        reply.addProperty("scity", text(product, "city"));
        reply.addProperty("address", text(product, "ztAddress").isEmpty() ? text(product, "address") : text(product, "ztAddress"));
        if (!reply.has("stock")) reply.addProperty("stock", "1");
        if (!reply.has("state")) reply.addProperty("state", "0");
        reply.addProperty("sale", String.valueOf(sales(c, suid)));
        reply.addProperty("spnum", String.valueOf(Mine.rating(c, suid, reply)));
        JsonArray comments = new JsonArray();
        for (JsonObject comment : c.store.all("productComment")) {
            if (text(product, "id").equals(text(comment, "pid"))) comments.add(comment.deepCopy());
        }
        reply.addProperty("comments", String.valueOf(comments.size()));
        reply.add("commentList", comments);
        reply.addProperty("isCang", has(c, "collect", "pid", text(product, "id")) ? "1" : "0");
        reply.addProperty("isFellows", has(c, "follow", "fid", suid) ? "1" : "0");
        for (String f : reply.keySet()) c.reply.add(f, reply.get(f));
    }

    /** An order whose item has gone to the buyer: shipped, received or reviewed. */
    static boolean sold(JsonObject order) {
        return List.of("2", "3", "7").contains(text(order, "state"));
    }

    /** The seller's orders whose items have gone to their buyers (交易N次). */
    static int sales(Routes.Call c, String suid) {
        int sold = 0;
        for (JsonObject o : c.store.all("mallOrder")) {
            if (suid.equals(text(o, "suid")) && sold(o)) sold++;
        }
        return sold;
    }

    private static boolean has(Routes.Call c, String collection, String field, String value) {
        if (c.uid == null) return false;
        for (JsonObject r : c.store.all(collection)) {
            if (c.uid.equals(text(r, "uid")) && value.equals(text(r, field))) return true;
        }
        return false;
    }

    /** saveProductOrder: an unpaid order of the caller's for an item on sale, with the address and the amount. */
    static void placeOrder(Routes.Call c) {
        JsonObject buyer = loggedIn(c);
        JsonObject product = record(c, "product", text(c.params, "pid"));
        if (!onSale(product) || text(product, "state").equals("2")) throw new StandInServer.Refusal("该商品已下架或已售出");
        if (c.uid.equals(text(product, "uid"))) throw new StandInServer.Refusal("不能购买自己发布的宝贝");
        int count = Math.max(1, number(text(c.params, "count"), 1));
        if (count > stock(product)) throw new StandInServer.Refusal("库存不足");
        BigDecimal subtotal = price(product).multiply(BigDecimal.valueOf(count));
        BigDecimal amount = subtotal.subtract(couponOff(c, subtotal));
        if (text(c.params, "isUseRightsGold").equals("1")) {
            amount = amount.subtract(money(text(buyer, "distributorCanUseRightsGold")).min(subtotal)).max(BigDecimal.ZERO);
        }
        String postType = text(c.params, "postType");
        if ((postType.equals("1") || postType.equals("4")) && !text(product, "postFee").isEmpty()) {
            amount = amount.add(new BigDecimal(text(product, "postFee")));
        }
        JsonObject order = new JsonObject();
        if (postType.equals("2")) {
            order.addProperty("ztname", text(product, "name"));
            order.addProperty("ztphone", text(product, "phone"));
            order.addProperty("ztaddress", text(product, "ztAddress"));
            order.addProperty("ztAddress", text(product, "ztAddress"));
        }
        String addrId = text(c.params, "addrId");
        if (!addrId.isEmpty()) {
            JsonObject address = record(c, "address", addrId);
            for (String f : new String[] {"name", "phone", "province", "city", "region", "detail"}) {
                order.addProperty("addr" + f.substring(0, 1).toUpperCase() + f.substring(1), text(address, f));
            }
            order.addProperty("uaddress", text(address, "province") + text(address, "city") + text(address, "region") + text(address, "detail"));
        }
        order.addProperty("pid", text(product, "id"));
        order.addProperty("title", text(product, "title"));
        order.addProperty("introduce", text(product, "introduce"));
        order.addProperty("icon", text(product, "icon"));
        order.addProperty("price", text(product, "price"));
        order.addProperty("qty", String.valueOf(count));
        order.addProperty("amount", amount.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString());
        // An order is sent ("0") or picked up ("1"), whatever the item allowed.
        order.addProperty("postType", postType.equals("2") ? "1" : "0");
        order.addProperty("ztdate", text(c.params, "ztDate"));
        order.addProperty("content", text(c.params, "content"));
        order.addProperty("couponId", text(c.params, "couponId"));
        order.addProperty("state", "0");
        order.addProperty("refund", "0");
        order.addProperty("uid", c.uid);
        order.addProperty("uname", text(buyer, "nickname"));
        order.addProperty("uicon", text(buyer, "icon"));
        order.addProperty("uphone", text(buyer, "phone"));
        order.addProperty("suid", text(product, "uid"));
        JsonObject seller = c.store.find("user", text(product, "uid"));
        order.addProperty("sname", seller != null ? text(seller, "nickname") : text(product, "sellerName"));
        order.addProperty("sicon", seller != null ? text(seller, "icon") : "");
        order.addProperty("sphone", seller != null ? text(seller, "phone") : "");
        order.addProperty("createDate", now());
        order.addProperty("lastToPay", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + 30 * 60 * 1000)));
        order.addProperty("attach", "product");
        c.store.insert("mallOrder", order);
        product.addProperty("stock", String.valueOf(stock(product) - count));
        order.addProperty("orderSn", text(order, "id"));
        order.addProperty("orderId", text(order, "id"));
        for (String f : new String[] {"id", "orderSn", "orderId", "attach", "amount", "price", "lastToPay"}) {
            c.reply.add(f, order.get(f));
        }
    }

    /** What the caller's unused coupon that the request's couponId names takes off this subtotal (none without one). */
    private static BigDecimal couponOff(Routes.Call c, BigDecimal subtotal) {
        String id = text(c.params, "couponId");
        if (id.isEmpty()) return BigDecimal.ZERO;
        JsonObject coupon = c.store.find("coupon", id);
        if (coupon == null || !c.uid.equals(text(coupon, "uid")) || !text(coupon, "state").equals("0")) {
            throw new StandInServer.Refusal("优惠券不可用");
        }
        if (money(text(coupon, "man")).compareTo(subtotal) > 0) throw new StandInServer.Refusal("当前订单无法使用该优惠券");
        return money(text(coupon, "jian")).min(subtotal);
    }

    /** delTrainOrderCoupon: the caller's training order the id names keeps no coupon; with no order yet (an order being confirmed) there is none to drop. */
    static void dropCoupon(Routes.Call c) {
        loggedIn(c);
        String id = text(c.params, "id");
        if (id.isEmpty()) return;
        JsonObject order = record(c, "trainOrder", id);
        if (!c.uid.equals(text(order, "uid"))) throw new StandInServer.Refusal("记录不存在或已删除");
        order.addProperty("couponId", "");
    }

    private static BigDecimal money(String s) {
        try {
            return new BigDecimal(s);
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    /** The order the request's id names, when the caller sold it. */
    private static JsonObject sold(Routes.Call c) {
        loggedIn(c);
        JsonObject order = record(c, "mallOrder", text(c.params, "id"));
        if (!c.uid.equals(text(order, "suid"))) throw new StandInServer.Refusal("记录不存在或已删除");
        return order;
    }

    private static void expect(JsonObject order, String... states) {
        if (!List.of(states).contains(text(order, "state"))) throw new StandInServer.Refusal("订单状态已变化，请刷新");
    }

    /** saveSaleOrderExpress: the seller ships a paid order (a courier, or a pickup date) or changes the courier. */
    static void ship(Routes.Call c) {
        JsonObject order = sold(c);
        expect(order, "1", "2");
        for (String f : new String[] {"express", "expressCode", "expressNo", "fhDate"}) order.add(f, c.params.get(f));
        order.addProperty("deliveryCompany", text(c.params, "express"));
        order.addProperty("deliveryCode", text(c.params, "expressCode"));
        order.addProperty("deliverySn", text(c.params, "expressNo"));
        if (!text(c.params, "fhDate").isEmpty()) order.addProperty("ztdate", text(c.params, "fhDate"));
        order.addProperty("fhTime", now());
        order.addProperty("state", "2");
    }

    /** saveSaleOrderClose: the seller closes an unpaid order. */
    static void close(Routes.Call c) {
        JsonObject order = sold(c);
        expect(order, "0");
        closed(c, order);
    }

    /** cancelOrder (by id), apply/cancelOrder (by orderSn; attach groupBuy: a group-buy order): the buyer cancels an order of theirs. */
    static void cancel(Routes.Call c) {
        loggedIn(c);
        if (text(c.params, "attach").equals("groupBuy")) {
            cancelGroupOrder(c);
            return;
        }
        JsonObject order = record(c, "mallOrder", text(c.params, text(c.params, "id").isEmpty() ? "orderSn" : "id"));
        if (!c.uid.equals(text(order, "uid"))) throw new StandInServer.Refusal("记录不存在或已删除");
        closed(c, order);
    }

    /** The order is closed ("4"); the first time, the count it took goes back on its item's stock. */
    private static void closed(Routes.Call c, JsonObject order) {
        if (text(order, "state").equals("4")) return;
        order.addProperty("state", "4");
        JsonObject product = c.store.find("product", text(order, "pid"));
        if (product != null) product.addProperty("stock", String.valueOf(stock(product) + number(text(order, "qty"), 1)));
    }

    /** modifyAmount: the seller changes the amount of an unpaid order. */
    static void changeAmount(Routes.Call c) {
        JsonObject order = sold(c);
        expect(order, "0");
        try {
            if (new BigDecimal(text(c.params, "amount")).signum() <= 0) throw new NumberFormatException();
        } catch (NumberFormatException e) {
            throw new StandInServer.Refusal("请输入正确的金额");
        }
        order.addProperty("amount", text(c.params, "amount"));
    }

    /** checkSaleOrderRefund, verifySaleOrderRefund: the seller agrees ("1") or refuses ("2") the buyer's request. */
    static void answerRefund(Routes.Call c) {
        JsonObject order = sold(c);
        expect(order, "5", "6");
        String state = text(c.params, "state");
        if (state.equals("1")) {
            order.addProperty("refund", "2");
        } else if (state.equals("2")) {
            order.addProperty("refund", "3");
            order.addProperty("state", text(order, "stateBefore"));
        } else {
            throw new StandInServer.Refusal("请选择处理结果");
        }
    }

    /** saveOrderRefund: the buyer asks for a refund or after-sales on a paid order. */
    static void askRefund(Routes.Call c) {
        loggedIn(c);
        JsonObject order = record(c, "mallOrder", text(c.params, "id"));
        if (!c.uid.equals(text(order, "uid"))) throw new StandInServer.Refusal("记录不存在或已删除");
        expect(order, "1", "2", "3", "7");
        for (String f : new String[] {"reason", "content", "images", "phone"}) {
            if (c.params.has(f)) order.add("refund" + f.substring(0, 1).toUpperCase() + f.substring(1), c.params.get(f));
        }
        order.addProperty("stateBefore", text(order, "state"));
        order.addProperty("state", text(order, "state").equals("1") ? "5" : "6");
        order.addProperty("refund", "1");
    }

    /** saveOrderRefundCancel: the buyer withdraws the request; the order goes back where it was. */
    static void cancelRefund(Routes.Call c) {
        loggedIn(c);
        JsonObject order = record(c, "mallOrder", text(c.params, "id"));
        if (!c.uid.equals(text(order, "uid"))) throw new StandInServer.Refusal("记录不存在或已删除");
        expect(order, "5", "6");
        order.addProperty("state", text(order, "stateBefore"));
        order.addProperty("refund", "4");
    }

    /** saveOrderComment: the buyer reviews a received order; the comment shows on the item. */
    static void review(Routes.Call c) {
        JsonObject user = loggedIn(c);
        JsonObject order = record(c, "mallOrder", text(c.params, "id"));
        if (!c.uid.equals(text(order, "uid"))) throw new StandInServer.Refusal("记录不存在或已删除");
        expect(order, "3");
        JsonObject comment = new JsonObject();
        comment.addProperty("pid", text(order, "pid"));
        comment.addProperty("oid", text(order, "id"));
        comment.addProperty("suid", text(order, "suid"));
        comment.addProperty("uid", c.uid);
        comment.addProperty("nickname", text(user, "nickname"));
        comment.addProperty("icon", text(user, "icon"));
        comment.addProperty("score", text(c.params, "score"));
        comment.addProperty("content", text(c.params, "content"));
        JsonElement images = c.params.get("images");
        if (images != null) comment.add("images", images);
        comment.addProperty("date", now());
        c.store.insert("productComment", comment);
        order.addProperty("state", "7");
    }

    /**
     * getOrderDelivery: the couriers' own tracking is not rebuilt here; the trace is what the
     * orders tell of the shipment with that number (sent by the seller, or sent back by the buyer).
     */
    static void trace(Routes.Call c) {
        loggedIn(c);
        String sn = text(c.params, "deliverySn");
        JsonArray data = new JsonArray();
        for (JsonObject o : c.store.all("mallOrder")) {
            if (sn.isEmpty() || !(c.uid.equals(text(o, "uid")) || c.uid.equals(text(o, "suid")))) continue;
            if (sn.equals(text(o, "deliverySn"))) {
                data.add(step(text(o, "fhTime"), "卖家已发货，" + text(o, "express") + " " + sn));
            } else if (sn.equals(text(o, "refundDeliverySn"))) {
                data.add(step(text(o, "refundTime"), "买家已寄回，" + text(o, "refundExpress") + " " + sn));
            }
        }
        c.reply.add("data", data);
    }

    private static JsonObject step(String time, String context) {
        JsonObject step = new JsonObject();
        step.addProperty("ftime", time);
        step.addProperty("context", context);
        return step;
    }

    // Group-buy goods (groupGoods) and their orders (groupOrder, as the Mine tab's order list reads them)

    /** groupBuy/goods/save: a group-buy good of the caller's, published ("1") or kept as a draft ("3"). */
    static void saveGroupGoods(Routes.Call c) {
        JsonObject user = loggedIn(c);
        JsonObject goods = new JsonObject();
        for (String f : new String[] {"name", "categoryId", "goodsSpec", "originPrice", "groupBuyPrice", "description"}) {
            goods.addProperty(f, text(c.params, f));
        }
        goods.addProperty("stock", text(c.params, "groupNum"));
        goods.addProperty("sales", "0");
        goods.addProperty("status", text(c.params, "saveDraft").equals("1") ? "3" : "1");
        try {
            goods.addProperty("endTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(text(c.params, "endTime")).getTime());
        } catch (java.text.ParseException e) {
            throw new StandInServer.Refusal("请选择拼团结束期");
        }
        for (String f : new String[] {"images", "detailImages"}) {
            JsonArray list = c.params.has(f) && c.params.get(f).isJsonArray() ? c.params.getAsJsonArray(f) : new JsonArray();
            List<String> urls = new ArrayList<>();
            for (JsonElement e : list) urls.add(e.getAsString());
            goods.addProperty(f, String.join(",", urls));
            goods.add(f.equals("images") ? "imageList" : "detailImageList", list);
        }
        goods.addProperty("logo", goods.getAsJsonArray("imageList").size() > 0 ? goods.getAsJsonArray("imageList").get(0).getAsString() : "");
        goods.addProperty("sellerName", text(user, "nickname"));
        goods.addProperty("uid", c.uid);
        goods.addProperty("createDate", now());
        c.store.insert("groupGoods", goods);
        c.reply.addProperty("id", text(goods, "id"));
    }

    /** groupBuy/goods/myList: the caller's group-buy goods in the request's status, newest first; a row lists its pictures in imageList. */
    static void myGroupGoods(Routes.Call c) {
        loggedIn(c);
        groupGoods(c, c.uid, text(c.params, "status"));
    }

    /** groupBuy/goods/list: the published group-buy goods, everyone's, newest first. */
    static void groupGoodsList(Routes.Call c) {
        groupGoods(c, null, "1");
    }

    private static void groupGoods(Routes.Call c, String uid, String status) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject g : c.store.all("groupGoods")) {
            if ((uid == null || uid.equals(text(g, "uid"))) && (status.isEmpty() || status.equals(text(g, "status")))) found.add(0, g);
        }
        page(c, found, "dataList");
        for (JsonElement e : c.reply.getAsJsonArray("dataList")) {
            e.getAsJsonObject().remove("images");
            e.getAsJsonObject().remove("detailImages");
        }
    }

    /** The caller's unpaid group-buy order is cancelled ("5"); the first time, its quantity goes back on the good's stock. */
    private static void cancelGroupOrder(Routes.Call c) {
        JsonObject order = record(c, "groupOrder", text(c.params, "orderSn"));
        if (!c.uid.equals(text(order, "uid"))) throw new StandInServer.Refusal("记录不存在或已删除");
        if (text(order, "status").equals("5")) return;
        if (!text(order, "status").equals("0")) throw new StandInServer.Refusal("订单状态已变化，请刷新");
        order.addProperty("status", "5");
        JsonObject goods = c.store.find("groupGoods", text(order, "goodsId"));
        if (goods != null) goods.addProperty("stock", String.valueOf(number(text(goods, "stock"), 0) + number(text(order, "quantity"), 0)));
    }

    /** groupBuy/order/save: an unpaid order of the caller's for a published group-buy good, to the caller's address. */
    static void groupOrder(Routes.Call c) {
        loggedIn(c);
        JsonObject goods = record(c, "groupGoods", text(c.params, "goodsId"));
        if (!text(goods, "status").equals("1")) throw new StandInServer.Refusal("该商品已下架");
        int quantity = number(text(c.params, "quantity"), 0);
        if (quantity < 1) throw new StandInServer.Refusal("数量不能为0");
        if (quantity > number(text(goods, "stock"), 0)) throw new StandInServer.Refusal("库存不足");
        JsonObject address = record(c, "address", text(c.params, "addressId"));
        if (!c.uid.equals(text(address, "uid"))) throw new StandInServer.Refusal("请选择地址");
        BigDecimal total = money(text(goods, "groupBuyPrice")).multiply(BigDecimal.valueOf(quantity));
        BigDecimal off = couponOff(c, total);
        JsonObject order = new JsonObject();
        order.addProperty("uid", c.uid);
        order.addProperty("goodsId", text(goods, "id"));
        order.addProperty("goodsName", text(goods, "name"));
        order.addProperty("goodsLogo", text(goods, "logo"));
        order.addProperty("goodsGroupBuyPrice", text(goods, "groupBuyPrice"));
        order.addProperty("goodsOriginPrice", text(goods, "originPrice"));
        order.addProperty("quantity", String.valueOf(quantity));
        order.addProperty("sellerName", text(goods, "sellerName"));
        order.addProperty("addressId", text(address, "id"));
        order.addProperty("couponId", text(c.params, "couponId"));
        order.addProperty("status", "0");
        order.addProperty("refundStatus", "");
        order.addProperty("endTime", goods.get("endTime").getAsLong());
        order.addProperty("totalAmount", total.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString());
        order.addProperty("payAmount", total.subtract(off).setScale(2, java.math.RoundingMode.HALF_UP).toPlainString());
        order.addProperty("createDate", now());
        order.addProperty("attach", "groupBuy");
        c.store.insert("groupOrder", order);
        goods.addProperty("stock", String.valueOf(number(text(goods, "stock"), 0) - quantity));
        order.addProperty("orderSn", text(order, "id"));
        c.reply.addProperty("id", text(order, "id"));
        c.reply.addProperty("orderSn", text(order, "id"));
        c.reply.addProperty("orderId", text(order, "id"));
        c.reply.addProperty("attach", "groupBuy");
        c.reply.addProperty("price", text(order, "totalAmount"));
        c.reply.addProperty("amount", text(order, "payAmount"));
        c.reply.addProperty("lastToPay", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + 30 * 60 * 1000)));
    }
}
