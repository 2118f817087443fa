/*
 * Part of the stand-in for the app's own server: the home screen's welcome coupon (a carbon
 * coupon each user can claim once, from tanCoupon), each user's newcomer gift (the six gifts of
 * newcomerGiftItem, each received once its task is done, kept for the user in newcomerGift), the
 * red envelope of a user's first event (firstEvent, from the envelopes of firstEventSet), and the
 * plain stand-in of the geocoding service the home screen's city switch asks (the points of areaPoint).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;

final class Welcome {

    private Welcome() {
    }

    /** findTanInfo: the open coupon, with whether the caller has claimed it (isCanReceive "1") or not ("0"). */
    static void tanInfo(Routes.Call c) {
        if (c.uid == null) throw new StandInServer.Refusal("请先登录");
        for (JsonObject coupon : c.store.all("tanCoupon")) {
            coupon.entrySet().forEach(e -> c.reply.add(e.getKey(), e.getValue()));
            c.reply.addProperty("isCanOpen", "1");
            c.reply.addProperty("isCanReceive", claimed(c, Store.text(coupon, "id")) ? "1" : "0");
            return;
        }
        c.reply.addProperty("isCanOpen", "0");
    }

    /** saveReceiveTan: the caller claims the coupon once. */
    static void receiveTan(Routes.Call c) {
        if (c.uid == null) throw new StandInServer.Refusal("请先登录");
        String id = Store.text(c.params, "id");
        if (c.store.find("tanCoupon", id) == null) throw new StandInServer.Refusal("优惠券不存在");
        if (claimed(c, id)) throw new StandInServer.Refusal("您已领取过该优惠券");
        JsonObject got = new JsonObject();
        got.addProperty("uid", c.uid);
        got.addProperty("tanId", id);
        c.store.insert("tanReceive", got);
    }

    /**
     * merFirstEvent/getFirstEvent: the caller's first event of the eventType (6 a recycling order,
     * 7 a published item, 8 signing up), recorded with its envelope from firstEventSet once the
     * store shows it happened; open at its first answer only.
     */
    static void firstEvent(Routes.Call c) {
        if (c.uid == null) throw new StandInServer.Refusal("请先登录");
        String type = Store.text(c.params, "eventType");
        JsonObject event = ofType(c, "firstEvent", type, c.uid);
        boolean happened = type.equals("6") ? owns(c, "hsOrder") : type.equals("7") ? owns(c, "product")
                : type.equals("8") && !Store.text(c.store.find("user", c.uid), "createTime").isEmpty();
        JsonObject envelope = ofType(c, "firstEventSet", type, "");
        if (event == null && happened && envelope != null) {
            event = envelope.deepCopy();
            event.remove("id");
            event.addProperty("uid", c.uid);
            event.addProperty("open", true);
            c.store.insert("firstEvent", event);
        }
        if (event == null) return;
        c.reply.add("data", event.deepCopy());
        event.addProperty("open", false);
    }

    /** The first record of the collection with this eventType and uid. */
    private static JsonObject ofType(Routes.Call c, String collection, String type, String uid) {
        for (JsonObject record : c.store.all(collection)) {
            if (type.equals(Store.text(record, "eventType")) && uid.equals(Store.text(record, "uid"))) return record;
        }
        return null;
    }

    /** area/gaode/geocode: the point of a "province-city-district" name the store knows. */
    static void geocode(Routes.Call c) {
        String address = Store.text(c.params, "address").trim();
        for (JsonObject point : c.store.all("areaPoint")) {
            if (!address.equals(Store.text(point, "name"))) continue;
            String[] parts = address.split("-");
            JsonObject data = new JsonObject();
            data.addProperty("country", "中国");
            data.addProperty("formatted_address", address.replace("-", ""));
            data.addProperty("province", parts[0]);
            data.addProperty("city", parts.length > 1 ? parts[1] : "");
            data.addProperty("district", parts.length > 2 ? parts[2] : "");
            data.addProperty("adcode", Store.text(point, "id"));
            data.addProperty("level", "区县");
            data.addProperty("lat", Store.text(point, "lat"));
            data.addProperty("lon", Store.text(point, "lon"));
            c.reply.add("data", data);
            return;
        }
        throw new StandInServer.Refusal("地区解析失败");
    }

    private static boolean claimed(Routes.Call c, String id) {
        for (JsonObject got : c.store.all("tanReceive")) {
            if (c.uid.equals(Store.text(got, "uid")) && id.equals(Store.text(got, "tanId"))) return true;
        }
        return false;
    }

    /**
     * homePage/newcomerGiftStatus: the caller's six gifts in tier order, status "1" for one received;
     * isFirstPopupToday "1" at the day's first ask. A gift all received or expired offers none.
     * isFinishFirstHsOrder and isFinishFirstProductOrder are 1 once the caller has a recycling order
     * and a mall order.
     */
    static void newcomerGift(Routes.Call c) {
        if (c.uid == null) throw new StandInServer.Refusal("请先登录");
        JsonObject gift = gift(c);
        JsonArray tiers = tiers(c);
        int received = received(tiers);
        boolean over = received == tiers.size() || expired(gift);
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        JsonObject data = new JsonObject();
        JsonArray list = new JsonArray();
        if (!over) {
            for (int i = 0; i < tiers.size(); i++) {
                JsonObject row = new JsonObject();
                row.addProperty("status", Store.text(tiers.get(i).getAsJsonObject(), "status"));
                row.addProperty("amount", Store.text(tiers.get(i).getAsJsonObject(), "amount"));
                list.add(row);
            }
        }
        data.add("list", list);
        data.addProperty("isPopup", over ? 0 : 1);
        data.addProperty("isFirstPopupToday", !over && !today.equals(Store.text(gift, "popupDay")) ? 1 : 0);
        data.addProperty("isFinishFirstHsOrder", owns(c, "hsOrder") ? 1 : 0);
        data.addProperty("isFinishFirstProductOrder", owns(c, "mallOrder") ? 1 : 0);
        c.reply.add("data", data);
        if (!over) gift.addProperty("popupDay", today);
    }

    /** homeIcon/getAllV2 (after the home record): headerConfig.giftStatus, the caller's gift as the floating icon shows it. */
    static void giftStatus(Routes.Call c) {
        if (c.uid == null || !c.reply.has("data")) return;
        JsonObject gift = gift(c);
        JsonArray tiers = tiers(c);
        int received = received(tiers);
        JsonObject status = new JsonObject();
        status.addProperty("show", true);
        status.addProperty("expired", expired(gift));
        status.addProperty("expireTime", Store.text(gift, "expireTime"));
        status.addProperty("completed", received == tiers.size());
        status.addProperty("completedCount", received);
        status.addProperty("totalCount", tiers.size());
        JsonArray items = new JsonArray();
        for (int i = 0; i < tiers.size(); i++) {
            JsonObject item = tiers.get(i).getAsJsonObject().deepCopy();
            item.remove("status");
            items.add(item);
        }
        status.add("newcomerItems", items);
        JsonObject data = c.reply.getAsJsonObject("data");
        if (!data.has("headerConfig")) data.add("headerConfig", new JsonObject());
        data.getAsJsonObject("headerConfig").add("giftStatus", status);
    }

    /** How long a newcomer gift runs from the user's first ask. */
    private static final long GIFT_DAYS = 7;

    /** The caller's gift record, made at the first ask. */
    private static JsonObject gift(Routes.Call c) {
        for (JsonObject gift : c.store.all("newcomerGift")) {
            if (c.uid.equals(Store.text(gift, "uid"))) return gift;
        }
        JsonObject gift = new JsonObject();
        gift.addProperty("uid", c.uid);
        gift.addProperty("expireTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + GIFT_DAYS * 86_400_000L)));
        return c.store.insert("newcomerGift", gift);
    }

    private static boolean expired(JsonObject gift) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()).compareTo(Store.text(gift, "expireTime")) > 0;
    }

    /**
     * The gifts (tierNo, giftTitle, amount) with the caller's status: 1 a sign-in from the
     * mini-program (an openid), 2 the app (signed in), 3 the collector app (not served here), 4 a
     * recycling order, 5 an item published, 6 a promoter.
     */
    private static JsonArray tiers(Routes.Call c) {
        JsonObject user = c.store.find("user", c.uid);
        boolean[] done = {
            !Store.text(user, "openid").isEmpty(), true, false, owns(c, "hsOrder"), owns(c, "product"), "1".equals(Store.text(user, "istui"))
        };
        JsonArray out = new JsonArray();
        for (JsonObject tier : c.store.all("newcomerGiftItem")) {
            JsonObject row = new JsonObject();
            int no = Integer.parseInt(Store.text(tier, "tierNo"));
            row.addProperty("tierNo", no);
            row.addProperty("giftTitle", Store.text(tier, "giftTitle"));
            row.addProperty("amount", Store.text(tier, "amount"));
            row.addProperty("status", no >= 1 && no <= done.length && done[no - 1] ? "1" : "0");
            out.add(row);
        }
        return out;
    }

    private static int received(JsonArray tiers) {
        int n = 0;
        for (int i = 0; i < tiers.size(); i++) {
            if ("1".equals(Store.text(tiers.get(i).getAsJsonObject(), "status"))) n++;
        }
        return n;
    }

    private static boolean owns(Routes.Call c, String collection) {
        for (JsonObject record : c.store.all(collection)) {
            if (c.uid.equals(Store.text(record, "uid"))) return true;
        }
        return false;
    }
}
