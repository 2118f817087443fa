/*
 * Part of the stand-in for the app's own server: the senior promoter (distributor) centre. A
 * distributor makes referral codes for a commission ratio (recommendCode records of the caller); a
 * user who scanned one activates by an order of the QDS fee (a roleApply record, payable for 30
 * minutes). Payment is billing, which the stand-in does not rebuild, so the order stays unpaid and
 * the user inactive. An activation paid (state "1", payTime) with a distributor's code earns that
 * distributor the code's ratio of its amount, on the day it was paid; that profit, less its
 * withdrawals (balance type "9"), is what it can withdraw.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

final class MineDistributor {

    private MineDistributor() {
    }

    static void centre(Routes.Call c) {
        JsonObject user = user(c);
        JsonObject data = new JsonObject();
        data.addProperty("isDistributor", "1".equals(Store.text(user, "isDistributor")) ? "1" : "0");
        data.addProperty("isSeed", "1".equals(Store.text(user, "isSeed")) ? "1" : "0");
        data.addProperty("amount", fee(c));
        // Days since the caller's own activation was paid
        String paid = "";
        for (JsonObject r : c.store.all("roleApply")) {
            if ("QDS".equals(Store.text(r, "kind")) && c.uid.equals(Store.text(r, "uid")) && "1".equals(Store.text(r, "state"))) paid = Store.text(r, "payTime");
        }
        data.addProperty("joinDays", paid.isEmpty() ? "" : Mine.days(paid));
        data.addProperty("expiringRewards", money(Store.text(user, "expiringRewards")));
        data.addProperty("estimatedReward", money(Store.text(user, "estimatedReward")));
        int recommended = 0;
        for (JsonObject r : c.store.all("recommendCode")) {
            if (c.uid.equals(Store.text(r, "uid"))) recommended++;
        }
        // The users who paid an activation with the caller's codes, and what each day's paid activations earned it
        Set<String> invited = new HashSet<>();
        TreeMap<String, BigDecimal> profit = profit(c, invited);
        String month = time(System.currentTimeMillis()).substring(0, 7);
        BigDecimal monthly = BigDecimal.ZERO;
        for (Map.Entry<String, BigDecimal> day : profit.entrySet()) {
            if (day.getKey().startsWith(month)) monthly = monthly.add(day.getValue());
        }
        data.addProperty("totalHistoricalProfit", total(profit).toPlainString());
        data.addProperty("monthlyProfit", monthly.setScale(2, RoundingMode.HALF_UP).toPlainString());
        data.addProperty("recommendedNum", String.valueOf(recommended));
        data.addProperty("invitedNum", String.valueOf(invited.size()));
        JsonArray ratios = new JsonArray();
        for (JsonObject r : c.store.all("distributorRatio")) ratios.add(r.deepCopy());
        data.add("disposableShareRatioList", ratios);
        data.add("distributorDayList", days(profit));
        c.reply.add("data", data);
    }

    /** merBalance/getDistributorBalance: the caller's total profit, what it can withdraw of it, and its rights gold. */
    static void balance(Routes.Call c) {
        JsonObject user = user(c);
        BigDecimal total = total(profit(c, new HashSet<>()));
        JsonObject data = new JsonObject();
        data.addProperty("distributorTotalHistoricalProfit", total.toPlainString());
        data.addProperty("distributorCanWithdrawProfit", withdrawable(c, total).toPlainString());
        data.addProperty("distributorCanUseRightsGold", money(Store.text(user, "distributorCanUseRightsGold")));
        c.reply.add("data", data);
    }

    /** What the caller can withdraw of its profit: the total less its withdrawals not cancelled or failed. */
    static BigDecimal withdrawable(Routes.Call c) {
        return withdrawable(c, total(profit(c, new HashSet<>())));
    }

    private static BigDecimal withdrawable(Routes.Call c, BigDecimal total) {
        return total.subtract(Mine.withdrawn(c, c.uid, "9"));
    }

    private static BigDecimal total(TreeMap<String, BigDecimal> profit) {
        return profit.values().stream().reduce(BigDecimal.ZERO, BigDecimal::add).setScale(2, RoundingMode.HALF_UP);
    }

    /** The caller's profit of each day it was paid an activation with one of its codes; the users who paid are added to payers. */
    private static TreeMap<String, BigDecimal> profit(Routes.Call c, Set<String> payers) {
        TreeMap<String, BigDecimal> profit = new TreeMap<>();
        for (JsonObject r : c.store.all("roleApply")) {
            JsonObject code = referrer(c, Store.text(r, "codeKey"));
            if (!"QDS".equals(Store.text(r, "kind")) || !"1".equals(Store.text(r, "state")) || code == null || !c.uid.equals(Store.text(code, "uid"))) continue;
            BigDecimal share = Mine.money(Store.text(r, "amount")).multiply(Mine.money(Store.text(code, "disposableShareRatio"))).movePointLeft(2);
            profit.merge(Store.text(r, "payTime").split(" ")[0], share, BigDecimal::add);
            payers.add(Store.text(r, "uid"));
        }
        return profit;
    }

    /** The profit of each of the last seven days earned on. */
    private static JsonArray days(TreeMap<String, BigDecimal> profit) {
        JsonArray days = new JsonArray();
        for (String day : new ArrayList<>(profit.keySet()).subList(Math.max(0, profit.size() - 7), profit.size())) {
            JsonObject row = new JsonObject();
            row.addProperty("statDate", day);
            row.addProperty("amount", profit.get(day).setScale(2, RoundingMode.HALF_UP));
            days.add(row);
        }
        return days;
    }

    /**
     * A new referral code of the caller with the commission ratio it was made for; the reply is
     * the link its QR code carries, which names the code as "distributor".
     */
    static void recommendCode(Routes.Call c) {
        user(c);
        JsonObject record = new JsonObject();
        record.addProperty("uid", c.uid);
        record.addProperty("disposableShareRatio", Store.text(c.params, "disposableShareRatio"));
        record.addProperty("createTime", time(System.currentTimeMillis()));
        c.store.insert("recommendCode", record);
        record.addProperty("code", "QDS" + c.uid + "R" + Store.text(record, "id"));
        c.reply.addProperty("data", c.server.baseUrl() + "/distributor?distributor=" + Store.text(record, "code"));
    }

    /** A scanned referral code is valid while it is kept. */
    static void verify(Routes.Call c) {
        if (referrer(c, Store.text(c.params, "codeKey")) == null) throw new StandInServer.Refusal("邀请码已失效");
    }

    /** The activation order; a referral code, when sent, must be valid. */
    static void order(Routes.Call c) {
        user(c);
        String codeKey = Store.text(c.params, "codeKey");
        if (!codeKey.isEmpty() && referrer(c, codeKey) == null) throw new StandInServer.Refusal("邀请码已失效");
        JsonObject record = new JsonObject();
        record.addProperty("kind", "QDS");
        record.addProperty("uid", c.uid);
        record.addProperty("state", "0");
        record.addProperty("codeKey", codeKey);
        record.addProperty("amount", fee(c));
        record.addProperty("orderSn", "QD" + System.currentTimeMillis() + c.store.all("roleApply").size());
        record.addProperty("lastToPay", time(System.currentTimeMillis() + 30 * 60 * 1000L));
        c.store.insert("roleApply", record);
        JsonObject data = new JsonObject();
        data.addProperty("orderSn", Store.text(record, "orderSn"));
        data.addProperty("orderId", Store.text(record, "id"));
        data.addProperty("amount", Store.text(record, "amount"));
        data.addProperty("lastToPay", Store.text(record, "lastToPay"));
        data.addProperty("attach", "QDS:" + c.uid + ":" + codeKey);
        c.reply.add("data", data);
    }

    /** The activation fee and how many of the caller's activation orders are waiting. */
    static void seats(Routes.Call c) {
        user(c);
        int waiting = 0;
        for (JsonObject r : c.store.all("roleApply")) {
            if ("QDS".equals(Store.text(r, "kind")) && c.uid.equals(Store.text(r, "uid")) && "0".equals(Store.text(r, "state"))) waiting++;
        }
        JsonObject data = new JsonObject();
        data.addProperty("price", fee(c));
        data.addProperty("seat", waiting);
        c.reply.add("data", data);
    }

    private static JsonObject referrer(Routes.Call c, String codeKey) {
        for (JsonObject r : c.store.all("recommendCode")) {
            if (!codeKey.isEmpty() && codeKey.equals(Store.text(r, "code"))) return r;
        }
        return null;
    }

    private static String fee(Routes.Call c) {
        for (JsonObject f : c.store.all("roleFee")) {
            if ("QDS".equals(Store.text(f, "kind"))) return Store.text(f, "amount");
        }
        throw new StandInServer.Refusal("暂未开放申请");
    }

    private static JsonObject user(Routes.Call c) {
        JsonObject user = c.uid == null ? null : c.store.find("user", c.uid);
        if (user == null) throw new StandInServer.Refusal("请先登录");
        return user;
    }

    private static String money(String amount) {
        return amount.isEmpty() ? "0.00" : amount;
    }

    private static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }
}
