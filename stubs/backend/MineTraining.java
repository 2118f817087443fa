/*
 * Part of the stand-in for the app's own server: the training courses of the Mine tab. Signing up
 * for a free course is kept at once; a course with a fee makes an order of the caller that stays
 * payable for 30 minutes. Payment is billing, which the stand-in does not rebuild, so such an
 * order stays unpaid.
 */
package backend;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;

final class MineTraining {

    private MineTraining() {
    }

    /** The caller's latest order for the course (none: an empty reply). */
    static void order(Routes.Call c) {
        JsonObject order = latest(c, course(c));
        if (order == null) return;
        for (String field : new String[] {"orderSn", "orderId", "price", "amount", "lastToPay"}) c.reply.addProperty(field, Store.text(order, field));
    }

    static void signUp(Routes.Call c) {
        JsonObject course = course(c);
        String price = Store.text(course, "price");
        JsonObject order = new JsonObject();
        order.addProperty("uid", c.uid);
        order.addProperty("trainId", Store.text(course, "id"));
        order.addProperty("title", Store.text(course, "title"));
        order.addProperty("price", price.isEmpty() ? "0" : price);
        order.addProperty("amount", price.isEmpty() ? "0" : price);
        order.addProperty("createTime", time(System.currentTimeMillis()));
        boolean free = price.isEmpty() || new BigDecimal(price).signum() == 0;
        if (free) {
            order.addProperty("state", "1");
        } else {
            order.addProperty("state", "0");
            order.addProperty("orderSn", "TR" + System.currentTimeMillis() + c.store.all("trainOrder").size());
            order.addProperty("lastToPay", time(System.currentTimeMillis() + 30 * 60 * 1000L));
        }
        c.store.insert("trainOrder", order);
        order.addProperty("orderId", Store.text(order, "id"));
        c.reply.addProperty("code", free ? "1" : "0");
        if (!free) {
            for (String field : new String[] {"orderSn", "orderId", "price", "amount", "lastToPay"}) c.reply.addProperty(field, Store.text(order, field));
        }
    }

    private static JsonObject course(Routes.Call c) {
        if (c.uid == null) throw new StandInServer.Refusal("请先登录");
        JsonObject course = c.store.find("train", Store.text(c.params, "id"));
        if (course == null) throw new StandInServer.Refusal("课程不存在");
        return course;
    }

    private static JsonObject latest(Routes.Call c, JsonObject course) {
        JsonObject found = null;
        for (JsonObject o : c.store.all("trainOrder")) {
            if (c.uid.equals(Store.text(o, "uid")) && Store.text(course, "id").equals(Store.text(o, "trainId")) && "0".equals(Store.text(o, "state"))) found = o;
        }
        return found;
    }

    private static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }
}
