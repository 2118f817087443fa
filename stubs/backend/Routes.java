/*
 * Part of the stand-in for the app's own server: the route table (routes.txt) and its operations.
 *
 * A line is a path (after /app/api/, or absolute when it starts with "/") and one or more steps
 * joined by " ; ", each filling its part of the reply:
 *   op [collection] [field] [option=value | flag ...]
 * The field is the reply field the caller's bean reads ("." puts a record's fields at the top, "-"
 * adds nothing). Operations:
 *   page     matching records, one page (pageNo, pageSize) in field, with totalCount and totalPage
 *   list     all matching records
 *   first    the first matching record (settings kept as one record)
 *   count    how many records match
 *   detail   the record whose id the request's key field holds
 *   save     inserts a record from the request's fields, or updates the one its key names;
 *            field gets the id
 *   set      changes the set= fields of the records the key names
 *   delete   deletes the records the key names
 *   toggle   adds the caller's relation record made of the by= fields, or removes it when there;
 *            field gets "1" when it is there afterwards, else "0"
 *   me       the caller's user record;  edit  changes it from the request's fields (and set=)
 *   sms, login, logout, close (deletes the account)   accounts (see StandInServer);  upload  the URLs of the files received
 *   refuse   a service that is not rebuilt here: result "1" with the rest of the line as note
 *   call C.m an endpoint with code of its own: the static method m(Call) of backend.C
 * Options:
 *   mine        only the caller's records (a login is needed); save stamps the caller's uid
 *   login       a login is needed
 *   desc        newest first
 *   key=f       the request field that holds the id (default id); its value may be a list
 *   by=f[:g],.. keeps records whose g (default f) equals the request's f, where that is not empty
 *   where=g:v,..  keeps records whose g is v
 *   kw=f:g|h    keeps records whose g or h contains the request's f, where that is not empty
 *   as=f:g,..   a request field f is stored as g (save, edit)
 *   new=g:v,..  fields a new record starts with (save);  set=g:v,..  the fields set and edit change
 *   one=g       after a save with g "1", the caller's other records get g "0"
 * A value v is literal, or @now (the time), @uid (the caller) or @f (the request's field f).
 * What the store cannot serve (an unknown id, no login) is refused with result "1" and a note;
 * a session that has ended gets "-1".
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Routes {

    private static final class Step {
        String op;
        String collection;
        String field = "-";
        String rest = "";
        final Map<String, String> options = new HashMap<>();

        boolean has(String flag) {
            return options.containsKey(flag);
        }

        String option(String name, String otherwise) {
            return options.getOrDefault(name, otherwise);
        }
    }

    /** What an endpoint with code of its own gets (op "call"). */
    static final class Call {
        final StandInServer server;
        final Store store;
        final JsonObject params;
        /** The caller, null when not logged in. */
        final String uid;
        final JsonObject reply;

        Call(StandInServer server, JsonObject params, String uid, JsonObject reply) {
            this.server = server;
            this.store = server.store;
            this.params = params;
            this.uid = uid;
            this.reply = reply;
        }
    }

    private static final List<String> NO_COLLECTION = List.of("me", "edit", "sms", "login", "logout", "close", "upload", "refuse");

    private final StandInServer server;
    private final Store store;
    private final Map<String, List<Step>> table = new HashMap<>();

    Routes(StandInServer server, List<String> lines) {
        this.server = server;
        this.store = server.store;
        for (String line : lines) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            String path = line.split("\\s+", 2)[0];
            List<Step> steps = new ArrayList<>();
            for (String part : line.substring(path.length()).split(" ; ")) steps.add(parse(part.trim()));
            table.put(path.startsWith("/") ? path : "/app/api/" + path, steps);
        }
    }

    private static Step parse(String text) {
        Step step = new Step();
        String[] words = text.split("\\s+");
        step.op = words[0];
        int positional = NO_COLLECTION.contains(step.op) ? 1 : 0;
        for (int i = 1; i < words.length; i++) {
            String w = words[i];
            if (step.op.equals("refuse")) {
                step.rest = (step.rest + " " + w).trim();
            } else if (w.contains("=")) {
                step.options.put(w.substring(0, w.indexOf('=')), w.substring(w.indexOf('=') + 1));
            } else if (w.equals("mine") || w.equals("login") || w.equals("desc")) {
                step.options.put(w, "");
            } else if (positional++ == 0) {
                step.collection = w;
            } else {
                step.field = w;
            }
        }
        return step;
    }

    /** The reply to a request, or null when no route has the path. */
    JsonObject answer(String path, JsonObject params, String appToken) {
        List<Step> steps = table.get(path);
        if (steps == null) return null;
        JsonObject reply = StandInServer.envelope("0", "成功");
        String uid = server.caller(appToken);
        synchronized (store) {
            for (Step step : steps) run(step, params, appToken, uid, reply);
        }
        return reply;
    }

    private void run(Step s, JsonObject params, String appToken, String uid, JsonObject reply) {
        if (uid == null && (s.has("mine") || s.has("login") || List.of("me", "edit", "toggle", "logout", "close").contains(s.op))) {
            if (appToken != null && !appToken.isEmpty()) throw new StandInServer.Refusal("-1", "登录已过期，请重新登录");
            throw new StandInServer.Refusal("请先登录");
        }
        switch (s.op) {
            case "page": {
                List<JsonObject> found = matching(s, params, uid);
                int size = number(params, "pageSize", 10);
                int page = Math.max(1, number(params, "pageNo", 1));
                List<JsonObject> part = found.subList(Math.min(found.size(), (page - 1) * size), Math.min(found.size(), page * size));
                put(reply, s.field, array(part));
                reply.addProperty("totalCount", String.valueOf(found.size()));
                reply.addProperty("totalPage", String.valueOf((found.size() + size - 1) / size));
                break;
            }
            case "list":
                put(reply, s.field, array(matching(s, params, uid)));
                break;
            case "first": {
                List<JsonObject> found = matching(s, params, uid);
                if (!found.isEmpty()) put(reply, s.field, found.get(0).deepCopy());
                break;
            }
            case "count":
                reply.addProperty(s.field, String.valueOf(matching(s, params, uid).size()));
                break;
            case "detail":
                put(reply, s.field, named(s, params, uid).get(0).deepCopy());
                break;
            case "save": {
                String id = Store.text(params, s.option("key", "id"));
                JsonObject record = id.isEmpty() ? null : named(s, params, uid).get(0);
                if (record == null) record = new JsonObject();
                copy(s, params, record);
                if (!record.has("id")) {
                    fill(record, s.option("new", ""), params, uid);
                    if (uid != null) record.addProperty("uid", uid);
                    store.insert(s.collection, record);
                }
                String one = s.option("one", "");
                if (!one.isEmpty() && "1".equals(Store.text(record, one))) {
                    for (JsonObject other : store.all(s.collection)) {
                        if (other != record && Store.text(other, "uid").equals(Store.text(record, "uid"))) other.addProperty(one, "0");
                    }
                }
                if (!s.field.equals("-")) reply.addProperty(s.field, Store.text(record, "id"));
                break;
            }
            case "set":
                for (JsonObject record : named(s, params, uid)) fill(record, s.option("set", ""), params, uid);
                break;
            case "delete":
                for (JsonObject record : named(s, params, uid)) store.delete(s.collection, Store.text(record, "id"));
                break;
            case "toggle": {
                List<JsonObject> found = matching(s, params, uid);
                found.removeIf(r -> !uid.equals(Store.text(r, "uid")));
                if (found.isEmpty()) {
                    JsonObject record = new JsonObject();
                    for (String[] by : pairs(s.option("by", ""))) record.addProperty(by[1], Store.text(params, by[0]));
                    record.addProperty("uid", uid);
                    store.insert(s.collection, record);
                } else {
                    for (JsonObject record : found) store.delete(s.collection, Store.text(record, "id"));
                }
                if (!s.field.equals("-")) reply.addProperty(s.field, found.isEmpty() ? "1" : "0");
                break;
            }
            case "me":
                put(reply, s.field, user(uid).deepCopy());
                break;
            case "edit":
                copy(s, params, user(uid));
                fill(user(uid), s.option("set", ""), params, uid);
                break;
            case "sms":
                server.sendSms(params);
                break;
            case "login":
                server.login(params, reply);
                break;
            case "logout":
                server.endSession(appToken);
                break;
            case "close":
                server.endSession(appToken);
                store.delete("user", uid);
                break;
            case "upload":
                reply.add("urls", params.has("urls") ? params.get("urls") : new JsonArray());
                break;
            case "refuse":
                throw new StandInServer.Refusal(s.rest);
            case "call": {
                String[] target = s.collection.split("\\.");
                try {
                    Class.forName("backend." + target[0]).getDeclaredMethod(target[1], Call.class)
                            .invoke(null, new Call(server, params, uid, reply));
                } catch (java.lang.reflect.InvocationTargetException e) {
                    if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
                    throw new IllegalStateException(e.getCause());
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("no endpoint " + s.collection, e);
                }
                break;
            }
            default:
                throw new IllegalStateException("unknown operation " + s.op);
        }
    }

    /** The records of the step's collection that its filters keep, as copies. */
    private List<JsonObject> matching(Step s, JsonObject params, String uid) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject record : store.all(s.collection)) {
            if (s.has("mine") && !uid.equals(Store.text(record, "uid"))) continue;
            if (!keeps(s, params, uid, record)) continue;
            found.add(record);
        }
        if (s.has("desc")) Collections.reverse(found);
        return found;
    }

    private boolean keeps(Step s, JsonObject params, String uid, JsonObject record) {
        for (String[] by : pairs(s.option("by", ""))) {
            String wanted = Store.text(params, by[0]);
            if (!wanted.isEmpty() && !wanted.equals(Store.text(record, by[1]))) return false;
        }
        for (String[] where : pairs(s.option("where", ""))) {
            if (!value(where[1], params, uid).equals(Store.text(record, where[0]))) return false;
        }
        String kw = s.option("kw", "");
        if (!kw.isEmpty()) {
            String word = Store.text(params, kw.substring(0, kw.indexOf(':')));
            if (word.isEmpty()) return true;
            for (String field : kw.substring(kw.indexOf(':') + 1).split("\\|")) {
                if (Store.text(record, field).contains(word)) return true;
            }
            return false;
        }
        return true;
    }

    /** The records the request's key field names (one id or a list); refused when one is missing. */
    private List<JsonObject> named(Step s, JsonObject params, String uid) {
        JsonElement key = params.get(s.option("key", "id"));
        List<String> ids = new ArrayList<>();
        if (key != null && key.isJsonArray()) {
            for (JsonElement e : key.getAsJsonArray()) ids.add(e.getAsString());
        } else {
            ids.add(Store.text(params, s.option("key", "id")));
        }
        List<JsonObject> found = new ArrayList<>();
        for (String id : ids) {
            JsonObject record = store.find(s.collection, id);
            if (record == null || (s.has("mine") && !uid.equals(Store.text(record, "uid")))) {
                throw new StandInServer.Refusal("记录不存在或已删除");
            }
            found.add(record);
        }
        return found;
    }

    private JsonObject user(String uid) {
        JsonObject user = store.find("user", uid);
        if (user == null) throw new StandInServer.Refusal("-1", "登录已过期，请重新登录");
        return user;
    }

    /** Stores the request's fields in the record, renamed as the step's as= says; not the key. */
    private static void copy(Step s, JsonObject params, JsonObject record) {
        Map<String, String> names = new LinkedHashMap<>();
        for (String[] as : pairs(s.option("as", ""))) names.put(as[0], as[1]);
        for (Map.Entry<String, JsonElement> e : params.entrySet()) {
            if (e.getKey().equals(s.option("key", "id")) || e.getKey().equals("urls")) continue;
            record.add(names.getOrDefault(e.getKey(), e.getKey()), e.getValue());
        }
    }

    private static void fill(JsonObject record, String fields, JsonObject params, String uid) {
        for (String[] f : pairs(fields)) record.addProperty(f[0], value(f[1], params, uid));
    }

    private static String value(String v, JsonObject params, String uid) {
        if (v.equals("@now")) return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        if (v.equals("@uid")) return uid == null ? "" : uid;
        if (v.startsWith("@")) return Store.text(params, v.substring(1));
        return v;
    }

    /** "a:b,c" as [a, b], [c, c]. */
    private static List<String[]> pairs(String text) {
        List<String[]> out = new ArrayList<>();
        if (text.isEmpty()) return out;
        for (String p : text.split(",")) {
            int colon = p.indexOf(':');
            out.add(colon < 0 ? new String[] {p, p} : new String[] {p.substring(0, colon), p.substring(colon + 1)});
        }
        return out;
    }

    private static int number(JsonObject params, String field, int otherwise) {
        try {
            return Integer.parseInt(Store.text(params, field));
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    private static JsonArray array(List<JsonObject> records) {
        JsonArray out = new JsonArray();
        for (JsonObject r : records) out.add(r.deepCopy());
        return out;
    }

    private static void put(JsonObject reply, String field, JsonElement value) {
        if (field.equals("-")) return;
        if (field.equals(".") && value.isJsonObject()) {
            value.getAsJsonObject().entrySet().forEach(e -> reply.add(e.getKey(), e.getValue()));
        } else {
            reply.add(field, value);
        }
    }
}
