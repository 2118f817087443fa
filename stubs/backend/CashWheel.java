/*
 * Part of the stand-in for the app's own server: the cash-wheel activity (spinFission/...).
 * Each user has one record in the collection "cashWheel", which the requests move through its
 * stages: launch opens it (APPEND_STAGE_1, 24 hours to finish); friends' helps with its help code
 * raise the progress to the target (APPEND_STAGE_1, APPEND_STAGE_2) and then add spins; each spin
 * moves FINAL_STAGE_1 on to FINAL_STAGE_5; updateStage then starts the withdraw stages, where each
 * help moves one step on up to WITHDRAW_STAGE_ECO_MEDAL; there each help grants an eco medal of a
 * kind not yet held, and all ten kinds make ACTIVITY_SUCCESS; withdraw pays out by bank card the
 * amount the withdraw page offers (withdrawAmount of "cashWheelSet") and records it in
 * "cashWheelWithdraw" (WeChat is a payment and answers unpaid). status "1" is
 * running, "2" paid out, "6" has run out of time and may be revived once, "5" has failed for good,
 * "8" gave the reward up; a record that runs out of time again after its revive fails for good.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.UUID;

final class CashWheel {

    static final String COLLECTION = "cashWheel";
    private static final long DAY = 24L * 60 * 60 * 1000;
    private static final BigDecimal HELP_AMOUNT = new BigDecimal("5.00");
    private static final BigDecimal APPEND_RAISE = new BigDecimal("10.00");
    private static final List<String> WITHDRAW_STAGES = List.of("WITHDRAW_STAGE_1", "WITHDRAW_STAGE_2",
            "WITHDRAW_STAGE_3", "WITHDRAW_STAGE_ECO_MEDAL", "ACTIVITY_SUCCESS");
    private static final int HELP_LIMIT = 3;
    /** The kinds of eco medal, in the order the app shows them. */
    private static final List<String> MEDALS = List.of("CYCLE", "RECYCLE", "DEGRADATION", "REGENERATION", "REUSE",
            "REMANUFACTURE", "RETURN_TO_SOURCE", "RESHAPE", "PERPETUAL", "REFRESH_NEW");

    private CashWheel() {
    }

    /** spinFission/launch: a new activity for the caller, in place of a finished or given-up one. */
    static void launch(Routes.Call c) {
        JsonObject old = record(c);
        if (old != null && "1".equals(Store.text(old, "status"))) throw new StandInServer.Refusal("活动进行中");
        if (old != null) c.store.delete(COLLECTION, Store.text(old, "id"));
        JsonObject r = new JsonObject();
        r.addProperty("uid", c.uid);
        r.addProperty("status", "1");
        r.addProperty("stage", "APPEND_STAGE_1");
        r.addProperty("expireTime", time(System.currentTimeMillis() + DAY));
        r.addProperty("nudgePopupTime", time(System.currentTimeMillis()));
        r.addProperty("targetAmount", "100.00");
        r.addProperty("progressAmount", "90.00");
        r.addProperty("gapAmount", "10.00");
        r.addProperty("remainSpin", "0");
        r.addProperty("ecoMedalDistinctCount", 0);
        c.store.insert(COLLECTION, r);
        r.addProperty("recordId", Store.text(r, "id"));
        data(c, r);
    }

    /** spinFission/status, spinFission/notify/ack: the caller's record ({} when there is none). */
    static void status(Routes.Call c) {
        JsonObject r = record(c);
        data(c, r == null ? new JsonObject() : r);
    }

    /** spinFission/updateStage: the countdown seen in APPEND_STAGE_1; FINAL_STAGE_5 starts the withdraw stages. */
    static void updateStage(Routes.Call c) {
        JsonObject r = running(c);
        String stage = Store.text(r, "stage");
        if (stage.equals("APPEND_STAGE_1")) {
            r.addProperty("hasCountdown", Store.text(c.params, "hasCountdown"));
        } else if (stage.equals("FINAL_STAGE_5")) {
            stage(r, WITHDRAW_STAGES.get(0));
        } else {
            throw new StandInServer.Refusal("当前阶段不可更新");
        }
        data(c, r);
    }

    /**
     * spinFission/shareLink: the record's help code, made once, as the share code that links and QR
     * codes carry (assistCode_X) and as the text to paste (shareToken).
     */
    static void shareLink(Routes.Call c) {
        JsonObject r = mine(c);
        if (!List.of("1", "6").contains(Store.text(r, "status"))) throw new StandInServer.Refusal("活动已结束");
        if (Store.text(r, "helpCode").isEmpty()) r.addProperty("helpCode", UUID.randomUUID().toString().replace("-", "").substring(0, 12));
        String code = Store.text(r, "helpCode");
        JsonObject d = new JsonObject();
        d.addProperty("shareCode", "assistCode_" + code);
        d.addProperty("shareToken", "【收啦】复制口令 " + code + " 打开APP");
        c.reply.add("data", d);
    }

    /** spinFission/help: the caller helps the friend whose help code the app read from a shared text, link or QR code. */
    static void help(Routes.Call c) {
        if (c.uid == null) throw new StandInServer.Refusal("请先登录");
        String token = Store.text(c.params, "shareToken");
        JsonObject r = null;
        for (JsonObject each : c.store.all(COLLECTION)) {
            if (!token.isEmpty() && token.equals(Store.text(each, "helpCode"))) r = each;
        }
        if (r == null) throw new StandInServer.Refusal("口令无效或活动已结束");
        expire(r);
        if (!"1".equals(Store.text(r, "status"))) throw new StandInServer.Refusal("好友的活动已结束");
        if (c.uid.equals(Store.text(r, "uid"))) throw new StandInServer.Refusal("不能为自己助力");
        JsonArray helpers = r.has("helpers") ? r.getAsJsonArray("helpers") : new JsonArray();
        for (int i = 0; i < helpers.size(); i++) {
            if (helpers.get(i).getAsString().equals(c.uid)) throw new StandInServer.Refusal("已为该好友助力过");
        }
        helpers.add(c.uid);
        r.add("helpers", helpers);
        int helped = 0;
        for (JsonObject each : c.store.all(COLLECTION)) {
            if (each.has("helpers") && each.getAsJsonArray("helpers").toString().contains("\"" + c.uid + "\"")) helped++;
        }
        JsonObject d = new JsonObject();
        d.addProperty("recordId", Store.text(r, "id"));
        d.addProperty("help", true);
        d.addProperty("limit", helped >= HELP_LIMIT);
        String stage = Store.text(r, "stage");
        if (stage.startsWith("APPEND_STAGE")) {
            BigDecimal target = new BigDecimal(Store.text(r, "targetAmount"));
            BigDecimal progress = new BigDecimal(Store.text(r, "progressAmount")).add(HELP_AMOUNT).min(target);
            d.addProperty("helpAmount", HELP_AMOUNT.doubleValue());
            if (progress.compareTo(target) >= 0 && stage.equals("APPEND_STAGE_1")) {
                r.addProperty("stage", "APPEND_STAGE_2");
                target = target.add(APPEND_RAISE);
            } else if (progress.compareTo(target) >= 0) {
                r.addProperty("stage", "FINAL_STAGE_1");
                r.addProperty("remainSpin", "1");
            }
            r.addProperty("targetAmount", target.toPlainString());
            r.addProperty("progressAmount", progress.toPlainString());
            r.addProperty("gapAmount", target.subtract(progress).toPlainString());
        } else if (stage.startsWith("FINAL_STAGE") && !stage.equals("FINAL_STAGE_5")) {
            r.addProperty("remainSpin", String.valueOf(number(r, "remainSpin") + 1));
            d.addProperty("helpSpinCount", 1);
        } else if (stage.equals("WITHDRAW_STAGE_ECO_MEDAL")) {
            grantMedal(r);
        } else if (WITHDRAW_STAGES.contains(stage) && !stage.equals("ACTIVITY_SUCCESS")) {
            stage(r, WITHDRAW_STAGES.get(WITHDRAW_STAGES.indexOf(stage) + 1));
        }
        c.reply.add("data", d);
        c.reply.addProperty("resultNote", "助力成功");
    }

    /** spinFission/spin: one spin moves a final stage on; the wheel pays part of the gap. */
    static void spin(Routes.Call c) {
        JsonObject r = running(c);
        String stage = Store.text(r, "stage");
        if (!stage.startsWith("FINAL_STAGE") || stage.equals("FINAL_STAGE_5")) throw new StandInServer.Refusal("当前阶段不可抽奖");
        int spins = number(r, "remainSpin");
        if (spins <= 0) throw new StandInServer.Refusal("抽奖次数不足");
        r.addProperty("remainSpin", String.valueOf(spins - 1));
        r.addProperty("stage", "FINAL_STAGE_" + (Integer.parseInt(stage.substring(12)) + 1));
        BigDecimal target = new BigDecimal(Store.text(r, "targetAmount"));
        BigDecimal progress = new BigDecimal(Store.text(r, "progressAmount"));
        BigDecimal gap = stage.equals("FINAL_STAGE_4") ? BigDecimal.ZERO : target.subtract(progress).divide(new BigDecimal("2"), 2, java.math.RoundingMode.DOWN);
        r.addProperty("progressAmount", target.subtract(gap).toPlainString());
        r.addProperty("gapAmount", gap.toPlainString());
        data(c, r);
    }

    /** spinFission/exitGift: a user leaving a running activity is offered to stay (canReturn). */
    static void exitGift(Routes.Call c) {
        JsonObject r = mine(c);
        JsonObject d = copy(r);
        d.addProperty("canReturn", "1".equals(Store.text(r, "status")));
        c.reply.add("data", d);
    }

    /** spinFission/revive: once, an activity that ran out of time gets another day. */
    static void revive(Routes.Call c) {
        JsonObject r = mine(c);
        if (!"6".equals(Store.text(r, "status"))) throw new StandInServer.Refusal(r.has("revived") ? "复活卡已使用" : "当前活动不可复活");
        r.addProperty("status", "1");
        r.addProperty("revived", "1");
        r.addProperty("expireTime", time(System.currentTimeMillis() + DAY));
        data(c, r);
    }

    /** spinFission/failActivity: the user gives the activity up; it has failed for good. */
    static void failActivity(Routes.Call c) {
        JsonObject r = mine(c);
        r.addProperty("status", "5");
        r.addProperty("stage", "ACTIVITY_FAIL");
        data(c, r);
    }

    /** spinFission/abandonWithdraw: the user gives up a reward not yet cashed out. */
    static void abandonWithdraw(Routes.Call c) {
        JsonObject r = mine(c);
        if (!"ACTIVITY_SUCCESS".equals(Store.text(r, "stage"))) throw new StandInServer.Refusal("当前活动不可放弃提现");
        r.addProperty("status", "8");
        data(c, r);
    }

    /** spinFission/withdraw: the reward of a successful activity; by bank card it is paid and recorded. */
    static void withdraw(Routes.Call c) {
        JsonObject r = running(c);
        if (!"ACTIVITY_SUCCESS".equals(Store.text(r, "stage"))) throw new StandInServer.Refusal("活动未完成，暂不可提现");
        String method = Store.text(c.params, "withdrawMethod");
        if (method.equals("1")) throw new StandInServer.Refusal("微信提现暂不可用（未支付）");
        if (!method.equals("3")) throw new StandInServer.Refusal("请选择提现方式");
        JsonObject user = c.store.find("user", c.uid);
        JsonObject w = new JsonObject();
        w.addProperty("uid", c.uid);
        w.addProperty("recordId", Store.text(r, "id"));
        w.addProperty("orderSn", "CW" + System.currentTimeMillis());
        w.addProperty("type", method);
        w.addProperty("amount", Store.text(c.store.all("cashWheelSet").get(0), "withdrawAmount"));
        w.addProperty("state", "1");
        w.addProperty("createDate", time(System.currentTimeMillis()));
        w.addProperty("withdrawTime", Store.text(w, "createDate"));
        w.addProperty("username", Store.text(user, "nickname"));
        w.addProperty("avatar", Store.text(user, "icon"));
        c.store.insert("cashWheelWithdraw", w);
        r.addProperty("stage", "WITHDRAW_COMPLETE");
        r.addProperty("status", "2");
        c.reply.add("data", copy(w));
    }

    /**
     * A friend's help in the eco-medal stage grants the first kind of medal the record lacks; with
     * all kinds collected the activity has succeeded.
     */
    private static void grantMedal(JsonObject r) {
        JsonObject inventory = r.has("ecoMedalInventory") ? r.getAsJsonObject("ecoMedalInventory") : new JsonObject();
        String medal = null;
        for (String code : MEDALS) {
            if (medal == null && !inventory.has(code)) medal = code;
        }
        inventory.addProperty(medal, 1);
        JsonArray granted = new JsonArray();
        granted.add(medal);
        r.add("ecoMedalInventory", inventory);
        r.add("ecoMedalsLastGranted", granted);
        r.addProperty("ecoMedalDistinctCount", inventory.size());
        if (inventory.size() == MEDALS.size()) {
            r.addProperty("ecoMedalAllCollected", true);
            stage(r, "ACTIVITY_SUCCESS");
        }
    }

    /** A withdraw stage is also the record's sub-stage, which the withdraw page follows. */
    private static void stage(JsonObject r, String stage) {
        r.addProperty("stage", stage);
        r.addProperty("subStage", stage);
    }

    private static void data(Routes.Call c, JsonObject r) {
        c.reply.add("data", copy(r));
    }

    private static JsonObject copy(JsonObject r) {
        JsonObject d = r.deepCopy();
        d.remove("helpers");
        if (d.has("id")) d.addProperty("recordId", Store.text(d, "id"));
        return d;
    }

    /** The caller's record, its time checked; null when there is none. */
    private static JsonObject record(Routes.Call c) {
        if (c.uid == null) throw new StandInServer.Refusal("请先登录");
        for (JsonObject r : c.store.all(COLLECTION)) {
            if (c.uid.equals(Store.text(r, "uid"))) {
                expire(r);
                return r;
            }
        }
        return null;
    }

    /** The caller's record that the request's recordId names. */
    private static JsonObject mine(Routes.Call c) {
        String id = Store.text(c.params, "recordId");
        if (id.isEmpty()) throw new StandInServer.Refusal("活动记录ID为空");
        JsonObject r = record(c);
        if (r == null || !id.equals(Store.text(r, "id"))) throw new StandInServer.Refusal("活动记录不存在");
        return r;
    }

    private static JsonObject running(Routes.Call c) {
        JsonObject r = mine(c);
        if (!"1".equals(Store.text(r, "status"))) throw new StandInServer.Refusal("活动已结束");
        return r;
    }

    /** A running record past its time: revivable once ("6"), else failed ("5"). */
    private static void expire(JsonObject r) {
        if (!"1".equals(Store.text(r, "status"))) return;
        try {
            if (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(Store.text(r, "expireTime")).getTime() > System.currentTimeMillis()) return;
        } catch (ParseException e) {
            return;
        }
        if (Store.text(r, "stage").equals("ACTIVITY_SUCCESS") || !r.has("revived")) {
            r.addProperty("status", "6");
        } else {
            r.addProperty("status", "5");
            r.addProperty("stage", "ACTIVITY_FAIL");
        }
    }

    private static int number(JsonObject r, String field) {
        String v = Store.text(r, field);
        return v.isEmpty() ? 0 : Integer.parseInt(v);
    }

    private static String time(long at) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(at));
    }
}
