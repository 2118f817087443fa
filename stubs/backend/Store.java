/*
 * Part of the stand-in for the app's own server: its store. Records (JSON objects) in named
 * collections, in memory, loaded from seed files (<collection>.json, each a JSON array of records).
 * Every record has a string id; a record without one gets the next free number.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Stream;

final class Store {

    private final Map<String, List<JsonObject>> collections = new ConcurrentHashMap<>();
    private long lastId;

    /** Adds the records of every <collection>.json in dir. */
    synchronized void load(Path dir) throws IOException {
        if (!Files.isDirectory(dir)) return;
        try (Stream<Path> files = Files.list(dir)) {
            for (Path file : (Iterable<Path>) files.sorted()::iterator) {
                String name = file.getFileName().toString();
                if (!name.endsWith(".json")) continue;
                JsonArray records = JsonParser.parseString(Files.readString(file, StandardCharsets.UTF_8)).getAsJsonArray();
                for (JsonElement record : records) insert(name.substring(0, name.length() - 5), record.getAsJsonObject());
            }
        }
    }

    /** The records of a collection, in the order they were added (a live list: lock the store). */
    synchronized List<JsonObject> all(String collection) {
        return collections.computeIfAbsent(collection, c -> new ArrayList<>());
    }

    synchronized JsonObject find(String collection, String id) {
        for (JsonObject record : all(collection)) {
            if (id != null && id.equals(text(record, "id"))) return record;
        }
        return null;
    }

    /** Adds the record, giving it a new id when it has none. */
    synchronized JsonObject insert(String collection, JsonObject record) {
        String id = text(record, "id");
        if (id.isEmpty()) {
            record.addProperty("id", String.valueOf(++lastId));
        } else if (id.matches("\\d{1,15}")) {
            lastId = Math.max(lastId, Long.parseLong(id));
        }
        all(collection).add(record);
        return record;
    }

    synchronized boolean delete(String collection, String id) {
        return all(collection).removeIf(r -> id.equals(text(r, "id")));
    }

    /** A field's value as text: "" when missing or null, the JSON text when not a plain value. */
    static String text(JsonObject record, String field) {
        JsonElement e = record == null ? null : record.get(field);
        if (e == null || e.isJsonNull()) return "";
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }
}
