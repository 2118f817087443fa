/*
 * Part of the stand-in for the app's own server: the pushes it sends through the push service
 * (JPush's stand-in, to the alias the app sets: the user's uid). A user's recycling order (hsOrder)
 * that is added or changes sends a push that opens the order; a change of a user's balance sends one
 * that opens the wallet. The push's extras are the PushBean the app reads: routeUrl and speaker.
 * The same events leave system notices (message records of the user, unread), with the cate, linkid
 * or url by which the app's notice list opens them: a new fan ("01"), a review of the user's item
 * ("1"), a state change of the user's mall purchase ("2") or recycling order ("3"), a balance change
 * (url myWallet) and a coupon received (url myCoupon).
 */
package backend;

import com.google.gson.JsonObject;

import cn.jpush.android.api.PushServer;

final class Notices {

    private Notices() {
    }

    static void watch(StandInServer server) {
        server.watch("hsOrder", (before, order) -> {
            String state = Store.text(order, "stateDesc");
            String text = state.isEmpty() ? "您的回收订单有新进展" : "您的回收订单" + state;
            push(Store.text(order, "uid"), "回收订单", text, "orderDetail?orderId=" + Store.text(order, "id"));
            if (before != null && !Store.text(before, "state").equals(Store.text(order, "state"))) {
                notice(server, Store.text(order, "uid"), "回收订单", text, "3", Store.text(order, "id"), "");
            }
        });
        server.watch("user", (before, user) -> {
            String balance = Store.text(user, "balance");
            if (before == null || balance.equals(Store.text(before, "balance"))) return;
            String text = "您的钱包余额已变动，当前余额" + balance + "元";
            push(Store.text(user, "id"), "钱包", text, "myWallet?type=2");
            notice(server, Store.text(user, "id"), "钱包", text, "5", "", "myWallet?type=2");
        });
        server.watch("follow", (before, follow) -> {
            JsonObject fan = server.store.find("user", Store.text(follow, "uid"));
            if (before == null) notice(server, Store.text(follow, "fid"), "新增粉丝", Store.text(fan, "nickname") + "关注了你", "01", Store.text(follow, "uid"), "");
        });
        server.watch("productComment", (before, comment) -> {
            if (before == null) notice(server, Store.text(comment, "suid"), "新的评价", Store.text(comment, "nickname") + "评价了你的宝贝", "1", Store.text(comment, "pid"), "");
        });
        server.watch("mallOrder", (before, order) -> {
            String state = Store.text(order, "state");
            if (before == null || state.equals(Store.text(before, "state"))) return;
            String[] says = {"待付款", "已付款，等待卖家发货", "卖家已发货", "已确认收货", "已关闭", "售后处理中", "售后处理中", "已评价"};
            String text = "您购买的「" + Store.text(order, "title") + "」" + (state.matches("[0-7]") ? says[Integer.parseInt(state)] : "有新进展");
            notice(server, Store.text(order, "uid"), "订单状态", text, "2", Store.text(order, "id"), "");
        });
        server.watch("coupon", (before, coupon) -> {
            if (before == null) notice(server, Store.text(coupon, "uid"), "优惠券到账", "您有一张优惠券已到账，请在有效期内使用", "5", "", "myCoupon");
        });
    }

    private static void notice(StandInServer server, String uid, String title, String content, String cate, String linkid, String url) {
        if (uid.isEmpty()) return;
        JsonObject message = new JsonObject();
        message.addProperty("uid", uid);
        message.addProperty("title", title);
        message.addProperty("content", content);
        message.addProperty("cate", cate);
        message.addProperty("linkid", linkid);
        message.addProperty("url", url);
        message.addProperty("isRead", "0");
        message.addProperty("date", Mine.now());
        server.store.insert("message", message);
    }

    private static void push(String uid, String title, String text, String routeUrl) {
        if (uid.isEmpty()) return;
        JsonObject extras = new JsonObject();
        extras.addProperty("routeUrl", routeUrl);
        extras.addProperty("speaker", text);
        PushServer.push(uid, title, text, extras.toString());
    }
}
