/*
 * Part of the stand-in for the app's own server: the recycling endpoints that need code of their
 * own (price estimates with their questions, visit time slots, recycling orders and their states,
 * trade-in, e-bike, electronics and vehicle bookings, ratings and complaints, the plain stand-in of
 * image recognition, the street of a saved address). Prices come from the items in the store
 * (wasteItem, secondItem), settings from hsSetting, orders are kept in hsOrder.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

final class Recycling {

    private Recycling() {
    }

    /** hsOrder/estimateItemPrice: the reference price range of each item times its weight or count. */
    static void estimate(Routes.Call c) {
        JsonObject data = new JsonObject();
        JsonArray out = new JsonArray();
        BigDecimal min = BigDecimal.ZERO, max = BigDecimal.ZERO, subMin = BigDecimal.ZERO, subMax = BigDecimal.ZERO;
        JsonArray questions = new JsonArray();
        JsonArray answers = new JsonArray();
        for (JsonElement e : items(c.params)) {
            JsonObject asked = e.getAsJsonObject();
            JsonObject item = item(c.store, Store.text(asked, "id"));
            BigDecimal qty = number(Store.text(asked, "estimateWeight").isEmpty() ? Store.text(asked, "count") : Store.text(asked, "estimateWeight"));
            if (qty.signum() <= 0) throw new StandInServer.Refusal("请输入有效的回收物品数值");
            BigDecimal qtyMax = qty;
            if ("1".equals(Store.text(item, "type")) && Store.text(asked, "estimateWeight").isEmpty()) {
                // A weighed item sent without a weight is weighed by tier: count names one of the setting's weight tiers.
                JsonArray tiers = setting(c.store).getAsJsonArray("weightTiers");
                int tier = qty.intValue();
                if (tier < 1 || tier > tiers.size()) throw new StandInServer.Refusal("请选择预估重量");
                qty = number(tiers.get(tier - 1).getAsJsonArray().get(0).getAsString());
                qtyMax = number(tiers.get(tier - 1).getAsJsonArray().get(1).getAsString());
            }
            BigDecimal rate = answered(c, asked, item, questions, answers);
            BigDecimal unitMin = number(Store.text(item, "userRefPriceMin")).multiply(rate);
            BigDecimal unitMax = number(Store.text(item, "userRefPriceMax")).multiply(rate);
            BigDecimal subsidy = number(Store.text(item, "price1"));
            JsonObject row = new JsonObject();
            row.addProperty("type", Store.text(asked, "type"));
            row.addProperty("infoId", Store.text(item, "id"));
            row.addProperty("infoName", Store.text(item, "title"));
            row.addProperty("cateId", Store.text(item, "cateId"));
            row.addProperty("unitType", Store.text(item, "type"));
            row.addProperty("count", Store.text(asked, "count"));
            row.addProperty("estimateQty", qty.toPlainString());
            row.addProperty("userMinRefUnitPrice", unitMin.toPlainString());
            row.addProperty("userMaxRefUnitPrice", unitMax.toPlainString());
            row.addProperty("userSubsidyUnitPrice", subsidy.toPlainString());
            row.addProperty("organizer", Store.text(item, "organizer"));
            row.addProperty("itemEstimateMinPrice", money(unitMin.multiply(qty)));
            row.addProperty("itemEstimateMaxPrice", money(unitMax.multiply(qtyMax)));
            row.addProperty("subsidyMinPrice", money(subsidy.multiply(qty)));
            row.addProperty("subsidyMaxPrice", money(subsidy.multiply(qtyMax)));
            row.addProperty("estimateIncomeMin", money(unitMin.add(subsidy).multiply(qty)));
            row.addProperty("estimateIncomeMax", money(unitMax.add(subsidy).multiply(qtyMax)));
            out.add(row);
            min = min.add(unitMin.multiply(qty));
            max = max.add(unitMax.multiply(qtyMax));
            subMin = subMin.add(subsidy.multiply(qty));
            subMax = subMax.add(subsidy.multiply(qtyMax));
        }
        data.add("items", out);
        if (questions.size() > 0) data.add("estimateQuestions", questions);
        if (answers.size() > 0) {
            JsonObject batch = new JsonObject();
            batch.addProperty("uid", c.uid);
            batch.add("answers", answers);
            c.store.insert("estimateAnswer", batch);
            data.addProperty("answerBatchId", Store.text(batch, "id"));
        }
        data.addProperty("totalItemEstimateMinPrice", money(min));
        data.addProperty("totalItemEstimateMaxPrice", money(max));
        data.addProperty("totalSubsidyMinPrice", money(subMin));
        data.addProperty("totalSubsidyMaxPrice", money(subMax));
        data.addProperty("totalEstimateIncomeMin", money(min.add(subMin)));
        data.addProperty("totalEstimateIncomeMax", money(max.add(subMax)));
        c.reply.add("data", data);
    }

    /**
     * The estimate questions of an item (estimateQuestion, by infoId): asked without answers, the item's
     * questions go to questions and the rate is 1; with answers, each question needs one of its
     * options, the answers go to answers, and the rate is the product of the chosen options' rates.
     */
    private static BigDecimal answered(Routes.Call c, JsonObject asked, JsonObject item, JsonArray questions, JsonArray answers) {
        JsonArray own = new JsonArray();
        for (JsonObject q : c.store.all("estimateQuestion")) {
            if (Store.text(item, "id").equals(Store.text(q, "infoId"))) own.add(q.deepCopy());
        }
        BigDecimal rate = BigDecimal.ONE;
        if (own.size() == 0) return rate;
        JsonArray given = asked.has("answers") && asked.get("answers").isJsonArray() ? asked.getAsJsonArray("answers") : null;
        if (given == null) {
            JsonObject group = new JsonObject();
            group.addProperty("type", Store.text(asked, "type"));
            group.addProperty("cateId", Store.text(item, "cateId"));
            group.addProperty("infoId", Store.text(item, "id"));
            group.addProperty("infoName", Store.text(item, "title"));
            group.add("questions", own);
            questions.add(group);
            return rate;
        }
        for (JsonElement q : own) {
            String questionId = Store.text(q.getAsJsonObject(), "questionId");
            JsonObject chosen = null;
            for (JsonElement a : given) {
                if (!questionId.equals(Store.text(a.getAsJsonObject(), "questionId"))) continue;
                for (JsonElement o : q.getAsJsonObject().getAsJsonArray("options")) {
                    if (Store.text(o.getAsJsonObject(), "optionId").equals(Store.text(a.getAsJsonObject(), "optionId"))) chosen = o.getAsJsonObject();
                }
            }
            if (chosen == null) throw new StandInServer.Refusal("请回答：" + Store.text(q.getAsJsonObject(), "questionText"));
            JsonObject answer = new JsonObject();
            answer.addProperty("infoId", Store.text(item, "id"));
            answer.addProperty("questionId", questionId);
            answer.addProperty("optionId", Store.text(chosen, "optionId"));
            answers.add(answer);
            if (!Store.text(chosen, "rate").isEmpty()) rate = rate.multiply(number(Store.text(chosen, "rate")));
        }
        return rate;
    }

    /** hsOrder/checkMinWeight: the weighed items together must reach the setting's minWeight. */
    static void checkMinWeight(Routes.Call c) {
        BigDecimal total = BigDecimal.ZERO;
        boolean weighed = false;
        for (JsonElement e : items(c.params)) {
            JsonObject asked = e.getAsJsonObject();
            JsonObject item = item(c.store, Store.text(asked, "infoId"));
            if (!"1".equals(Store.text(item, "type"))) continue;
            weighed = true;
            total = total.add(number(Store.text(asked, "weight")));
        }
        String least = Store.text(setting(c.store), "minWeight");
        if (weighed && total.compareTo(number(least)) < 0) throw new StandInServer.Refusal(least + "kg起收哦~");
    }

    /** hsOrder/visitTimeList: the next days with the setting's time slots; today only the slots still ahead. */
    static void visitTimes(Routes.Call c) {
        JsonArray days = new JsonArray();
        Calendar day = Calendar.getInstance();
        int hour = day.get(Calendar.HOUR_OF_DAY);
        String[] labels = {"今天", "明天", "后天"};
        for (int i = 0; i < labels.length; i++) {
            JsonArray slots = new JsonArray();
            for (JsonElement slot : setting(c.store).getAsJsonArray("visitSlots")) {
                int start = Integer.parseInt(slot.getAsString().substring(0, 2));
                if (i > 0 || start > hour) slots.add(slot.getAsString());
            }
            JsonObject d = new JsonObject();
            d.addProperty("dateLabel", labels[i]);
            d.addProperty("dateValue", new SimpleDateFormat("yyyy-MM-dd").format(day.getTime()));
            d.add("timeRange", slots);
            if (slots.size() > 0) days.add(d);
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        c.reply.add("data", days);
    }

    static void saveWasteOrder(Routes.Call c) {
        save(c, "0");
    }

    static void saveSecondOrder(Routes.Call c) {
        save(c, "1");
    }

    /** hsOrder/saveHsEstimateOrder: an estimate of waste ("0") or second-hand ("1") items, the kind the order screens read, by its items. */
    static void saveEstimateOrder(Routes.Call c) {
        JsonArray asked = items(c.params);
        boolean second = asked.size() > 0 && c.store.find("secondItem", Store.text(asked.get(0).getAsJsonObject(), "infoId")) != null;
        save(c, second ? "1" : "0");
    }

    /** hsOrder/saveHsQuickOrder: the order's kind is the booking's, "0" waste or "1" second-hand, as the quick booking reads it back. */
    static void saveQuickOrder(Routes.Call c) {
        save(c, "1".equals(Store.text(c.params, "kind")) ? "1" : "0");
    }

    /** saveJdOrder: appliances for trade-in (jdCate ids with the detail rows of orderInfo); isxun "1" asks a price only. */
    static void saveJdOrder(Routes.Call c) {
        save(c, "3");
    }

    /** saveJiajuOrder: old furniture (jjCate), as saveJdOrder. */
    static void saveJiajuOrder(Routes.Call c) {
        save(c, "4");
    }

    /** saveDianCarOrder: e-bikes (cheInfos: frame number, brand, battery model and type, model of each); isxun "1" asks a price only. */
    static void saveDianCarOrder(Routes.Call c) {
        JsonArray bikes = c.params.has("cheInfos") ? c.params.getAsJsonArray("cheInfos") : new JsonArray();
        if (bikes.size() == 0) throw new StandInServer.Refusal("请添加旧车参数");
        save(c, "5");
    }

    /** saveDianOrder: an electronic product (type, brand, model and condition); isxun "1" asks a price only. */
    static void saveDianOrder(Routes.Call c) {
        for (String f : new String[] {"leixing", "pinpai", "xinghao", "chengse"}) {
            if (Store.text(c.params, f).isEmpty()) throw new StandInServer.Refusal("请完善产品信息");
        }
        save(c, "6");
    }

    /** hsOrder/saveHsCarOrder: motor vehicles (carInfos: brand, year and the photos and video of each); answers the order's id and number. */
    static void saveCarOrder(Routes.Call c) {
        JsonArray cars = c.params.has("carInfos") ? c.params.getAsJsonArray("carInfos") : new JsonArray();
        if (cars.size() == 0) throw new StandInServer.Refusal("请填写车辆信息");
        for (JsonElement car : cars) {
            if (Store.text(car.getAsJsonObject(), "brand").isEmpty()) throw new StandInServer.Refusal("请输入品牌");
            if (Store.text(car.getAsJsonObject(), "carAppearanceVideo").isEmpty()) throw new StandInServer.Refusal("请拍摄车辆外观视频");
        }
        save(c, "7");
        JsonObject order = c.store.find("hsOrder", Store.text(c.reply, "data"));
        JsonObject data = new JsonObject();
        data.addProperty("orderId", Store.text(order, "id"));
        data.addProperty("orderSn", Store.text(order, "orderSn"));
        c.reply.add("data", data);
    }

    /**
     * The goods of a booking that names no priced items, each with its own extraData: the categories
     * of a trade-in (jdCate or jjCate, from jdCate or jiajuCate, with its detail rows), the e-bikes of
     * cheInfos, the vehicles of carInfos, or an electronic product (leixing, pinpai, xinghao, chengse).
     */
    private static void otherGoods(Routes.Call c, JsonArray goods, StringBuilder desc) {
        List<String[]> named = new java.util.ArrayList<>();
        String cates = c.params.has("jjCate") ? "jjCate" : "jdCate";
        if (c.params.has(cates)) {
            JsonArray rows = new JsonArray();
            if (c.params.has("orderInfo")) {
                for (JsonElement e : c.params.getAsJsonArray("orderInfo")) {
                    JsonObject row = new JsonObject();
                    row.addProperty("pname", Store.text(e.getAsJsonObject(), "title"));
                    row.addProperty("pvalue", Store.text(e.getAsJsonObject(), "pvalue"));
                    rows.add(row);
                }
            }
            for (JsonElement id : c.params.getAsJsonArray(cates)) {
                JsonObject cate = c.store.find("jdCate", id.getAsString());
                if (cate == null) cate = c.store.find("jiajuCate", id.getAsString());
                if (cate == null) throw new StandInServer.Refusal("回收品类不存在");
                named.add(new String[] {Store.text(cate, "title"), rows.toString()});
            }
        }
        if (c.params.has("carInfos")) {
            for (JsonElement e : c.params.getAsJsonArray("carInfos")) {
                JsonObject car = e.getAsJsonObject().deepCopy();
                car.addProperty("pinpai", Store.text(car, "brand"));
                named.add(new String[] {Store.text(car, "brand") + " " + Store.text(car, "years"), car.toString()});
            }
        }
        if (c.params.has("cheInfos")) {
            for (JsonElement e : c.params.getAsJsonArray("cheInfos")) {
                JsonObject bike = new JsonObject();
                for (String f : new String[] {"chejia", "pinpai", "xinghao", "dianchi", "chekuan"}) bike.addProperty(f, Store.text(e.getAsJsonObject(), f));
                named.add(new String[] {(Store.text(bike, "pinpai") + " " + Store.text(bike, "chekuan")).trim(), bike.toString()});
            }
        }
        if (c.params.has("leixing")) {
            JsonObject product = new JsonObject();
            for (String f : new String[] {"leixing", "pinpai", "xinghao", "chengse"}) product.addProperty(f, Store.text(c.params, f));
            named.add(new String[] {(Store.text(c.params, "pinpai") + " " + Store.text(c.params, "xinghao")).trim(), product.toString()});
        }
        for (String[] good : named) {
            JsonObject g = new JsonObject();
            g.addProperty("name", good[0]);
            g.addProperty("quantity", "1");
            g.addProperty("extraData", good[1]);
            goods.add(g);
            if (desc.length() > 0) desc.append("、");
            desc.append(good[0]);
        }
    }

    /**
     * Stores a recycling order of the caller (or changes it, when the request names one of theirs)
     * with the fields the order beans read, the address's lat/lng and the state of a new order.
     */
    private static void save(Routes.Call c, String kind) {
        JsonObject addr = c.store.find("address", Store.text(c.params, c.params.has("addr") ? "addr" : "addrId"));
        if (addr == null || !c.uid.equals(Store.text(addr, "uid"))) throw new StandInServer.Refusal("请选择上门地址");
        if (Store.text(c.params, "timeRange").isEmpty()) throw new StandInServer.Refusal("请选择上门时间");
        JsonObject order = c.store.find("hsOrder", Store.text(c.params, "id"));
        if (order == null || !c.uid.equals(Store.text(order, "uid"))) {
            order = new JsonObject();
            order.addProperty("uid", c.uid);
            order.addProperty("createTime", now());
            c.store.insert("hsOrder", order);
            order.addProperty("orderSn", "HS" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + Store.text(order, "id"));
        }
        for (String f : new String[] {"hasElevator", "packStatus", "date", "timeRange", "remark", "answerBatchId", "weightType", "isxun"}) {
            order.addProperty(f, Store.text(c.params, f));
        }
        if (order.get("remark").getAsString().isEmpty()) order.addProperty("remark", Store.text(c.params, "baizhu"));
        if (!c.params.has("images") && c.params.has("imgs")) order.add("images", c.params.get("imgs"));
        if (!order.has("images")) order.add("images", c.params.has("images") ? c.params.get("images") : new JsonArray());
        order.addProperty("orderKind", kind);
        order.addProperty("addressId", Store.text(addr, "id"));
        order.addProperty("username", Store.text(addr, "name"));
        order.addProperty("phone", Store.text(addr, "phone"));
        String detail = Store.text(addr, "detail").isEmpty() ? Store.text(addr, "locationAddress") + Store.text(addr, "houseNumber") : Store.text(addr, "detail");
        order.addProperty("serviceAddress", Store.text(addr, "province") + Store.text(addr, "city") + Store.text(addr, "region") + detail);
        order.addProperty("lat", Store.text(addr, "lat"));
        order.addProperty("lng", Store.text(addr, "lng"));
        order.addProperty("serviceTime", Store.text(c.params, "date") + " " + Store.text(c.params, "timeRange"));

        JsonArray goods = new JsonArray();
        StringBuilder desc = new StringBuilder();
        BigDecimal weight = BigDecimal.ZERO;
        int count = 0;
        BigDecimal subsidy = BigDecimal.ZERO;
        JsonArray asked = items(c.params);
        if (asked.size() == 0 && c.params.has("cateInfoIds")) {
            for (JsonElement id : c.params.getAsJsonArray("cateInfoIds")) {
                JsonObject one = new JsonObject();
                one.addProperty("infoId", id.getAsString());
                asked.add(one);
            }
        }
        for (JsonElement e : asked) {
            JsonObject a = e.getAsJsonObject();
            String infoId = Store.text(a, "infoId").isEmpty() ? Store.text(a, "id") : Store.text(a, "infoId");
            JsonObject item = item(c.store, infoId);
            String qty = Store.text(a, "weight").isEmpty() ? Store.text(a, "count") : Store.text(a, "weight");
            if (qty.isEmpty()) qty = Store.text(c.params, "weightType");
            boolean byTier = "1".equals(Store.text(item, "type")) && Store.text(a, "weight").isEmpty();
            if (byTier) {
                // A weighed item sent without a weight is weighed by tier: count names one of the setting's weight tiers.
                JsonArray tiers = setting(c.store).getAsJsonArray("weightTiers");
                int n = number(qty).intValue();
                if (n < 1 || n > tiers.size()) throw new StandInServer.Refusal("请选择预估重量");
                order.addProperty("estimateWeightCode", qty);
                qty = tiers.get(n - 1).getAsJsonArray().get(0).getAsString() + "-" + tiers.get(n - 1).getAsJsonArray().get(1).getAsString();
            }
            JsonObject g = new JsonObject();
            g.addProperty("name", Store.text(item, "title"));
            g.addProperty("icon", Store.text(item, "icon"));
            g.addProperty("cateId", Store.text(item, "cateId"));
            g.addProperty("cateInfoId", infoId);
            g.addProperty("quantity", qty);
            g.addProperty("pricingType", Store.text(item, "type"));
            g.addProperty("userRefPriceMin", Store.text(item, "userRefPriceMin"));
            g.addProperty("userRefPriceMax", Store.text(item, "userRefPriceMax"));
            g.addProperty("userSubsidyUnitPrice", Store.text(item, "price1"));
            goods.add(g);
            String unit = "1".equals(Store.text(item, "type")) ? "kg" : "件";
            if (desc.length() > 0) desc.append("、");
            desc.append(Store.text(item, "title")).append(qty.isEmpty() ? "" : " " + qty + unit);
            if (byTier) continue;
            if (!qty.isEmpty() && unit.equals("kg")) weight = weight.add(number(qty));
            if (!qty.isEmpty() && unit.equals("件")) count += number(qty).intValue();
            if (!qty.isEmpty()) subsidy = subsidy.add(number(Store.text(item, "price1")).multiply(number(qty)));
        }
        otherGoods(c, goods, desc);
        order.add("hsOrderGoods", goods);
        order.addProperty("goodsDesc", desc.toString());
        order.addProperty("estimateWeight", weight.signum() > 0 ? weight.stripTrailingZeros().toPlainString() : "");
        order.addProperty("estimateCount", count > 0 ? String.valueOf(count) : "");
        order.addProperty("subsidyPrice", money(subsidy));
        state(order, "0");
        c.reply.addProperty("data", Store.text(order, "id"));
    }

    /** hsOrder/userCancelOrder (the cancel-reason page's call): a waiting or accepted order is cancelled. */
    static void cancel(Routes.Call c) {
        JsonObject order = current(c);
        if (!List.of("0", "2").contains(Store.text(order, "state"))) throw new StandInServer.Refusal("订单当前状态不能取消");
        order.addProperty("cancelReason", Store.text(c.params, "reason"));
        state(order, "4");
        c.reply.addProperty("resultNote", "订单已取消");
    }

    /** hsOrder/modifyScheduledTime: a new visit time for an order not yet done. */
    static void reschedule(Routes.Call c) {
        JsonObject order = current(c);
        if (!List.of("0", "2").contains(Store.text(order, "state"))) throw new StandInServer.Refusal("订单当前状态不能修改时间");
        if (Store.text(c.params, "timeRange").isEmpty()) throw new StandInServer.Refusal("请选择上门时间");
        order.addProperty("date", Store.text(c.params, "date"));
        order.addProperty("timeRange", Store.text(c.params, "timeRange"));
        order.addProperty("serviceTime", Store.text(c.params, "date") + " " + Store.text(c.params, "timeRange"));
        state(order, Store.text(order, "state"));
        c.reply.addProperty("resultNote", "修改成功");
    }

    /** hsOrder/confirmQuote: 1 accepts the collector's quote, 2 asks for another collector. */
    static void confirmQuote(Routes.Call c) {
        JsonObject order = current(c);
        if (!"1".equals(Store.text(order, "quoting"))) throw new StandInServer.Refusal("报价单已处理");
        order.addProperty("quoting", "0");
        if ("2".equals(Store.text(c.params, "confirmType"))) {
            for (String f : new String[] {"hsyId", "hsyName", "hsyPhone", "quoteType", "quoteAmount"}) order.remove(f);
            state(order, "0");
            c.reply.addProperty("resultNote", "已为您重新匹配回收员");
        } else {
            state(order, "2");
            c.reply.addProperty("resultNote", "已确认报价");
        }
    }

    /** hsOrder/confirmPrice: the user accepts the deal price; the order is done. */
    static void confirmPrice(Routes.Call c) {
        JsonObject order = current(c);
        if (Store.text(order, "dealAmount").isEmpty()) throw new StandInServer.Refusal("回收员尚未定价");
        state(order, "3");
        c.reply.addProperty("resultNote", "已确认成交价");
    }

    /** hsOrder/report: the caller complains about the collector of a done order, once. */
    static void report(Routes.Call c) {
        JsonObject order = current(c);
        if (Store.text(order, "hsyId").isEmpty()) throw new StandInServer.Refusal("订单暂无回收员");
        if (Store.text(c.params, "reason").isEmpty()) throw new StandInServer.Refusal("请选择举报类型");
        JsonObject report = new JsonObject();
        report.addProperty("uid", c.uid);
        report.addProperty("orderId", Store.text(order, "id"));
        report.addProperty("hsyId", Store.text(order, "hsyId"));
        for (String f : new String[] {"reason", "content"}) report.addProperty(f, Store.text(c.params, f));
        report.add("imgs", c.params.has("imgs") ? c.params.get("imgs") : new JsonArray());
        report.addProperty("createTime", now());
        c.store.insert("hsyReport", report);
        order.addProperty("reported", "1");
        offers(order);
    }

    /** hsOrder/evaluate: the caller rates the collector of a done order, once. */
    static void evaluate(Routes.Call c) {
        JsonObject order = current(c);
        if (!"3".equals(Store.text(order, "state")) || !Store.text(order, "score").isEmpty()) throw new StandInServer.Refusal("订单当前状态不能评价");
        int score = number(Store.text(c.params, "score")).intValue();
        if (score < 1 || score > 5) throw new StandInServer.Refusal("请选择评分");
        order.addProperty("score", String.valueOf(score));
        order.addProperty("evaluation", Store.text(c.params, "content"));
        offers(order);
    }

    /**
     * After saveAddress / editAddress: the booking screens read an address's street as detail, which
     * the address screen sends as locationAddress and houseNumber.
     */
    static void addressDetail(Routes.Call c) {
        JsonObject addr = c.store.find("address", Store.text(c.reply, "data"));
        if (addr != null) addr.addProperty("detail", Store.text(addr, "locationAddress") + Store.text(addr, "houseNumber"));
    }

    /** hsOrder/aiPricingByImage: image recognition is not rebuilt; its plain stand-in answers with the waste categories of the store. */
    static void aiPricing(Routes.Call c) {
        if (Store.text(c.params, "imageUrl").isEmpty()) throw new StandInServer.Refusal("图片上传失败");
        JsonArray out = new JsonArray();
        for (JsonObject cate : c.store.all("wasteCategory")) {
            for (JsonObject item : c.store.all("wasteItem")) {
                if (!Store.text(item, "cateId").equals(Store.text(cate, "id"))) continue;
                JsonObject row = new JsonObject();
                row.addProperty("type", 0);
                row.addProperty("id", Store.text(item, "id"));
                row.addProperty("cateId", Store.text(cate, "id"));
                row.addProperty("title", Store.text(item, "title"));
                row.addProperty("unitType", Store.text(item, "type"));
                row.addProperty("minPrice", Store.text(item, "userRefPriceMin"));
                row.addProperty("maxPrice", Store.text(item, "userRefPriceMax"));
                row.addProperty("hasSubsidy", number(Store.text(item, "price1")).signum() > 0 ? "1" : "0");
                out.add(row);
                break;
            }
        }
        c.reply.add("dataList", out);
    }

    /**
     * recycle/selectView: the second-hand tree. parentId "0" gives the top categories as tabs and
     * the items of the first; another parentId gives its children, as tabs when they have children
     * of their own (with the first tab's children as the list), else as the list; tabId gives that
     * tab's children.
     */
    static void selectView(Routes.Call c) {
        String parent = Store.text(c.params, "parentId");
        String tab = Store.text(c.params, "tabId");
        JsonObject data = new JsonObject();
        if (!tab.isEmpty()) {
            data.add("list", children(c.store, tab));
        } else if (parent.isEmpty() || parent.equals("0")) {
            JsonArray tabs = new JsonArray();
            for (JsonObject cate : c.store.all("secondCategory")) tabs.add(tab(cate));
            data.add("tabs", tabs);
            data.add("list", tabs.size() == 0 ? new JsonArray() : children(c.store, tabs.get(0).getAsJsonObject().get("id").getAsString()));
        } else {
            JsonArray kids = children(c.store, parent);
            boolean deeper = false;
            for (JsonElement kid : kids) deeper |= children(c.store, kid.getAsJsonObject().get("id").getAsString()).size() > 0;
            if (deeper) {
                JsonArray tabs = new JsonArray();
                for (JsonElement kid : kids) tabs.add(tab(kid.getAsJsonObject()));
                data.add("tabs", tabs);
                data.add("list", children(c.store, tabs.get(0).getAsJsonObject().get("id").getAsString()));
            } else {
                data.add("list", kids);
            }
        }
        c.reply.add("data", data);
    }

    private static JsonArray children(Store store, String parentId) {
        JsonArray out = new JsonArray();
        for (JsonObject item : store.all("secondItem")) {
            if (parentId.equals(Store.text(item, "parentId"))) out.add(item.deepCopy());
        }
        return out;
    }

    private static JsonObject tab(JsonObject record) {
        JsonObject t = new JsonObject();
        t.addProperty("id", Store.text(record, "id"));
        t.addProperty("title", Store.text(record, "title"));
        return t;
    }

    /** homePage/recycleSearch: waste and second-hand items whose name or category holds the keyword, one page. */
    static void search(Routes.Call c) {
        String kw = Store.text(c.params, "keyword").trim();
        if (kw.isEmpty()) throw new StandInServer.Refusal("请输入搜索内容");
        JsonArray found = new JsonArray();
        String[][] kinds = {{"wasteItem", "wasteCategory", "0"}, {"secondItem", "secondCategory", "1"}};
        for (String[] kind : kinds) {
            for (JsonObject item : c.store.all(kind[0])) {
                JsonObject cate = c.store.find(kind[1], Store.text(item, "cateId"));
                if (!Store.text(item, "title").contains(kw) && !Store.text(cate, "title").contains(kw)) continue;
                JsonObject row = new JsonObject();
                row.addProperty("id", Store.text(item, "id"));
                row.addProperty("name", Store.text(item, "title"));
                row.addProperty("icon", Store.text(item, "icon"));
                row.addProperty("priceMin", Store.text(item, "userRefPriceMin"));
                row.addProperty("priceMax", Store.text(item, "userRefPriceMax"));
                row.addProperty("type", Store.text(item, "type"));
                row.addProperty("cateType", Integer.parseInt(kind[2]));
                row.addProperty("cateId", Store.text(item, "cateId"));
                row.addProperty("cateTitle", Store.text(item, "title"));
                row.addProperty("isbt", number(Store.text(item, "price1")).signum() > 0 ? "1" : "0");
                row.addProperty("btPrice", Store.text(item, "price1"));
                row.addProperty("organizer", Store.text(item, "organizer"));
                found.add(row);
            }
        }
        int size = Math.max(1, number(Store.text(c.params, "pageSize")).intValue());
        int page = Math.max(1, number(Store.text(c.params, "pageNo")).intValue());
        JsonArray part = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(found.size(), page * size); i++) part.add(found.get(i));
        c.reply.add("dataList", part);
        c.reply.addProperty("totalCount", String.valueOf(found.size()));
        c.reply.addProperty("totalPage", String.valueOf((found.size() + size - 1) / size));
    }

    /** homePage/getTopAndHotRank: waste categories by the orders that name them, and by how often they were searched. */
    static void hotRanks(Routes.Call c) {
        JsonArray orderRanks = new JsonArray();
        JsonArray searchRanks = new JsonArray();
        for (JsonObject cate : c.store.all("wasteCategory")) {
            String id = Store.text(cate, "id");
            int orders = 0, searches = 0;
            for (JsonObject order : c.store.all("hsOrder")) {
                if (Store.text(order, "hsOrderGoods").contains("\"cateId\":\"" + id + "\"")) orders++;
            }
            for (JsonObject s : c.store.all("cateSearch")) {
                if (id.equals(Store.text(s, "cateId"))) searches++;
            }
            JsonObject o = new JsonObject();
            o.addProperty("cateType", 0);
            o.addProperty("cateId", id);
            o.addProperty("hotTitle", Store.text(cate, "title"));
            o.addProperty("hotIntro", "已有" + orders + "人预约回收");
            o.addProperty("completedCount", orders);
            orderRanks.add(o);
            JsonObject s = new JsonObject();
            s.addProperty("cateType", 0);
            s.addProperty("cateId", id);
            s.addProperty("cateTitle", Store.text(cate, "title"));
            s.addProperty("searchCount", searches);
            searchRanks.add(s);
        }
        sortBy(orderRanks, "completedCount");
        sortBy(searchRanks, "searchCount");
        JsonObject data = new JsonObject();
        data.add("cateOrderRanks", orderRanks);
        data.add("cateSearchRanks", searchRanks);
        c.reply.add("data", data);
    }

    private static void sortBy(JsonArray rows, String field) {
        List<JsonElement> list = new java.util.ArrayList<>();
        rows.forEach(list::add);
        list.sort((a, b) -> b.getAsJsonObject().get(field).getAsInt() - a.getAsJsonObject().get(field).getAsInt());
        while (rows.size() > 0) rows.remove(0);
        list.forEach(rows::add);
    }

    /** A new state of the order, at its next version. */
    private static void state(JsonObject order, String state) {
        order.addProperty("state", state);
        order.addProperty("updateTime", now());
        order.addProperty("version", String.valueOf(number(Store.text(order, "version")).intValue() + 1));
        offers(order);
    }

    /** What goes with the order's state: description, step, and the operations offered. */
    private static void offers(JsonObject order) {
        JsonArray ops = new JsonArray();
        switch (Store.text(order, "state")) {
            case "0":
                order.addProperty("stateDesc", "待接单");
                order.addProperty("stateTips", "正在全力匹配回收员中");
                order.addProperty("orderIndex", "0");
                ops.add("1");
                ops.add("2");
                break;
            case "2":
                order.addProperty("stateDesc", "1".equals(Store.text(order, "quoting")) ? "待确认报价" : "回收员上门中");
                order.addProperty("stateTips", "回收员已接单准备上门");
                order.addProperty("orderIndex", "2");
                if ("1".equals(Store.text(order, "quoting"))) ops.add("4");
                if (!Store.text(order, "dealAmount").isEmpty()) ops.add("5");
                ops.add("3");
                ops.add("1");
                break;
            case "3":
                order.addProperty("stateDesc", "已完成");
                order.addProperty("stateTips", "感谢您为环保做出的贡献");
                order.addProperty("orderIndex", "3");
                if (Store.text(order, "score").isEmpty()) ops.add("7");
                if (!Store.text(order, "hsyId").isEmpty() && Store.text(order, "reported").isEmpty()) ops.add("6");
                ops.add("8");
                break;
            default:
                order.addProperty("stateDesc", "已取消");
                order.addProperty("stateTips", "订单已取消");
                order.remove("orderIndex");
                ops.add("8");
        }
        order.add("operates", ops);
    }

    /** The caller's order the request names, at the version the caller saw. */
    private static JsonObject current(Routes.Call c) {
        if (c.uid == null) throw new StandInServer.Refusal("请先登录");
        String id = Store.text(c.params, "orderId").isEmpty() ? Store.text(c.params, "id") : Store.text(c.params, "orderId");
        JsonObject order = c.store.find("hsOrder", id);
        if (order == null || !c.uid.equals(Store.text(order, "uid"))) throw new StandInServer.Refusal("记录不存在或已删除");
        String version = Store.text(c.params, "version");
        if (!version.isEmpty() && !version.equals(Store.text(order, "version"))) throw new StandInServer.Refusal("订单已更新，请刷新后重试");
        return order;
    }

    private static JsonObject item(Store store, String id) {
        JsonObject item = store.find("wasteItem", id);
        if (item == null) item = store.find("secondItem", id);
        if (item == null) throw new StandInServer.Refusal("回收物品不存在");
        return item;
    }

    private static JsonObject setting(Store store) {
        return store.all("hsSetting").get(0);
    }

    private static JsonArray items(JsonObject params) {
        JsonElement items = params.get("items");
        return items != null && items.isJsonArray() ? items.getAsJsonArray().deepCopy() : new JsonArray();
    }

    private static BigDecimal number(String text) {
        try {
            return new BigDecimal(text.trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    private static String money(BigDecimal value) {
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
