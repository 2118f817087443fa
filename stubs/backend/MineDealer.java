/*
 * Part of the stand-in for the app's own server: a dealer's recyclers. The recyclers on the
 * platform are plateHsy records (uid, name, phone); a dealer binds some of them (jxsHsy records of
 * the dealer) and lists, adds and removes them. The dealer's workspace counts the recycling orders
 * (hsOrder) its recyclers took (hsyId).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

final class MineDealer {

    private MineDealer() {
    }

    /**
     * getJxsInfo: the shop name of the caller's dealer application and, of its recyclers' orders
     * made from sdate to edate (either may be empty), how many are trade-ins (the kinds other than
     * waste "0" and second-hand "1"), how many are done and how many still open.
     */
    static void info(Routes.Call c) {
        JsonObject application = null;
        for (JsonObject r : c.store.all("roleApply")) {
            if ("JXS".equals(Store.text(r, "kind")) && c.uid.equals(Store.text(r, "uid"))) application = r;
        }
        String from = Store.text(c.params, "sdate");
        String to = Store.text(c.params, "edate");
        int tradeIns = 0;
        int done = 0;
        int open = 0;
        for (JsonObject o : c.store.all("hsOrder")) {
            String day = Store.text(o, "createTime").split(" ")[0];
            if (link(c, Store.text(o, "hsyId")) == null || (!from.isEmpty() && day.compareTo(from) < 0) || (!to.isEmpty() && day.compareTo(to) > 0)) continue;
            if (Store.text(o, "orderKind").matches("[3-7]")) tradeIns++;
            if ("3".equals(Store.text(o, "state"))) done++;
            if (List.of("0", "2").contains(Store.text(o, "state"))) open++;
        }
        c.reply.addProperty("name", Store.text(application, "sname"));
        c.reply.addProperty("cateCount", String.valueOf(tradeIns));
        c.reply.addProperty("yikai", String.valueOf(done));
        c.reply.addProperty("daikai", String.valueOf(open));
    }

    /** The caller's recyclers, as the platform keeps them. */
    static void recyclers(Routes.Call c) {
        JsonArray rows = new JsonArray();
        for (JsonObject link : c.store.all("jxsHsy")) {
            if (!c.uid.equals(Store.text(link, "uid"))) continue;
            JsonObject recycler = recycler(c, Store.text(link, "hsyUid"));
            if (recycler != null) rows.add(recycler.deepCopy());
        }
        c.reply.add("dataList", rows);
        c.reply.addProperty("totalCount", String.valueOf(rows.size()));
        c.reply.addProperty("totalPage", "1");
    }

    static void bind(Routes.Call c) {
        JsonElement uids = c.params.get("uids");
        if (uids == null || !uids.isJsonArray() || uids.getAsJsonArray().isEmpty()) throw new StandInServer.Refusal("请选择回收员");
        for (JsonElement e : uids.getAsJsonArray()) {
            String uid = e.getAsString();
            if (recycler(c, uid) == null) throw new StandInServer.Refusal("回收员不存在");
            if (link(c, uid) != null) continue;
            JsonObject link = new JsonObject();
            link.addProperty("uid", c.uid);
            link.addProperty("hsyUid", uid);
            c.store.insert("jxsHsy", link);
        }
    }

    static void unbind(Routes.Call c) {
        JsonObject link = link(c, Store.text(c.params, "uid"));
        if (link == null) throw new StandInServer.Refusal("记录不存在或已删除");
        c.store.delete("jxsHsy", Store.text(link, "id"));
    }

    private static JsonObject link(Routes.Call c, String hsyUid) {
        for (JsonObject link : c.store.all("jxsHsy")) {
            if (c.uid.equals(Store.text(link, "uid")) && hsyUid.equals(Store.text(link, "hsyUid"))) return link;
        }
        return null;
    }

    private static JsonObject recycler(Routes.Call c, String uid) {
        for (JsonObject r : c.store.all("plateHsy")) {
            if (uid.equals(Store.text(r, "uid"))) return r;
        }
        return null;
    }
}
