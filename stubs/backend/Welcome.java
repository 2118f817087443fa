/*
 * Part of the stand-in for the app's own server: the home screen's welcome coupon (a carbon
 * coupon each user can claim once, from tanCoupon), and the plain stand-in of the geocoding service
 * the home screen's city switch asks (the points of areaPoint).
 */
package backend;

import com.google.gson.JsonObject;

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
}
