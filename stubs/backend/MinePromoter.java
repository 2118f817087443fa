/*
 * Part of the stand-in for the app's own server: the promoter centre of the Mine tab. A promoter's
 * invite code is kept on the user record; the users it invited (who applied as promoter with the
 * code) carry it as invitedBy. The tasks and commission projects every promoter sees are seed
 * records (promoterTask, promoterCommission); their progress and income come from what the invited
 * users did: their done recycling orders, their published items and their items sold. That income
 * is the promoter's revenue and, less its withdrawals, its balance.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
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
        List<JsonObject> friends = invited(c, user);
        data.addProperty("inviteCount", friends.size());
        JsonArray commissions = new JsonArray();
        BigDecimal total = commissions(c, friends, commissions);
        data.addProperty("totalHistoricalRevenue", total.toPlainString());
        data.addProperty("withdrawableBalance", balance(c, user, total).toPlainString());
        data.add("commissionList", commissions);
        data.addProperty("commissionTotalAmount", total.toPlainString());
        data.addProperty("hasIncome", total.signum() > 0);
        JsonArray tasks = new JsonArray();
        for (JsonObject r : c.store.all("promoterTask")) {
            // A friend counts once: its first done recycling order, or its first published item
            String code = Store.text(r, "taskCode");
            List<JsonObject> firsts = code.equals("INVITE_MER_FIRST_HS_ORDER") ? of(c, friends, "hsOrder", "uid", "3")
                    : code.equals("INVITE_MER_FIRST_PRODUCT") ? of(c, friends, "product", "uid") : List.of();
            int done = (int) firsts.stream().map(o -> Store.text(o, "uid")).distinct().count();
            int limit = number(r, "rewardLimit", 0);
            int used = Math.min(done, limit);
            JsonObject task = r.deepCopy();
            task.addProperty("usedCount", used);
            task.addProperty("remainCount", limit - used);
            task.addProperty("progressText", used + "/" + limit);
            if (used == limit) {
                task.addProperty("buttonStatus", "FINISHED");
                task.addProperty("buttonText", "已完成");
            }
            tasks.add(task);
        }
        data.add("taskList", tasks);
        data.addProperty("claimableTaskCount", tasks.size());
        c.reply.add("data", data);
    }

    /** The commission earned on the friends' trades, a row a project added to rows; the sum is what 累计已获得 shows. */
    private static BigDecimal commissions(Routes.Call c, List<JsonObject> friends, JsonArray rows) {
        BigDecimal total = BigDecimal.ZERO.setScale(2);
        for (JsonObject r : c.store.all("promoterCommission")) {
            // "1": the friends' done recycling orders at their deal price; "2": the items they sold
            boolean recycling = "1".equals(Store.text(r, "type"));
            List<JsonObject> trades = recycling ? of(c, friends, "hsOrder", "uid", "3") : of(c, friends, "mallOrder", "suid", "3", "7");
            BigDecimal amount = BigDecimal.ZERO;
            for (JsonObject o : trades) amount = amount.add(Mine.money(Store.text(o, recycling ? "dealAmount" : "amount")));
            amount = amount.multiply(new BigDecimal(Store.text(r, "ratio"))).setScale(2, RoundingMode.HALF_UP);
            JsonObject row = r.deepCopy();
            row.addProperty("tradeCount", trades.size());
            row.addProperty("amountText", amount.toPlainString());
            row.addProperty("hasIncome", amount.signum() > 0);
            rows.add(row);
            total = total.add(amount);
        }
        return total;
    }

    /** The commission the promoter earned: its historical revenue. */
    static BigDecimal earned(Routes.Call c, JsonObject user) {
        return commissions(c, invited(c, user), new JsonArray());
    }

    /** The promoter's balance: the commission earned less its withdrawals (balance type "1") not cancelled or failed. */
    static BigDecimal balance(Routes.Call c, JsonObject user) {
        return balance(c, user, earned(c, user));
    }

    /** The promoter's balance from the commission it earned, already counted. */
    static BigDecimal balance(Routes.Call c, JsonObject user, BigDecimal earned) {
        return earned.subtract(Mine.withdrawn(c, Store.text(user, "id"), "1"));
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

    /** A user who applies as promoter with a promoter's invite code becomes that promoter's invitation, once. */
    static void invitedWith(Routes.Call c, String code) {
        JsonObject user = user(c);
        if (code.isEmpty() || !Store.text(user, "invitedBy").isEmpty()) return;
        for (JsonObject u : c.store.all("user")) {
            if (!code.equals(Store.text(u, "inviteCode"))) continue;
            user.addProperty("invitedBy", code);
            user.addProperty("invitedTime", Mine.now());
            return;
        }
    }

    /** The records of a collection that belong to one of the users (by the owner field), in one of the states when states are named. */
    private static List<JsonObject> of(Routes.Call c, List<JsonObject> users, String collection, String owner, String... states) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject r : c.store.all(collection)) {
            if (states.length > 0 && !List.of(states).contains(Store.text(r, "state"))) continue;
            for (JsonObject u : users) {
                if (Store.text(u, "id").equals(Store.text(r, owner))) found.add(r);
            }
        }
        return found;
    }

    /** The caller's poster: the invite link that carries the code. */
    static void urlLink(Routes.Call c) {
        JsonObject data = new JsonObject();
        data.addProperty("urlLink", c.server.baseUrl() + "/invite?code=" + inviteCode(user(c)));
        c.reply.add("data", data);
    }

    private static List<JsonObject> invited(Routes.Call c, JsonObject user) {
        List<JsonObject> found = new ArrayList<>();
        // Only a code made before (at the centre) can have been used
        String code = Store.text(user, "inviteCode");
        for (JsonObject u : c.store.all("user")) {
            if (!code.isEmpty() && code.equals(Store.text(u, "invitedBy"))) found.add(u);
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

    private static int number(JsonObject params, String field, int otherwise) {
        try {
            return Integer.parseInt(Store.text(params, field));
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }
}
