/*
 * Part of the stand-in for the app's own server: the home screen's welcome coupon (a carbon
 * coupon each user can claim once, from tanCoupon) and the home screen's reports.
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

    private static boolean claimed(Routes.Call c, String id) {
        for (JsonObject got : c.store.all("tanReceive")) {
            if (c.uid.equals(Store.text(got, "uid")) && id.equals(Store.text(got, "tanId"))) return true;
        }
        return false;
    }
}
