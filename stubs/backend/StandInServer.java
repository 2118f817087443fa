/*
 * Stand-in for the app's own server, which is not part of this project: an HTTP server on loopback
 * (the JDK's HttpServer) that does the work of each endpoint the app calls. What each path does is
 * one line of routes.txt (see Routes); the records live in a Store loaded from the seed files in
 * data/. Accounts: sendSms makes a code and prints it (the SMS gateway's part), smsLogin checks it
 * and opens a session, and the apptoken header names the caller of every later request. Uploaded
 * files are kept and served back under /files/. A path with no route gets HTTP 404.
 * start() points the app at it through the system property sysxuser.server (read by Url.at).
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.MediaType;
import okhttp3.MultipartReader;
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
    private final HttpServer server;
    private final Path files;
    private final Map<String, String> sessions = new ConcurrentHashMap<>();
    private final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final List<Request> requests = new ArrayList<>();

    private StandInServer(Path dir) throws IOException {
        store.load(dir.resolve("data"));
        routes = new Routes(this, Files.readAllLines(dir.resolve("routes.txt"), StandardCharsets.UTF_8));
        files = Files.createTempDirectory("standin-files");
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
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
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Adds the seed records of the <collection>.json files in dir. */
    public void addData(Path dir) throws IOException {
        store.load(dir);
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
        server.stop(0);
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

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] raw;
        try (InputStream in = exchange.getRequestBody()) {
            raw = in.readAllBytes();
        }
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        boolean multipart = contentType != null && contentType.startsWith("multipart/");
        synchronized (requests) {
            requests.add(new Request(path, multipart ? "(multipart)" : new String(raw, StandardCharsets.UTF_8)));
        }
        if (path.startsWith("/files/")) {
            Path file = files.resolve(path.substring(7)).normalize();
            if (file.startsWith(files) && Files.isRegularFile(file)) {
                send(exchange, 200, "application/octet-stream", Files.readAllBytes(file));
            } else {
                send(exchange, 404, "text/plain", new byte[0]);
            }
            return;
        }
        String appToken = exchange.getRequestHeaders().getFirst("apptoken");
        JsonObject reply;
        int status = 200;
        try {
            JsonObject params = multipart ? readMultipart(raw, contentType) : readJson(raw);
            reply = routes.answer(path, params, appToken);
            if (reply == null) {
                System.out.println("[stand-in] no route for " + path);
                status = 404;
                reply = envelope("1", "no route for " + path);
            }
        } catch (Refusal r) {
            reply = envelope(r.result, r.getMessage());
        }
        send(exchange, status, "application/json; charset=utf-8", reply.toString().getBytes(StandardCharsets.UTF_8));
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

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
