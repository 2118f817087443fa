/*
 * Part of the stand-in for the app's own server: the promoter centre of the Mine tab. A promoter's
 * invite code is kept on the user record; the users it invited carry it as invitedBy. The tasks
 * and commission projects every promoter sees are seed records (promoterTask, promoterCommission).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class MinePromoter {

    private MinePromoter() {
    }

    /** The promoter centre: the caller's code, balance and invitations, with the tasks. */
    static void centre(Routes.Call c) {
        JsonObject user = user(c);
        JsonObject data = new JsonObject();
        data.addProperty("nickname", Store.text(user, "nickname"));
        data.addProperty("icon", Store.text(user, "icon"));
        data.addProperty("inviteCode", inviteCode(user));
        data.addProperty("totalHistoricalRevenue", money(Store.text(user, "totalHistoricalRevenue")));
        data.addProperty("withdrawableBalance", money(Store.text(user, "balanceTui")));
        data.addProperty("inviteCount", invited(c, user).size());
        JsonArray commissions = new JsonArray();
        for (JsonObject r : c.store.all("promoterCommission")) commissions.add(r.deepCopy());
        data.add("commissionList", commissions);
        JsonArray tasks = new JsonArray();
        for (JsonObject r : c.store.all("promoterTask")) tasks.add(r.deepCopy());
        data.add("taskList", tasks);
        data.addProperty("claimableTaskCount", tasks.size());
        c.reply.add("data", data);
    }

    /** The users the caller invited, one page, with how many there are and how many hold a role. */
    static void invitations(Routes.Call c) {
        List<JsonObject> invited = invited(c, user(c));
        int valid = 0;
        for (JsonObject u : invited) {
            if (!Store.text(u, "roles").isEmpty()) valid++;
        }
        int size = number(c.params, "pageSize", 10);
        int page = Math.max(1, number(c.params, "pageNo", 1));
        JsonArray rows = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(invited.size(), page * size); i++) {
            JsonObject u = invited.get(i);
            JsonObject row = new JsonObject();
            row.addProperty("id", Store.text(u, "id"));
            row.addProperty("phone", Store.text(u, "phone"));
            row.addProperty("date", Store.text(u, "invitedTime"));
            row.addProperty("roles", Store.text(u, "roles"));
            rows.add(row);
        }
        c.reply.addProperty("friendsInvited", String.valueOf(invited.size()));
        c.reply.addProperty("valid", String.valueOf(valid));
        c.reply.add("dataList", rows);
        c.reply.addProperty("totalCount", String.valueOf(invited.size()));
        c.reply.addProperty("totalPage", String.valueOf((invited.size() + size - 1) / size));
    }

    /** The caller's poster: the invite link that carries the code. */
    static void urlLink(Routes.Call c) {
        JsonObject data = new JsonObject();
        data.addProperty("urlLink", c.server.baseUrl() + "/invite?code=" + inviteCode(user(c)));
        c.reply.add("data", data);
    }

    private static List<JsonObject> invited(Routes.Call c, JsonObject user) {
        List<JsonObject> found = new ArrayList<>();
        String code = inviteCode(user);
        for (JsonObject u : c.store.all("user")) {
            if (code.equals(Store.text(u, "invitedBy"))) found.add(u);
        }
        return found;
    }

    /** The caller's invite code, made once from the uid. */
    private static String inviteCode(JsonObject user) {
        if (Store.text(user, "inviteCode").isEmpty()) user.addProperty("inviteCode", "SL" + String.format("%06d", Long.parseLong(Store.text(user, "id"))));
        return Store.text(user, "inviteCode");
    }

    private static JsonObject user(Routes.Call c) {
        JsonObject user = c.uid == null ? null : c.store.find("user", c.uid);
        if (user == null) throw new StandInServer.Refusal("请先登录");
        return user;
    }

    private static String money(String amount) {
        return amount.isEmpty() ? "0.00" : amount;
    }

    private static int number(JsonObject params, String field, int otherwise) {
        try {
            return Integer.parseInt(Store.text(params, field));
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }
}
