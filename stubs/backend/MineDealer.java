/*
 * Part of the stand-in for the app's own server: a dealer's recyclers. The recyclers on the
 * platform are plateHsy records (uid, name, phone); a dealer binds some of them (jxsHsy records of
 * the dealer) and lists, adds and removes them.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class MineDealer {

    private MineDealer() {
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
