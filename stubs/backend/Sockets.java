/*
 * Part of the stand-in for the app's own server: its web socket, /ws on the routes' address, opened
 * with ?apptoken=<session>&scene=<scene> (a socket without a session is refused). "ping" is
 * answered "pong".
 * - scene HOME: NEARBY_HS_ORDERS with the recycling orders (hsOrder) still waiting for a collector
 *   (orderIndex "0", another user's, with lat/lng) within NEAR_KM of the caller's point: the
 *   nearest one's distance in km, the sum of their quoteAmount as estimateIncome, and each as a
 *   notice (NoticeListBean). The caller's point is the lat/lng its last request carried. Once the
 *   point is known, it is sent when the socket opens, when the point changes and when the orders
 *   change.
 * - scene SPIN_FISSION: SPIN_FISSION_PHASE_ADVANCEMENT when the caller's cash-wheel record
 *   (cashWheel) moves on to another stage or subStage (a failed activity moves on to none) or is
 *   granted eco medals, with the new subStage as nextStage, the remaining spins and the record's
 *   medals; before it, a friend's help that raised the amount in an append stage is sent as
 *   SPIN_FISSION_INVITE_SUCCESS_RED_PACKET (the raise and the number of helpers), one that added
 *   spins in a final stage as SPIN_FISSION_INVITE_SUCCESS_LOTTERY_CHANCES.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.HttpUrl;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;

final class Sockets {

    static final double NEAR_KM = 10;

    private final StandInServer server;
    /** The open sockets: uid and scene. */
    private final Map<WebSocket, String[]> open = new ConcurrentHashMap<>();
    private final Map<String, String> points = new ConcurrentHashMap<>();

    Sockets(StandInServer server) {
        this.server = server;
        server.watch("hsOrder", (before, order) -> {
            for (Map.Entry<WebSocket, String[]> s : open.entrySet()) {
                if (s.getValue()[1].equals("HOME") && points.containsKey(s.getValue()[0])) s.getKey().send(nearby(s.getValue()[0]));
            }
        });
        server.watch("cashWheel", (before, record) -> {
            if (before == null) return;
            String help = help(before, record);
            if (help != null) send(Store.text(record, "uid"), "SPIN_FISSION", help);
            if (progress(record).equals(progress(before)) || Store.text(record, "stage").equals("ACTIVITY_FAIL")) return;
            send(Store.text(record, "uid"), "SPIN_FISSION", advancement(before, record));
        });
    }

    MockResponse open(HttpUrl url) {
        String uid = server.caller(url.queryParameter("apptoken"));
        String scene = String.valueOf(url.queryParameter("scene"));
        if (!url.encodedPath().equals("/ws")) return new MockResponse().setResponseCode(404);
        if (uid == null) return new MockResponse().setResponseCode(401);
        return new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
            @Override
            public void onOpen(WebSocket socket, Response response) {
                open.put(socket, new String[] {uid, scene});
                if (scene.equals("HOME") && points.containsKey(uid)) socket.send(nearby(uid));
            }

            @Override
            public void onMessage(WebSocket socket, String text) {
                if (text.equals("ping")) socket.send("pong");
            }

            @Override
            public void onClosing(WebSocket socket, int code, String reason) {
                open.remove(socket);
                socket.close(1000, null);
            }

            @Override
            public void onFailure(WebSocket socket, Throwable t, Response response) {
                open.remove(socket);
            }
        });
    }

    /** Keeps the point a request of uid carries; a new point is sent to its HOME sockets. */
    void requested(String uid, JsonObject params) {
        String lat = Store.text(params, "lat");
        String lng = Store.text(params, "lng");
        if (uid == null || number(lat) == null || number(lng) == null) return;
        if ((lat + "," + lng).equals(points.put(uid, lat + "," + lng))) return;
        send(uid, "HOME", nearby(uid));
    }

    private void send(String uid, String scene, String message) {
        for (Map.Entry<WebSocket, String[]> s : open.entrySet()) {
            if (s.getValue()[0].equals(uid) && s.getValue()[1].equals(scene)) s.getKey().send(message);
        }
    }

    /** The NEARBY_HS_ORDERS message for uid, whose point is known. */
    private String nearby(String uid) {
        String[] point = points.get(uid).split(",");
        double lat = number(point[0]);
        double lng = number(point[1]);
        List<JsonObject> waiting = new ArrayList<>();
        synchronized (server.store) {
            for (JsonObject o : server.store.all("hsOrder")) waiting.add(o.deepCopy());
        }
        JsonArray orders = new JsonArray();
        double nearest = Double.MAX_VALUE;
        double income = 0;
        for (JsonObject o : waiting) {
            Double oLat = number(Store.text(o, "lat"));
            Double oLng = number(Store.text(o, "lng"));
            if (!Store.text(o, "orderIndex").equals("0") || uid.equals(Store.text(o, "uid")) || oLat == null || oLng == null) continue;
            double km = km(lat, lng, oLat, oLng);
            if (km > NEAR_KM) continue;
            nearest = Math.min(nearest, km);
            Double amount = number(Store.text(o, "quoteAmount"));
            if (amount != null) income += amount;
            JsonObject notice = new JsonObject();
            notice.addProperty("id", Store.text(o, "id"));
            String goods = Store.text(o, "goodsDesc");
            notice.addProperty("title", "距您" + String.format(Locale.ROOT, "%.1f", km) + "km有" + (goods.isEmpty() ? "回收" : goods) + "订单待接单");
            notice.addProperty("intro", amount == null ? "" : "¥" + Store.text(o, "quoteAmount"));
            orders.add(notice);
        }
        JsonObject data = new JsonObject();
        if (!orders.isEmpty()) {
            data.addProperty("distance", String.format(Locale.ROOT, "%.2f", nearest));
            if (income > 0) data.addProperty("estimateIncome", String.format(Locale.ROOT, "%.2f", income));
        }
        data.add("orderList", orders);
        JsonObject message = new JsonObject();
        message.addProperty("type", "NEARBY_HS_ORDERS");
        message.add("data", data);
        return message.toString();
    }

    /** How far a cash-wheel record has come: its stage, subStage and eco medals. */
    private static String progress(JsonObject record) {
        return Store.text(record, "stage") + "/" + Store.text(record, "subStage") + "/" + record.get("ecoMedalInventory");
    }

    /**
     * A friend's help that raised the amount in an append stage (a red packet of the raise) or added
     * spins in a final stage, with the number of friends who have helped; null for another change.
     */
    private static String help(JsonObject before, JsonObject record) {
        int helpers = record.has("helpers") ? record.getAsJsonArray("helpers").size() : 0;
        if (helpers == (before.has("helpers") ? before.getAsJsonArray("helpers").size() : 0)) return null;
        JsonObject payload = new JsonObject();
        payload.addProperty("helpCount", String.valueOf(helpers));
        if (Store.text(before, "stage").startsWith("APPEND_STAGE")) {
            BigDecimal raise = new BigDecimal(Store.text(record, "progressAmount")).subtract(new BigDecimal(Store.text(before, "progressAmount")));
            payload.addProperty("amount", raise.toPlainString());
            return message("SPIN_FISSION_INVITE_SUCCESS_RED_PACKET", record, payload);
        }
        int spins = spins(record) - spins(before);
        if (!Store.text(before, "stage").startsWith("FINAL_STAGE") || spins <= 0) return null;
        payload.addProperty("chances", String.valueOf(spins));
        return message("SPIN_FISSION_INVITE_SUCCESS_LOTTERY_CHANCES", record, payload);
    }

    private static int spins(JsonObject record) {
        String spins = Store.text(record, "remainSpin");
        return spins.isEmpty() ? 0 : Integer.parseInt(spins);
    }

    private static String advancement(JsonObject before, JsonObject record) {
        JsonObject payload = new JsonObject();
        payload.addProperty("currentStage", Store.text(before, "subStage"));
        payload.addProperty("nextStage", Store.text(record, "subStage"));
        payload.addProperty("finalRemainingSpin", Store.text(record, "remainSpin"));
        if (record.has("ecoMedalInventory")) {
            payload.add("ecoMedalInventory", record.get("ecoMedalInventory"));
            payload.add("ecoMedalsLastGranted", record.get("ecoMedalsLastGranted"));
            payload.add("ecoMedalDistinctCount", record.get("ecoMedalDistinctCount"));
            payload.addProperty("ecoMedalAllCollected", record.has("ecoMedalAllCollected"));
        }
        return message("SPIN_FISSION_PHASE_ADVANCEMENT", record, payload);
    }

    /** A SPIN_FISSION message of this type about the record, to be acknowledged. */
    private static String message(String type, JsonObject record, JsonObject payload) {
        JsonObject data = new JsonObject();
        data.addProperty("eventType", type);
        data.addProperty("needAck", true);
        data.addProperty("subStage", Store.text(record, "subStage"));
        data.addProperty("taskId", Store.text(record, "id") + "-" + System.nanoTime());
        data.add("bizPayload", payload);
        JsonObject message = new JsonObject();
        message.addProperty("type", type);
        message.add("data", data);
        return message.toString();
    }

    private static Double number(String text) {
        try {
            return text.isEmpty() ? null : Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The great-circle distance in km. */
    static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
