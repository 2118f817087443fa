/*
 * Part of the stand-in for the app's own server: applications for the partner roles of the Mine
 * tab (supplier, promoter, dealer, recycling enterprise, city operator, publisher certification).
 * An application is stored as a roleApply record of the caller with an order to pay (the fee of
 * its kind in roleFee) that stays payable for 30 minutes; payment is billing, which the stand-in
 * does not rebuild, so an application stays unpaid. The query of a kind answers the caller's
 * latest application of it.
 */
package backend;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

final class MineRoles {

    private MineRoles() {
    }

    static void applySupply(Routes.Call c) {
        apply(c, "GYS");
    }

    static void applyTui(Routes.Call c) {
        apply(c, "TGY");
        MinePromoter.invitedWith(c, Store.text(c.params, "inviteCode"));
    }

    static void applyJoin(Routes.Call c) {
        apply(c, "CSYYS");
    }

    static void applyJxs(Routes.Call c) {
        apply(c, "JXS");
    }

    static void applyHsqy(Routes.Call c) {
        apply(c, "HSQY");
    }

    static void applyShops(Routes.Call c) {
        apply(c, "SJRZ");
    }

    static void supplyInfo(Routes.Call c) {
        info(c, "GYS");
    }

    static void tuiInfo(Routes.Call c) {
        info(c, "TGY");
    }

    static void joinInfo(Routes.Call c) {
        info(c, "CSYYS");
    }

    static void jxsInfo(Routes.Call c) {
        info(c, "JXS");
    }

    static void hsqyInfo(Routes.Call c) {
        info(c, "HSQY");
    }

    static void shopsInfo(Routes.Call c) {
        info(c, "SJRZ");
    }

    private static void apply(Routes.Call c, String kind) {
        if (c.uid == null) throw new StandInServer.Refusal("请先登录");
        JsonObject fee = null;
        for (JsonObject f : c.store.all("roleFee")) {
            if (kind.equals(Store.text(f, "kind"))) fee = f;
        }
        if (fee == null) throw new StandInServer.Refusal("暂未开放申请");
        JsonObject record = c.params.deepCopy();
        record.remove("urls");
        record.addProperty("kind", kind);
        record.addProperty("uid", c.uid);
        record.addProperty("state", "0");
        record.addProperty("amount", Store.text(fee, "amount"));
        record.addProperty("orderSn", "AP" + System.currentTimeMillis() + c.store.all("roleApply").size());
        record.addProperty("lastToPay", time(System.currentTimeMillis() + 30 * 60 * 1000L));
        record.addProperty("createTime", time(System.currentTimeMillis()));
        c.store.insert("roleApply", record);
        c.reply.addProperty("code", "0");
        for (String field : new String[] {"orderSn", "amount", "lastToPay"}) c.reply.addProperty(field, Store.text(record, field));
    }

    private static void info(Routes.Call c, String kind) {
        if (c.uid == null) throw new StandInServer.Refusal("请先登录");
        JsonObject latest = null;
        for (JsonObject r : c.store.all("roleApply")) {
            if (kind.equals(Store.text(r, "kind")) && c.uid.equals(Store.text(r, "uid"))) latest = r;
        }
        if (latest == null) return;
        for (Map.Entry<String, com.google.gson.JsonElement> e : latest.entrySet()) c.reply.add(e.getKey(), e.getValue().deepCopy());
    }

    private static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }
}
