/*
 * Stand-in for libpag's PAGFile, whose served build needs its native library. In place of .pag
 * content Load reads a plain placeholder, a JSON object:
 *   {"width": 750, "height": 1334, "duration": 1000,
 *    "layers": [{"name": "按钮1.png", "kind": "image", "editableIndex": 0, "bounds": [l, t, r, b]},
 *               {"name": "开心收下", "kind": "text", "editableIndex": 0, "text": "开心收下", "bounds": [...]}]}
 * with the duration in milliseconds and the bounds in the file's width and height. Load gives null
 * when the file cannot be opened or read. The texts and images the app puts in are kept; a text put
 * in replaces the file's own until it is reset with null.
 */
package org.libpag;

import android.app.ActivityThread;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.RectF;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class PAGFile extends PAGComposition {

    public interface LoadListener {
        void onLoad(PAGFile pagFile);
    }

    private static final String ASSETS = "assets://";

    private final String path;
    private int width;
    private int height;
    private long durationMs;
    private int numImages;
    private final TreeMap<Integer, PAGText> fileTexts = new TreeMap<>();
    private final TreeMap<Integer, PAGText> texts = new TreeMap<>();
    private final Map<String, PAGImage> images = new HashMap<>();

    private PAGFile(String path) {
        this.path = path;
    }

    public static PAGFile Load(AssetManager manager, String fileName) {
        try (InputStream in = manager.open(fileName)) {
            return read(ASSETS + fileName, in);
        } catch (IOException | JSONException e) {
            return null;
        }
    }

    public static PAGFile Load(String path) {
        if (path.startsWith(ASSETS)) {
            Context context = ActivityThread.currentApplication();
            return context == null ? null : Load(context.getAssets(), path.substring(ASSETS.length()));
        }
        try (InputStream in = new FileInputStream(path)) {
            return read(path, in);
        } catch (IOException | JSONException e) {
            return null;
        }
    }

    private static PAGFile read(String path, InputStream in) throws IOException, JSONException {
        JSONObject json = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        PAGFile file = new PAGFile(path);
        file.width = json.getInt("width");
        file.height = json.getInt("height");
        file.durationMs = json.getLong("duration");
        JSONArray layers = json.optJSONArray("layers");
        for (int i = 0; layers != null && i < layers.length(); i++) {
            JSONObject layer = layers.getJSONObject(i);
            String name = layer.getString("name");
            int index = layer.optInt("editableIndex", -1);
            JSONArray b = layer.getJSONArray("bounds");
            RectF bounds = new RectF((float) b.getDouble(0), (float) b.getDouble(1),
                    (float) b.getDouble(2), (float) b.getDouble(3));
            if ("text".equals(layer.getString("kind"))) {
                file.layers.add(new PAGTextLayer(name, index, bounds));
                if (index >= 0) {
                    PAGText text = new PAGText();
                    text.text = layer.optString("text");
                    file.fileTexts.put(index, text);
                }
            } else {
                file.layers.add(new PAGLayer(LayerTypeImage, name, index, bounds));
                file.numImages = Math.max(file.numImages, index + 1);
            }
        }
        return file;
    }

    /** Loads as Load(path) does and reports the file (null on failure) to the listener, on this thread. */
    public static void LoadAsync(String path, LoadListener listener) {
        listener.onLoad(Load(path));
    }

    public String path() {
        return path;
    }

    public int width() {
        return width;
    }

    public int height() {
        return height;
    }

    /** In microseconds, as libpag gives it. */
    public long duration() {
        return durationMs * 1000;
    }

    public int numTexts() {
        int last = fileTexts.isEmpty() ? -1 : fileTexts.lastKey();
        return Math.max(last, texts.isEmpty() ? -1 : texts.lastKey()) + 1;
    }

    public int numImages() {
        return numImages;
    }

    /** A copy of the text at this index (the one put in, else the file's own), or null. */
    public PAGText getTextData(int index) {
        PAGText text = texts.getOrDefault(index, fileTexts.get(index));
        return text == null ? null : text.copy();
    }

    public void replaceText(int editableTextIndex, PAGText textData) {
        if (textData == null) {
            texts.remove(editableTextIndex);
        } else {
            texts.put(editableTextIndex, textData.copy());
        }
    }

    public void replaceImageByName(String layerName, PAGImage image) {
        if (image == null) {
            images.remove(layerName);
        } else {
            images.put(layerName, image);
        }
    }

    public PAGLayer[] getLayersByEditableIndex(int editableIndex, int layerType) {
        List<PAGLayer> found = new ArrayList<>();
        for (PAGLayer layer : layers) {
            if (layer.editableIndex() == editableIndex && layer.layerType() == layerType) {
                found.add(layer);
            }
        }
        return found.toArray(new PAGLayer[0]);
    }
}
