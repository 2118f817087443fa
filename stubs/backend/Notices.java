/*
 * Part of the stand-in for the app's own server: the pushes it sends through the push service
 * (JPush's stand-in, to the alias the app sets: the user's uid). A user's recycling order (hsOrder)
 * that is added or changes sends a push that opens the order; a change of a user's balance sends one
 * that opens the wallet. The push's extras are the PushBean the app reads: routeUrl and speaker.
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
        });
        server.watch("user", (before, user) -> {
            String balance = Store.text(user, "balance");
            if (before == null || balance.equals(Store.text(before, "balance"))) return;
            push(Store.text(user, "id"), "钱包", "您的钱包余额已变动，当前余额" + balance + "元", "myWallet?type=2");
        });
    }

    private static void push(String uid, String title, String text, String routeUrl) {
        if (uid.isEmpty()) return;
        JsonObject extras = new JsonObject();
        extras.addProperty("routeUrl", routeUrl);
        extras.addProperty("speaker", text);
        PushServer.push(uid, title, text, extras.toString());
    }
}
