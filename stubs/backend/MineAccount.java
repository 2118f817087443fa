/*
 * Part of the stand-in for the app's own server: the account endpoints of the Mine tab's settings
 * (notification settings, the checks before deleting an account, the deletion the SMS code confirms).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class MineAccount {

    private static final String[] NOTICE_TYPES = {"sys_notice", "order_notice", "marketing_notice"};

    private MineAccount() {
    }

    /** The caller's notification settings; a type never set is on (isEnable 0). */
    static void noticePermissions(Routes.Call c) {
        JsonArray list = new JsonArray();
        for (String type : NOTICE_TYPES) {
            JsonObject kept = notice(c, type);
            JsonObject item = new JsonObject();
            item.addProperty("noticeType", type);
            item.addProperty("isEnable", kept == null ? 0 : kept.get("isEnable").getAsInt());
            list.add(item);
        }
        c.reply.add("list", list);
    }

    static void setNoticePermission(Routes.Call c) {
        String type = Store.text(c.params, "noticeType");
        if (!java.util.Arrays.asList(NOTICE_TYPES).contains(type)) throw new StandInServer.Refusal("通知类型错误");
        JsonObject kept = notice(c, type);
        if (kept == null) {
            kept = new JsonObject();
            kept.addProperty("uid", c.uid);
            kept.addProperty("noticeType", type);
            c.store.insert("noticePermission", kept);
        }
        kept.addProperty("isEnable", "0".equals(Store.text(c.params, "isEnable")) ? 0 : 1);
    }

    private static JsonObject notice(Routes.Call c, String type) {
        for (JsonObject r : c.store.all("noticePermission")) {
            if (c.uid.equals(Store.text(r, "uid")) && type.equals(Store.text(r, "noticeType"))) return r;
        }
        return null;
    }

    /**
     * What stands before deleting the caller's account: unfinished orders (a record of the caller
     * in an order collection in state 0, 1 or 2), a balance or promoter balance not withdrawn, a
     * bound WeChat account.
     */
    static void cancelCheck(Routes.Call c) {
        JsonObject user = user(c);
        boolean openOrder = false;
        for (String collection : new String[] {"hsOrder", "mallOrder"}) {
            for (JsonObject r : c.store.all(collection)) {
                String state = Store.text(r, r.has("orderStatus") ? "orderStatus" : "state");
                if (c.uid.equals(Store.text(r, "uid")) && (state.equals("0") || state.equals("1") || state.equals("2"))) openOrder = true;
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("checkOrder", !openOrder);
        data.addProperty("checkBalance", zero(Store.text(user, "balance")));
        data.addProperty("checkBalanceTui", zero(MinePromoter.balance(c, user).toPlainString()));
        data.addProperty("checkBinding", Store.text(user, "unionid").isEmpty());
        c.reply.add("data", data);
    }

    /**
     * Deletes the caller's account once the code the SMS sent to its phone confirms it; an account
     * that holds a role is deleted only after review, so its request is kept (cancelRequest).
     */
    static void cancel(Routes.Call c) {
        JsonObject user = user(c);
        String code = Store.text(c.params, "smsCode");
        if (code.isEmpty() || !code.equals(c.server.smsCode(Store.text(user, "phone")))) throw new StandInServer.Refusal("验证码错误");
        if (user.has("identityList") && user.get("identityList").isJsonArray() && !user.getAsJsonArray("identityList").isEmpty()) {
            if (request(c) == null) {
                JsonObject request = new JsonObject();
                request.addProperty("uid", c.uid);
                request.addProperty("state", "0");
                c.store.insert("cancelRequest", request);
            }
            return;
        }
        c.store.delete("user", c.uid);
    }

    /** Whether the caller's request to delete the account is under review. */
    static void cancelUnderReview(Routes.Call c) {
        c.reply.addProperty("data", request(c) != null);
    }

    private static JsonObject request(Routes.Call c) {
        for (JsonObject r : c.store.all("cancelRequest")) {
            if (c.uid.equals(Store.text(r, "uid")) && "0".equals(Store.text(r, "state"))) return r;
        }
        return null;
    }

    private static JsonObject user(Routes.Call c) {
        JsonObject user = c.uid == null ? null : c.store.find("user", c.uid);
        if (user == null) throw new StandInServer.Refusal("请先登录");
        return user;
    }

    private static boolean zero(String amount) {
        try {
            return amount.isEmpty() || new java.math.BigDecimal(amount).signum() == 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
