/*
 * Part of the stand-in for the app's own server: endpoints of the Mine tab that need code of their
 * own (a user's home page with its counts, follows and fans, the wallet, the promoter's commission,
 * points, footprints, the lucky wheel and the bound phone), computed from the store. Routed in
 * routes.txt as "call Mine.<method>"; the product detail (MallJobs) leaves the viewer's footprint here.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;

final class Mine {

    private Mine() {
    }

    // Home page, follows and fans (a follow record: uid follows fid)

    /** getUserHome: the caller's home page header. */
    static void userHome(Routes.Call c) {
        JsonObject home = profile(c, me(c));
        home.addProperty("name", Store.text(home, "nickname"));
        home.entrySet().forEach(e -> c.reply.add(e.getKey(), e.getValue()));
    }

    /** getSuserInfoByUid: another user's (or the caller's) home page header, with the caller's follow and block. */
    static void otherUser(Routes.Call c) {
        String uid = Store.text(c.params, "uid");
        JsonObject user = c.store.find("user", uid);
        if (user == null) throw new StandInServer.Refusal("用户不存在");
        JsonObject home = profile(c, user);
        home.addProperty("suid", uid);
        home.addProperty("sname", Store.text(user, "nickname"));
        home.addProperty("sicon", Store.text(user, "icon"));
        home.addProperty("isFellow", follows(c, c.uid, uid) ? "1" : "0");
        home.addProperty("ispingbi", related(c, "block", c.uid, uid) ? "1" : "0");
        home.entrySet().forEach(e -> c.reply.add(e.getKey(), e.getValue()));
    }

    /** getFellowListByUid: the users uid follows, one page. */
    static void followList(Routes.Call c) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject f : c.store.all("follow")) {
            if (Store.text(f, "uid").equals(Store.text(c.params, "uid"))) rows.add(row(c, Store.text(f, "fid")));
        }
        page(c, rows);
    }

    /** getFansListByUid: the users who follow uid, one page. */
    static void fansList(Routes.Call c) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject f : c.store.all("follow")) {
            if (Store.text(f, "fid").equals(Store.text(c.params, "uid"))) rows.add(row(c, Store.text(f, "uid")));
        }
        page(c, rows);
    }

    private static JsonObject row(Routes.Call c, String uid) {
        JsonObject user = c.store.find("user", uid);
        JsonObject row = new JsonObject();
        row.addProperty("uid", uid);
        row.addProperty("uname", Store.text(user, "nickname"));
        row.addProperty("uicon", Store.text(user, "icon"));
        row.addProperty("days", days(Store.text(user, "createTime")));
        row.addProperty("isfellow", follows(c, c.uid, uid) ? "1" : "0");
        return row;
    }

    private static JsonObject profile(Routes.Call c, JsonObject user) {
        JsonObject home = user.deepCopy();
        String uid = Store.text(user, "id");
        int fans = 0;
        int fellow = 0;
        for (JsonObject f : c.store.all("follow")) {
            if (Store.text(f, "fid").equals(uid)) fans++;
            if (Store.text(f, "uid").equals(uid)) fellow++;
        }
        home.addProperty("fans", String.valueOf(fans));
        home.addProperty("fellow", String.valueOf(fellow));
        home.addProperty("sale", String.valueOf(MallJobs.sales(c, uid)));
        home.addProperty("days", days(Store.text(user, "createTime")));
        rating(c, uid, home);
        String[][] defaults = {{"isage", "1"}, {"isweizhi", "1"}, {"isjianje", "1"}, {"isplate", "0"}, {"isAuth", "0"},
                {"sex", "0"}, {"age", ""}, {"introduce", ""}};
        for (String[] d : defaults) {
            if (Store.text(home, d[0]).isEmpty()) home.addProperty(d[0], d[1]);
        }
        return home;
    }

    /**
     * The buyers' reviews of the seller's items, as the seller page and the item's seller card show
     * them: the mean score, the share of good (4 and up) and the bad (2 and below). Returns how many.
     */
    static int rating(Routes.Call c, String uid, JsonObject into) {
        BigDecimal stars = BigDecimal.ZERO;
        int reviews = 0;
        int good = 0;
        int bad = 0;
        for (JsonObject r : c.store.all("productComment")) {
            if (!Store.text(r, "suid").equals(uid)) continue;
            BigDecimal score = money(Store.text(r, "score"));
            stars = stars.add(score);
            reviews++;
            if (score.compareTo(BigDecimal.valueOf(4)) >= 0) good++;
            if (score.compareTo(BigDecimal.valueOf(2)) <= 0) bad++;
        }
        into.addProperty("score", reviews == 0 ? "5.0" : stars.divide(BigDecimal.valueOf(reviews), 1, RoundingMode.HALF_UP).toPlainString());
        into.addProperty("goodPing", reviews == 0 ? "100" : String.valueOf(good * 100 / reviews));
        into.addProperty("bad", String.valueOf(bad));
        return reviews;
    }

    /** getProductTrendByUid: the user's sales, a row a day (newest first) with the count of items sold and the items. */
    static void trend(Routes.Call c) {
        List<JsonObject> sold = new ArrayList<>();
        for (JsonObject o : c.store.all("mallOrder")) {
            if (Store.text(o, "suid").equals(Store.text(c.params, "uid")) && MallJobs.sold(o)) sold.add(o);
        }
        sold.sort((a, b) -> Store.text(b, "createDate").compareTo(Store.text(a, "createDate")));
        List<JsonObject> rows = new ArrayList<>();
        JsonObject row = null;
        for (JsonObject o : sold) {
            String day = Store.text(o, "createDate").substring(0, 10);
            if (row == null || !Store.text(row, "saleTime").equals(day)) {
                row = new JsonObject();
                row.addProperty("saleTime", day);
                row.addProperty("saleCount", "0");
                row.add("saleList", new JsonArray());
                rows.add(row);
            }
            row.addProperty("saleCount", String.valueOf(number(Store.text(row, "saleCount"), 0) + number(Store.text(o, "qty"), 1)));
            JsonObject item = new JsonObject();
            for (String f : new String[] {"pid", "title", "icon", "price"}) item.addProperty(f, Store.text(o, f));
            item.addProperty("id", Store.text(o, "pid"));
            row.getAsJsonArray("saleList").add(item);
        }
        page(c, rows);
    }

    /** Days since a time (the user's sign-up), counting the first day. */
    static String days(String since) {
        if (since.isEmpty()) return "1";
        try {
            long joined = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(since).getTime();
            return String.valueOf((System.currentTimeMillis() - joined) / 86_400_000L + 1);
        } catch (java.text.ParseException e) {
            return "1";
        }
    }

    private static boolean follows(Routes.Call c, String uid, String fid) {
        return related(c, "follow", uid, fid);
    }

    private static boolean related(Routes.Call c, String collection, String uid, String fid) {
        if (uid == null) return false;
        for (JsonObject f : c.store.all(collection)) {
            if (Store.text(f, "uid").equals(uid) && Store.text(f, "fid").equals(fid)) return true;
        }
        return false;
    }

    // Wallet: the balance is the user record's balance; each change is a balanceLog record
    // (io "1" in, "0" out; type "1" income, "0" withdrawal, "2" spending). The promoter's commission
    // ("1"), the red envelopes ("2", "4") and the distributor's profit ("9") are counted from the store.
    private static final List<String> COUNTED = List.of("1", "2", "4", "9");

    /** The user's withdrawals of these balance types not cancelled ("3") or failed ("2"). */
    static BigDecimal withdrawn(Routes.Call c, String uid, String... balanceTypes) {
        BigDecimal sum = BigDecimal.ZERO.setScale(2);
        for (JsonObject log : c.store.all("balanceLog")) {
            if (Store.text(log, "uid").equals(uid) && List.of(balanceTypes).contains(Store.text(log, "balanceType")) && Store.text(log, "type").equals("0")
                    && !List.of("2", "3").contains(Store.text(log, "state"))) sum = sum.add(money(Store.text(log, "amount")));
        }
        return sum;
    }

    /** The caller's red-envelope balance: the envelopes of its first events less its red-envelope withdrawals. */
    private static BigDecimal envelopes(Routes.Call c) {
        BigDecimal received = BigDecimal.ZERO.setScale(2);
        for (JsonObject event : c.store.all("firstEvent")) {
            if (Store.text(event, "uid").equals(c.uid)) received = received.add(money(Store.text(event, "amount")));
        }
        return received.subtract(withdrawn(c, c.uid, "2", "4"));
    }

    /** merBalance/getMerBalance: the caller's balances. */
    static void balance(Routes.Call c) {
        JsonObject user = me(c);
        BigDecimal balance = money(Store.text(user, "balance"));
        BigDecimal red = envelopes(c);
        BigDecimal earned = BigDecimal.ZERO.setScale(2);
        for (JsonObject log : c.store.all("balanceLog")) {
            if (Store.text(log, "uid").equals(c.uid) && Store.text(log, "type").equals("1")) earned = earned.add(money(Store.text(log, "amount")));
        }
        JsonObject data = new JsonObject();
        data.addProperty("totalBalance", balance.add(red).toPlainString());
        data.addProperty("merRevenueBalance", balance.toPlainString());
        data.addProperty("redEnvelopeBalance", red.toPlainString());
        data.addProperty("redEnvelopeWithdrawable", red.toPlainString());
        data.addProperty("totalHistoricalRevenue", earned.toPlainString());
        c.reply.add("data", data);
    }

    /** merBalance/getTuiBalance: the caller's promoter balances (the commission is what its invited friends earned it, less its withdrawals). */
    static void tuiBalance(Routes.Call c) {
        JsonObject user = me(c);
        BigDecimal earned = MinePromoter.earned(c, user);
        BigDecimal commission = MinePromoter.balance(c, user, earned);
        BigDecimal red = envelopes(c);
        JsonObject data = new JsonObject();
        data.addProperty("totalBalance", commission.add(red).toPlainString());
        data.addProperty("commissionBalance", commission.toPlainString());
        data.addProperty("redEnvelopeBalance", red.toPlainString());
        data.addProperty("redEnvelopeWithdrawable", red.toPlainString());
        data.addProperty("totalHistoricalRevenue", earned.toPlainString());
        c.reply.add("data", data);
    }

    /** merUserInfo/getUserInfo: the caller's record with the Mine tab's figures: unused coupons, favourites, points and the wallet's. */
    static void userInfo(Routes.Call c) {
        balance(c);
        JsonObject wallet = c.reply.getAsJsonObject("data");
        JsonObject data = me(c).deepCopy();
        int coupons = 0;
        int favourites = 0;
        for (JsonObject r : c.store.all("coupon")) {
            if (Store.text(r, "uid").equals(c.uid) && Store.text(r, "state").equals("0")) coupons++;
        }
        for (JsonObject r : c.store.all("collect")) {
            if (Store.text(r, "uid").equals(c.uid) && c.store.find("product", Store.text(r, "pid")) != null) favourites++;
        }
        data.addProperty("couponNum", String.valueOf(coupons));
        data.addProperty("cang", String.valueOf(favourites));
        data.addProperty("point", money(Store.text(data, "point")).stripTrailingZeros().toPlainString());
        data.addProperty("balance", Store.text(wallet, "merRevenueBalance"));
        data.addProperty("balanceTui", MinePromoter.balance(c, me(c)).toPlainString());
        data.add("totalHistoricalRevenue", wallet.get("totalHistoricalRevenue"));
        c.reply.add("data", data);
    }

    /** merBalance/getWithdrawServiceCharge: the fee for an amount, at the rate of the withdrawSet record. */
    static void serviceCharge(Routes.Call c) {
        c.reply.addProperty("data", fee(c, money(Store.text(c.params, "amount"))).toPlainString());
    }

    private static BigDecimal fee(Routes.Call c, BigDecimal amount) {
        List<JsonObject> set = c.store.all("withdrawSet");
        BigDecimal rate = set.isEmpty() ? BigDecimal.ZERO : new BigDecimal(Store.text(set.get(0), "feeRate"));
        return amount.multiply(rate).setScale(2, RoundingMode.HALF_UP);
    }

    /** merBalance/merWithdraw: takes the amount off the balance and logs the withdrawal, waiting to be paid out. */
    static void withdraw(Routes.Call c) {
        JsonObject user = me(c);
        BigDecimal amount = money(Store.text(c.params, "amount"));
        String balanceType = Store.text(c.params, "balanceType");
        // A balance type draws on the promoter's commission, the distributor's profit, the red envelopes or else the user record's balance
        BigDecimal balance = balanceType.equals("1") ? MinePromoter.balance(c, user) : balanceType.equals("9") ? MineDistributor.withdrawable(c)
                : COUNTED.contains(balanceType) ? envelopes(c) : money(Store.text(user, "balance"));
        String type = Store.text(c.params, "type");
        if (amount.signum() <= 0) throw new StandInServer.Refusal("请输入有效的提现金额");
        if (amount.compareTo(balance) > 0) throw new StandInServer.Refusal("输入金额超过可提现余额");
        JsonObject card = null;
        for (JsonObject b : c.store.all("bankCard")) {
            if (Store.text(b, "uid").equals(c.uid)) card = b;
        }
        if (type.equals("3") && card == null) throw new StandInServer.Refusal("请先添加收款账户");
        if (type.equals("1") && Store.text(user, "unionid").isEmpty()) throw new StandInServer.Refusal("请先绑定微信");
        // A counted balance is less by the withdrawal logged below
        if (!COUNTED.contains(balanceType)) user.addProperty("balance", balance.subtract(amount).toPlainString());
        JsonObject log = new JsonObject();
        log.addProperty("uid", c.uid);
        log.addProperty("balanceType", balanceType);
        log.addProperty("type", "0");
        log.addProperty("io", "0");
        log.addProperty("iconType", "5");
        log.addProperty("amount", amount.toPlainString());
        log.addProperty("fee", fee(c, amount).toPlainString());
        log.addProperty("state", "0");
        log.addProperty("withdrawType", type);
        String where = type.equals("3") ? Store.text(card, "bankName") + "(" + tail(Store.text(card, "account")) + ")" : "微信";
        log.addProperty("bankCard", type.equals("3") ? where : "");
        log.addProperty("title", "提现到" + where);
        log.addProperty("remark", "提现");
        log.addProperty("createDate", now());
        c.store.insert("balanceLog", log);
        log.addProperty("orderSn", Store.text(log, "id"));
        JsonObject data = new JsonObject();
        data.addProperty("orderSn", Store.text(log, "id"));
        c.reply.add("data", data);
    }

    /** merBalance/getWithdrawOrder: one of the caller's withdrawals, by orderSn. */
    static void withdrawOrder(Routes.Call c) {
        JsonObject log = withdrawal(c);
        JsonObject data = log.deepCopy();
        data.addProperty("type", Store.text(log, "withdrawType"));
        c.reply.add("data", data);
    }

    /** merBalance/hasProcessWithdrawOrder: the caller's WeChat withdrawal of the balance type still waiting to be confirmed, if any. */
    static void pendingWithdraw(Routes.Call c) {
        me(c);
        for (JsonObject log : c.store.all("balanceLog")) {
            if (Store.text(log, "uid").equals(c.uid) && Store.text(log, "type").equals("0") && Store.text(log, "withdrawType").equals("1")
                    && Store.text(log, "state").equals("0") && Store.text(log, "balanceType").equals(Store.text(c.params, "balanceType"))) {
                c.reply.add("data", log.deepCopy());
            }
        }
    }

    /** merBalance/cancelWithdraw: a waiting withdrawal is cancelled and its amount goes back to the balance. */
    static void cancelWithdraw(Routes.Call c) {
        JsonObject log = withdrawal(c);
        if (!Store.text(log, "state").equals("0")) throw new StandInServer.Refusal("该提现单无法取消");
        log.addProperty("state", "3");
        JsonObject user = me(c);
        // A cancelled withdrawal no longer counts against a counted balance
        if (!COUNTED.contains(Store.text(log, "balanceType"))) user.addProperty("balance", money(Store.text(user, "balance")).add(money(Store.text(log, "amount"))).toPlainString());
        c.reply.addProperty("resultNote", "已取消提现");
    }

    private static JsonObject withdrawal(Routes.Call c) {
        me(c);
        JsonObject log = c.store.find("balanceLog", Store.text(c.params, "orderSn"));
        if (log == null || !Store.text(log, "uid").equals(c.uid)) throw new StandInServer.Refusal("记录不存在或已删除");
        return log;
    }

    /** Before a statement's own step: balanceType "9" (全部收支) asks for all of the caller's balance types. */
    static void allTypes(Routes.Call c) {
        if (Store.text(c.params, "balanceType").equals("9")) c.params.remove("balanceType");
    }

    /**
     * balanceLog/v2/getMerBalanceLogDetail, after the record: what the detail page shows, the amount net of the fee,
     * the time of the record and, as no payout is rebuilt, no time of arrival (dateTime2) for a withdrawal.
     */
    static void logDetail(Routes.Call c) {
        JsonObject log = c.reply.getAsJsonObject("data");
        log.addProperty("realAmount", money(Store.text(log, "amount")).subtract(money(Store.text(log, "fee"))).toPlainString());
        log.addProperty("dateTime1", Store.text(log, "createDate"));
        if (Store.text(log, "type").equals("0")) log.addProperty("withdrawType", Store.text(log, "bankCard").isEmpty() ? "微信" : Store.text(log, "bankCard"));
    }

    /** balanceLog/v2/getMerBalanceLogList: the caller's log of a month, newest first, one page grouped by month. */
    static void balanceLog(Routes.Call c) {
        me(c);
        String month = Store.text(c.params, "date");
        String balanceType = Store.text(c.params, "balanceType");
        String type = Store.text(c.params, "type");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject log : c.store.all("balanceLog")) {
            if (!Store.text(log, "uid").equals(c.uid)) continue;
            if (!month.isEmpty() && !Store.text(log, "createDate").startsWith(month)) continue;
            if (!balanceType.isEmpty() && !Store.text(log, "balanceType").equals(balanceType)) continue;
            if (!type.isEmpty() && !Store.text(log, "type").equals(type)) continue;
            rows.add(0, log.deepCopy());
        }
        page(c, rows);
        JsonArray groups = new JsonArray();
        JsonObject group = null;
        for (com.google.gson.JsonElement e : c.reply.remove("dataList").getAsJsonArray()) {
            JsonObject log = e.getAsJsonObject();
            String key = Store.text(log, "createDate").substring(0, 7);
            String name = key.substring(0, 4) + "年" + Integer.parseInt(key.substring(5)) + "月";
            if (group == null || !Store.text(group, "month").equals(name)) {
                group = new JsonObject();
                group.addProperty("month", name);
                group.add("list", new JsonArray());
                groups.add(group);
                String[] sums = {"withdrawSum", "incomeSum", "outcomeSum"};
                BigDecimal[] total = {BigDecimal.ZERO.setScale(2), BigDecimal.ZERO.setScale(2), BigDecimal.ZERO.setScale(2)};
                for (JsonObject r : rows) {
                    if (Store.text(r, "createDate").startsWith(key)) {
                        BigDecimal amount = money(Store.text(r, "amount"));
                        if (Store.text(r, "type").equals("0")) total[0] = total[0].add(amount);
                        if (Store.text(r, "io").equals("1")) total[1] = total[1].add(amount);
                        else total[2] = total[2].add(amount);
                    }
                }
                for (int i = 0; i < 3; i++) group.addProperty(sums[i], total[i].toPlainString());
            }
            group.getAsJsonArray("list").add(log);
        }
        c.reply.add("data", groups);
    }

    // Bank cards (bankCard records; the user record's isbank counts them)

    /** addMerBank: binds a card (or, with id, changes the bound one). */
    static void addBank(Routes.Call c) {
        me(c);
        JsonObject bank = c.store.find("bank", Store.text(c.params, "bank"));
        if (bank == null) throw new StandInServer.Refusal("请选择开户支行");
        String id = Store.text(c.params, "id");
        JsonObject card = id.isEmpty() ? null : c.store.find("bankCard", id);
        if (card == null) {
            card = new JsonObject();
            card.addProperty("uid", c.uid);
            c.store.insert("bankCard", card);
        }
        for (String f : new String[] {"account", "province", "city"}) card.addProperty(f, Store.text(c.params, f));
        card.addProperty("bankId", Store.text(bank, "id"));
        card.addProperty("bank", Store.text(bank, "name"));
        card.addProperty("bankName", Store.text(bank, "name"));
        countCards(c);
    }

    /** delMerBank: unbinds a card of the caller's. */
    static void deleteBank(Routes.Call c) {
        me(c);
        JsonObject card = c.store.find("bankCard", Store.text(c.params, "id"));
        if (card == null || !Store.text(card, "uid").equals(c.uid)) throw new StandInServer.Refusal("记录不存在或已删除");
        c.store.delete("bankCard", Store.text(card, "id"));
        countCards(c);
    }

    private static void countCards(Routes.Call c) {
        int n = 0;
        for (JsonObject b : c.store.all("bankCard")) {
            if (Store.text(b, "uid").equals(c.uid)) n++;
        }
        me(c).addProperty("isbank", n);
    }

    private static String tail(String account) {
        return account.length() <= 4 ? account : account.substring(account.length() - 4);
    }

    // Points (the user record's point; each change is a pointLog record: type "0" earned, "1" spent)

    /** findPointList: the caller's points, and one page of the records of a type ("2": the exchange orders). */
    static void pointList(Routes.Call c) {
        JsonObject user = me(c);
        String type = Store.text(c.params, "type");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : c.store.all(type.equals("2") ? "pointOrder" : "pointLog")) {
            if (Store.text(r, "uid").equals(c.uid) && (type.isEmpty() || type.equals("2") || Store.text(r, "type").equals(type))) rows.add(0, r.deepCopy());
        }
        page(c, rows);
        c.reply.addProperty("point", money(Store.text(user, "point")).toPlainString());
    }

    /** getSignSetList: the sign-in days, whether the caller signed in today and how many days in a row. */
    static void signDays(Routes.Call c) {
        me(c);
        JsonArray days = new JsonArray();
        for (JsonObject d : c.store.all("signSet")) days.add(d.deepCopy());
        c.reply.add("dataList", days);
        boolean today = signedOn(c, 0);
        c.reply.addProperty("isSign", today ? "1" : "0");
        c.reply.addProperty("signDay", String.valueOf(streak(c, today ? 0 : 1)));
    }

    /** saveUserSign: today's sign-in; the points of the day it makes in the row are added. */
    static void sign(Routes.Call c) {
        JsonObject user = me(c);
        if (signedOn(c, 0)) throw new StandInServer.Refusal("今天已签到");
        List<JsonObject> days = c.store.all("signSet");
        if (days.isEmpty()) throw new StandInServer.Refusal("签到暂未开放");
        JsonObject day = days.get(streak(c, 1) % days.size());
        JsonObject record = new JsonObject();
        record.addProperty("uid", c.uid);
        record.addProperty("date", date(0));
        c.store.insert("sign", record);
        String gained = Store.text(day, "integral");
        addPoints(c, user, money(gained), "0", "签到" + "第" + Store.text(day, "days") + "天");
        c.reply.addProperty("title", gained);
    }

    private static boolean signedOn(Routes.Call c, int daysAgo) {
        String day = date(daysAgo);
        for (JsonObject r : c.store.all("sign")) {
            if (Store.text(r, "uid").equals(c.uid) && Store.text(r, "date").equals(day)) return true;
        }
        return false;
    }

    /** Days signed in a row, counting back from daysAgo. */
    private static int streak(Routes.Call c, int daysAgo) {
        int n = 0;
        while (signedOn(c, daysAgo + n)) n++;
        return n;
    }

    private static String date(int daysAgo) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() - daysAgo * 86_400_000L));
    }

    static void addPoints(Routes.Call c, JsonObject user, BigDecimal points, String type, String title) {
        BigDecimal now = money(Store.text(user, "point"));
        user.addProperty("point", (type.equals("0") ? now.add(points) : now.subtract(points)).toPlainString());
        JsonObject log = new JsonObject();
        log.addProperty("uid", Store.text(user, "id"));
        log.addProperty("type", type);
        log.addProperty("title", title);
        log.addProperty("point", (type.equals("0") ? "+" : "-") + points.stripTrailingZeros().toPlainString());
        log.addProperty("date", now());
        c.store.insert("pointLog", log);
    }

    /** savePointProdOrder: redeems a points product with points (a coupon product becomes a coupon of the caller's). */
    static void redeem(Routes.Call c) {
        JsonObject user = me(c);
        JsonObject product = c.store.find("pointProduct", Store.text(c.params, "pid"));
        if (product == null) throw new StandInServer.Refusal("商品不存在或已下架");
        if (!Store.text(product, "state").equals("0")) throw new StandInServer.Refusal("该商品暂不可兑换");
        String scene = Store.text(c.params, "payScene");
        boolean coupon = Store.text(product, "productType").equals("1");
        JsonObject address = coupon ? null : c.store.find("address", Store.text(c.params, "addrId"));
        if (!coupon && address == null) throw new StandInServer.Refusal("请选择收货地址");
        JsonObject order = new JsonObject();
        order.addProperty("uid", c.uid);
        order.addProperty("pid", Store.text(product, "id"));
        order.addProperty("title", Store.text(product, "title"));
        order.addProperty("icon", Store.text(product, "icon"));
        order.addProperty("productType", Store.text(product, "productType"));
        order.addProperty("count", "1");
        order.addProperty("content", Store.text(c.params, "content"));
        order.addProperty("date", now());
        if (address != null) {
            order.addProperty("addrId", Store.text(address, "id"));
            order.addProperty("name", Store.text(address, "name"));
            order.addProperty("phone", Store.text(address, "phone"));
        }
        if (scene.equals("RED_ENVELOPE") && money(Store.text(product, "needPay")).signum() > 0) {
            // The rest is paid through the payment service, which is not rebuilt: the order waits unpaid.
            order.addProperty("payScene", scene);
            order.addProperty("state", "0");
            order.addProperty("point", "0");
            c.store.insert("pointOrder", order);
            c.reply.addProperty("id", Store.text(order, "id"));
            c.reply.addProperty("orderId", Store.text(order, "id"));
            return;
        }
        BigDecimal price = money(Store.text(product, "point"));
        if (price.compareTo(money(Store.text(user, "point"))) > 0) throw new StandInServer.Refusal("积分不足");
        addPoints(c, user, price, "1", "兑换" + Store.text(product, "title"));
        order.addProperty("payScene", "POINT");
        order.addProperty("state", "1");
        order.addProperty("point", "-" + price.stripTrailingZeros().toPlainString());
        c.store.insert("pointOrder", order);
        if (coupon) {
            JsonObject mine = new JsonObject();
            mine.addProperty("uid", c.uid);
            mine.addProperty("state", "0");
            if (product.has("coupon")) product.getAsJsonObject("coupon").entrySet().forEach(e -> mine.add(e.getKey(), e.getValue().deepCopy()));
            c.store.insert("coupon", mine);
        }
        c.reply.addProperty("id", Store.text(order, "id"));
    }

    // Favourites (a collect record: the caller's uid and the product's pid)

    /** findCollectList: the caller's favourites, each with its product's fields (id stays the favourite's, pid the product's). */
    static void collectList(Routes.Call c) {
        me(c);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject f : c.store.all("collect")) {
            if (!Store.text(f, "uid").equals(c.uid)) continue;
            JsonObject product = c.store.find("product", Store.text(f, "pid"));
            if (product == null) continue;
            JsonObject row = product.deepCopy();
            row.addProperty("id", Store.text(f, "id"));
            row.addProperty("pid", Store.text(product, "id"));
            for (String flag : new String[] {"isbt", "issp"}) {
                if (Store.text(row, flag).isEmpty()) row.addProperty(flag, "0");
            }
            rows.add(0, row);
        }
        JsonArray list = new JsonArray();
        rows.forEach(list::add);
        c.reply.add("dataList", list);
    }

    // Invoices: the caller's mall purchases that were received (state "3", or "7" once reviewed) may be
    // invoiced once (the order's isInvoice)

    private static List<JsonObject> invoiceable(Routes.Call c) {
        List<JsonObject> orders = new ArrayList<>();
        for (JsonObject o : c.store.all("mallOrder")) {
            if (Store.text(o, "uid").equals(c.uid) && List.of("3", "7").contains(Store.text(o, "state")) && !Store.text(o, "isInvoice").equals("1")) orders.add(o);
        }
        return orders;
    }

    /** findInvoiceOrderList: the caller's orders not yet invoiced, newest first, one page. */
    static void invoiceOrders(Routes.Call c) {
        me(c);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : invoiceable(c)) {
            JsonObject row = new JsonObject();
            for (String f : new String[] {"id", "orderSn", "title", "amount"}) row.addProperty(f, Store.text(o, f));
            row.addProperty("date", Store.text(o, "createDate"));
            row.addProperty("isInvoice", "0");
            rows.add(0, row);
        }
        page(c, rows);
    }

    /** saveUserOrderInvoice: one invoice request for the caller's orders (ids) under an invoice header (ihid), waiting to be issued. */
    static void invoice(Routes.Call c) {
        me(c);
        JsonObject header = c.store.find("invoiceHeader", Store.text(c.params, "ihid"));
        if (header == null || !Store.text(header, "uid").equals(c.uid)) throw new StandInServer.Refusal("请选择发票抬头");
        List<JsonObject> orders = new ArrayList<>();
        if (c.params.has("ids") && c.params.get("ids").isJsonArray()) {
            List<JsonObject> open = invoiceable(c);
            for (com.google.gson.JsonElement id : c.params.getAsJsonArray("ids")) {
                JsonObject order = c.store.find("mallOrder", id.getAsString());
                if (order == null || !open.contains(order)) throw new StandInServer.Refusal("订单不存在或已开票");
                orders.add(order);
            }
        }
        if (orders.isEmpty()) throw new StandInServer.Refusal("请选择订单");
        BigDecimal amount = BigDecimal.ZERO.setScale(2);
        JsonArray orderIds = new JsonArray();
        for (JsonObject order : orders) {
            order.addProperty("isInvoice", "1");
            amount = amount.add(money(Store.text(order, "amount")));
            orderIds.add(Store.text(order, "id"));
        }
        JsonObject invoice = new JsonObject();
        invoice.addProperty("uid", c.uid);
        invoice.addProperty("ihid", Store.text(header, "id"));
        invoice.addProperty("title", Store.text(header, "title"));
        invoice.addProperty("amount", amount.toPlainString());
        invoice.addProperty("state", "0");
        invoice.addProperty("date", now());
        invoice.add("orderIds", orderIds);
        c.store.insert("invoice", invoice);
    }

    // Footprints (a foot record: the caller's uid, the product's pid and the day it was viewed)

    /** Called when a logged-in user views a product's detail: that day's footprint of the product is kept once. */
    static void footprint(Routes.Call c, JsonObject product) {
        if (c.uid == null || c.uid.equals(Store.text(product, "uid"))) return;
        String day = date(0);
        for (JsonObject f : c.store.all("foot")) {
            if (Store.text(f, "uid").equals(c.uid) && Store.text(f, "pid").equals(Store.text(product, "id")) && Store.text(f, "date").equals(day)) {
                f.addProperty("time", now());
                return;
            }
        }
        JsonObject foot = new JsonObject();
        foot.addProperty("uid", c.uid);
        foot.addProperty("pid", Store.text(product, "id"));
        foot.addProperty("date", day);
        foot.addProperty("time", now());
        c.store.insert("foot", foot);
    }

    /** findMyFootList: the caller's footprints of a month (date yyyy-MM), grouped by day, newest first. */
    static void footList(Routes.Call c) {
        me(c);
        String month = Store.text(c.params, "date");
        List<JsonObject> feet = new ArrayList<>();
        for (JsonObject f : c.store.all("foot")) {
            if (Store.text(f, "uid").equals(c.uid) && Store.text(f, "date").startsWith(month)) feet.add(f);
        }
        feet.sort((a, b) -> Store.text(b, "date").compareTo(Store.text(a, "date")) != 0
                ? Store.text(b, "date").compareTo(Store.text(a, "date")) : Store.text(b, "time").compareTo(Store.text(a, "time")));
        List<JsonObject> groups = new ArrayList<>();
        JsonObject group = null;
        for (JsonObject f : feet) {
            JsonObject product = c.store.find("product", Store.text(f, "pid"));
            if (product == null) continue;
            if (group == null || !Store.text(group, "date").equals(Store.text(f, "date"))) {
                group = new JsonObject();
                group.addProperty("date", Store.text(f, "date"));
                group.add("footList", new JsonArray());
                groups.add(group);
            }
            JsonObject row = product.deepCopy();
            row.addProperty("id", Store.text(f, "id"));
            row.addProperty("pid", Store.text(product, "id"));
            row.addProperty("price2", Store.text(product, "originalPrice"));
            for (String flag : new String[] {"isbt", "issp"}) {
                if (Store.text(row, flag).isEmpty()) row.addProperty(flag, "0");
            }
            group.getAsJsonArray("footList").add(row);
        }
        page(c, groups);
    }

    // The lucky wheel: the prizes are zhuanSet records (type "0" points, "1" cash, "2" an item, "3" none,
    // each won with the weight of its rate); a spin uses one of the user's free spins (zhuanCount), or
    // the points of parameter 11. Each spin is a zhuanRecord of the caller's.

    /** saveZhuanPan: one spin; the prize won is added where the user reads it (points, balance). */
    static void spin(Routes.Call c) {
        JsonObject user = me(c);
        int free = number(Store.text(user, "zhuanCount"), 0);
        if (free > 0) {
            user.addProperty("zhuanCount", String.valueOf(free - 1));
        } else {
            JsonObject param = c.store.find("param", "11");
            BigDecimal cost = money(param == null ? "" : Store.text(param, "content"));
            if (cost.compareTo(money(Store.text(user, "point"))) > 0) throw new StandInServer.Refusal("积分不足");
            addPoints(c, user, cost, "1", "幸运转盘抽奖");
        }
        List<JsonObject> prizes = c.store.all("zhuanSet");
        if (prizes.isEmpty()) throw new StandInServer.Refusal("抽奖暂未开放");
        int total = 0;
        for (JsonObject p : prizes) total += number(Store.text(p, "rate"), 0);
        int draw = new Random().nextInt(Math.max(total, 1));
        JsonObject prize = prizes.get(prizes.size() - 1);
        for (JsonObject p : prizes) {
            draw -= number(Store.text(p, "rate"), 0);
            if (draw < 0) {
                prize = p;
                break;
            }
        }
        String type = Store.text(prize, "type");
        if (type.equals("0")) addPoints(c, user, money(Store.text(prize, "integral")), "0", "幸运转盘抽中" + Store.text(prize, "integral") + "积分");
        if (type.equals("1")) {
            BigDecimal amount = money(Store.text(prize, "amount"));
            user.addProperty("balance", money(Store.text(user, "balance")).add(amount).toPlainString());
            JsonObject log = new JsonObject();
            log.addProperty("uid", c.uid);
            log.addProperty("balanceType", "3");
            log.addProperty("type", "1");
            log.addProperty("io", "1");
            log.addProperty("amount", amount.toPlainString());
            log.addProperty("title", "幸运转盘奖金");
            log.addProperty("remark", "抽奖");
            log.addProperty("createDate", now());
            c.store.insert("balanceLog", log);
        }
        JsonObject record = new JsonObject();
        record.addProperty("uid", c.uid);
        record.addProperty("zid", Store.text(prize, "id"));
        record.addProperty("type", type);
        record.addProperty("title", Store.text(prize, "title"));
        record.addProperty("date", now());
        c.store.insert("zhuanRecord", record);
        c.reply.addProperty("id", Store.text(prize, "id"));
        c.reply.addProperty("zhuanCount", Store.text(user, "zhuanCount").isEmpty() ? "0" : Store.text(user, "zhuanCount"));
    }

    // The bound phone

    /** isPhoneExist: whether a user already has this phone. */
    static void phoneExists(Routes.Call c) {
        c.reply.addProperty("isExist", userWithPhone(c, Store.text(c.params, "phone")) != null ? "1" : "0");
    }

    /** updatePhoneTwo: binds the caller to a new phone, with the SMS code sent to it. */
    static void changePhone(Routes.Call c) {
        JsonObject user = me(c);
        String phone = Store.text(c.params, "phone");
        String code = Store.text(c.params, "code");
        if (code.isEmpty() || !code.equals(c.server.smsCode(phone))) throw new StandInServer.Refusal("验证码错误");
        if (userWithPhone(c, phone) != null) throw new StandInServer.Refusal("该手机号已注册");
        user.addProperty("phone", phone);
        c.reply.addProperty("resultNote", "手机号修改成功");
    }

    private static JsonObject userWithPhone(Routes.Call c, String phone) {
        for (JsonObject u : c.store.all("user")) {
            if (Store.text(u, "phone").equals(phone)) return u;
        }
        return null;
    }

    // Shared

    static JsonObject me(Routes.Call c) {
        if (c.uid == null) throw new StandInServer.Refusal("请先登录");
        JsonObject user = c.store.find("user", c.uid);
        if (user == null) throw new StandInServer.Refusal("-1", "登录已过期，请重新登录");
        return user;
    }

    static void page(Routes.Call c, List<JsonObject> rows) {
        int size = number(Store.text(c.params, "pageSize"), 10);
        int page = Math.max(1, number(Store.text(c.params, "pageNo"), 1));
        JsonArray part = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(rows.size(), page * size); i++) part.add(rows.get(i));
        c.reply.add("dataList", part);
        c.reply.addProperty("totalCount", String.valueOf(rows.size()));
        c.reply.addProperty("totalPage", String.valueOf((rows.size() + size - 1) / size));
    }

    static int number(String text, int otherwise) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    static BigDecimal money(String text) {
        try {
            return new BigDecimal(text.isEmpty() ? "0" : text).setScale(2, RoundingMode.HALF_UP);
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO.setScale(2);
        }
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
