/*
 * Stand-in for the app's own server, which is not part of this project: an HTTP server on loopback
 * (OkHttp's MockWebServer) that does the work of each endpoint the app calls. What each path does is
 * one line of routes.txt (see Routes); the records live in a Store loaded from the seed files in
 * data/. Accounts: sendSms makes a code and prints it (the SMS gateway's part), smsLogin checks it
 * and opens a session, and the apptoken header names the caller of every later request. Uploaded
 * files are kept and served back under /files/, beside the seed images of files/; the app asks for a
 * relative image path as /app/display/agreement?id=<path>. A path with no route gets HTTP 404. The app's web
 * socket is served on the same address (see Sockets). After each request, and after addData, the
 * watchers of a collection (watch) are told of the records that were added or changed.
 * start() points the app at it through the system property sysxuser.server (read by Url.at).
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.InetAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BiConsumer;

import okhttp3.MediaType;
import okhttp3.MultipartReader;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

public final class StandInServer {

    /** One request as the app sent it. */
    public static final class Request {
        public final String path;
        public final String body;

        Request(String path, String body) {
            this.path = path;
            this.body = body;
        }
    }

    /** A request the store cannot serve: answered with result "1" and this note. */
    static final class Refusal extends RuntimeException {
        final String result;

        Refusal(String note) {
            this("1", note);
        }

        Refusal(String result, String note) {
            super(note);
            this.result = result;
        }
    }

    final Store store = new Store();
    private final Routes routes;
    private final MockWebServer server = new MockWebServer();
    final Sockets sockets;
    private final Path files;
    private final Path seedFiles;
    private final Map<String, String> sessions = new ConcurrentHashMap<>();
    private final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final List<Request> requests = new ArrayList<>();
    private final Map<String, List<BiConsumer<JsonObject, JsonObject>>> watchers = new LinkedHashMap<>();
    private final Map<String, Map<String, JsonObject>> seen = new ConcurrentHashMap<>();

    private StandInServer(Path dir) throws IOException {
        store.load(dir.resolve("data"));
        routes = new Routes(this, Files.readAllLines(dir.resolve("routes.txt"), StandardCharsets.UTF_8));
        files = Files.createTempDirectory("standin-files");
        seedFiles = dir.resolve("files");
        sockets = new Sockets(this);
        Notices.watch(this);
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                try {
                    return handle(request);
                } finally {
                    noticeWrites();
                }
            }
        });
        server.start(InetAddress.getLoopbackAddress(), 0);
    }

    /**
     * Starts a server on a free loopback port with the route table and seed data of dir
     * (dir/routes.txt, dir/data), and points the app at it.
     */
    public static StandInServer start(Path dir) throws IOException {
        StandInServer s = new StandInServer(dir);
        System.setProperty("sysxuser.server", s.baseUrl());
        return s;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getPort();
    }

    /** Adds the seed records of the <collection>.json files in dir. */
    public void addData(Path dir) throws IOException {
        store.load(dir);
        noticeWrites();
    }

    /**
     * Calls watcher with (the record before, null when new; the record now) for each record of the
     * collection that a request or addData adds or changes, once it is done.
     */
    public void watch(String collection, BiConsumer<JsonObject, JsonObject> watcher) {
        synchronized (store) {
            watchers.computeIfAbsent(collection, c -> new ArrayList<>()).add(watcher);
            seen.put(collection, snapshot(collection));
        }
    }

    private Map<String, JsonObject> snapshot(String collection) {
        Map<String, JsonObject> records = new LinkedHashMap<>();
        for (JsonObject r : store.all(collection)) records.put(Store.text(r, "id"), r.deepCopy());
        return records;
    }

    private void noticeWrites() {
        List<Runnable> calls = new ArrayList<>();
        synchronized (store) {
            for (Map.Entry<String, List<BiConsumer<JsonObject, JsonObject>>> w : watchers.entrySet()) {
                Map<String, JsonObject> before = seen.get(w.getKey());
                Map<String, JsonObject> now = snapshot(w.getKey());
                seen.put(w.getKey(), now);
                for (JsonObject record : now.values()) {
                    JsonObject old = before.get(Store.text(record, "id"));
                    if (record.equals(old)) continue;
                    for (BiConsumer<JsonObject, JsonObject> watcher : w.getValue()) calls.add(() -> watcher.accept(old, record));
                }
            }
        }
        calls.forEach(Runnable::run);
    }

    /** The last code sent to this phone, as the SMS would show it. */
    public String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** Forgets the requests received. */
    public void reset() {
        synchronized (requests) {
            requests.clear();
        }
    }

    public List<Request> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    /** The requests made to paths ending in the given name. */
    public List<Request> requestsTo(String name) {
        List<Request> found = new ArrayList<>();
        for (Request r : requests()) {
            if (r.path.endsWith(name)) found.add(r);
        }
        return found;
    }

    public void stop() {
        try {
            server.shutdown();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    // Accounts

    void sendSms(JsonObject params) {
        String phone = Store.text(params, "phone");
        if (!phone.matches("1\\d{10}")) throw new Refusal("请输入正确的手机号");
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(phone, code);
        System.out.println("[sms] " + phone + ": 验证码 " + code);
    }

    /** Checks phone and code, creates the user at the first login, and opens a session. */
    void login(JsonObject params, JsonObject reply) {
        String phone = Store.text(params, "phone");
        String code = Store.text(params, "code");
        if (code.isEmpty() || !code.equals(smsCodes.get(phone))) throw new Refusal("验证码错误");
        smsCodes.remove(phone);
        JsonObject user = null;
        for (JsonObject u : store.all("user")) {
            if (phone.equals(Store.text(u, "phone"))) user = u;
        }
        if (user == null) {
            user = new JsonObject();
            user.addProperty("phone", phone);
            user.addProperty("nickname", "用户" + phone.substring(7));
            // A new user has applied for no role yet and has no free spins of the lucky wheel.
            for (String field : new String[] {"istui", "isJia", "isShopAuth", "isSupply", "isHsqy", "dealerState", "zhuanCount"}) {
                user.addProperty(field, "0");
            }
            user.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            store.insert("user", user);
        }
        for (String field : new String[] {"openid", "unionid", "nick", "icon"}) {
            if (!Store.text(params, field).isEmpty()) user.addProperty(field, Store.text(params, field));
        }
        String appToken = UUID.randomUUID().toString();
        sessions.put(appToken, Store.text(user, "id"));
        reply.addProperty("appToken", appToken);
        reply.addProperty("uid", Store.text(user, "id"));
        reply.addProperty("token", "im-" + UUID.randomUUID());
        reply.addProperty("isBind", "1");
    }

    void endSession(String appToken) {
        sessions.remove(appToken);
    }

    /** The caller's uid; null for a caller without a session. */
    String caller(String appToken) {
        return appToken == null ? null : sessions.get(appToken);
    }

    // HTTP

    private MockResponse handle(RecordedRequest request) {
        String path = URI.create(request.getPath()).getPath();
        byte[] raw = request.getBody().readByteArray();
        String contentType = request.getHeader("Content-Type");
        boolean multipart = contentType != null && contentType.startsWith("multipart/");
        synchronized (requests) {
            requests.add(new Request(path, multipart ? "(multipart)" : new String(raw, StandardCharsets.UTF_8)));
        }
        if ("websocket".equalsIgnoreCase(request.getHeader("Upgrade"))) {
            return sockets.open(request.getRequestUrl());
        }
        String id = request.getRequestUrl().queryParameter("id");
        if (path.equals("/app/display/agreement") && id != null && id.startsWith("/files/")) path = id;
        // A relative media path (files/...) is asked for under the app's root.
        if (path.startsWith("/app/files/")) path = path.substring(4);
        if (path.startsWith("/files/")) {
            try {
                for (Path dir : new Path[] {files, seedFiles}) {
                    Path file = dir.resolve(path.substring(7)).normalize();
                    if (file.startsWith(dir) && Files.isRegularFile(file)) {
                        return send(200, "application/octet-stream", Files.readAllBytes(file));
                    }
                }
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            return send(404, "text/plain", new byte[0]);
        }
        String appToken = request.getHeader("apptoken");
        JsonObject reply;
        int status = 200;
        try {
            JsonObject params = multipart ? readMultipart(raw, contentType) : readJson(raw);
            reply = routes.answer(path, params, appToken);
            sockets.requested(caller(appToken), params);
            if (reply == null) {
                System.out.println("[stand-in] no route for " + path);
                status = 404;
                reply = envelope("1", "no route for " + path);
            }
        } catch (Refusal r) {
            reply = envelope(r.result, r.getMessage());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return send(status, "application/json; charset=utf-8", reply.toString().getBytes(StandardCharsets.UTF_8));
    }

    static JsonObject envelope(String result, String note) {
        JsonObject reply = new JsonObject();
        reply.addProperty("result", result);
        reply.addProperty("resultNote", note);
        return reply;
    }

    private static JsonObject readJson(byte[] raw) {
        String body = new String(raw, StandardCharsets.UTF_8).trim();
        if (body.isEmpty()) return new JsonObject();
        JsonElement e = JsonParser.parseString(body);
        return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    /**
     * Form fields become params (a part named "json" holds them as JSON text); each file is kept,
     * and its URL is added to the list under its field name and to "urls".
     */
    private JsonObject readMultipart(byte[] raw, String contentType) throws IOException {
        JsonObject params = new JsonObject();
        com.google.gson.JsonArray urls = new com.google.gson.JsonArray();
        String boundary = MediaType.get(contentType).parameter("boundary");
        try (MultipartReader reader = new MultipartReader(new Buffer().write(raw), boundary)) {
            MultipartReader.Part part;
            while ((part = reader.nextPart()) != null) {
                String disposition = part.headers().get("Content-Disposition");
                String name = attribute(disposition, "name");
                String fileName = attribute(disposition, "filename");
                byte[] content = part.body().readByteArray();
                if (fileName == null) {
                    String value = new String(content, StandardCharsets.UTF_8);
                    if ("json".equals(name)) {
                        readJson(content).entrySet().forEach(en -> params.add(en.getKey(), en.getValue()));
                    } else {
                        params.addProperty(name, value);
                    }
                    continue;
                }
                String stored = UUID.randomUUID() + "-" + fileName.replaceAll("[^A-Za-z0-9._-]", "_");
                Files.write(files.resolve(stored), content);
                String url = baseUrl() + "/files/" + stored;
                urls.add(url);
                String key = name.endsWith("[]") ? name.substring(0, name.length() - 2) : name;
                if (!params.has(key) || !params.get(key).isJsonArray()) params.add(key, new com.google.gson.JsonArray());
                params.getAsJsonArray(key).add(url);
            }
        }
        params.add("urls", urls);
        return params;
    }

    private static String attribute(String disposition, String name) {
        if (disposition == null) return null;
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("\\b" + name + "=\"([^\"]*)\"").matcher(disposition);
        return m.find() ? m.group(1) : null;
    }

    private static MockResponse send(int status, String type, byte[] bytes) {
        return new MockResponse().setResponseCode(status).setHeader("Content-Type", type).setBody(new Buffer().write(bytes));
    }
}
