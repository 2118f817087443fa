/*
 * Stand-in for the app's own server, which is not part of this project: an HTTP server on loopback
 * (the JDK's HttpServer) that answers each path with the JSON stored for it in a data folder
 * (data/<path>.json, e.g. data/app/api/getUserInfo.json) and keeps every request it received.
 * A path with no file gets HTTP 404, which the app reports as a failed request.
 * start() points the app at it through the system property sysxuser.server (read by Url.at).
 */
package backend;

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
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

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

    private final HttpServer server;
    private final List<Path> dataDirs = new ArrayList<>();
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    private final List<Request> requests = new ArrayList<>();

    private StandInServer(Path dataDir) throws IOException {
        dataDirs.add(dataDir);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts a server on a free loopback port answering from dataDir, and points the app at it. */
    public static StandInServer start(Path dataDir) throws IOException {
        StandInServer s = new StandInServer(dataDir);
        System.setProperty("sysxuser.server", s.baseUrl());
        return s;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Looks for answers in this folder before the others. */
    public void addDataDir(Path dir) {
        dataDirs.add(0, dir);
    }

    /** Answers path (e.g. "/app/api/getUserInfo") with this JSON, before any file. */
    public void answer(String path, String json) {
        answers.put(path, json);
    }

    /** Forgets the answers given with answer() and the requests received. */
    public void reset() {
        answers.clear();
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

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String body;
        try (InputStream in = exchange.getRequestBody()) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        synchronized (requests) {
            requests.add(new Request(path, body));
        }
        String json = answers.get(path);
        for (int i = 0; json == null && i < dataDirs.size(); i++) {
            Path file = dataDirs.get(i).resolve(path.substring(1) + ".json");
            if (Files.isRegularFile(file)) json = Files.readString(file);
        }
        int status = json == null ? 404 : 200;
        byte[] bytes = (json == null ? "{\"result\":\"1\",\"resultNote\":\"no answer for " + path + "\"}" : json)
                .getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
