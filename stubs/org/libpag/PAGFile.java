/*
 * Stand-in for libpag's PAGFile, whose served build needs its native library. Load gives a file for
 * any asset or path that can be opened (null otherwise) but reads none of its content: it has no
 * layers, and its texts and images are the ones the app has put in by index or name.
 */
package org.libpag;

import android.app.ActivityThread;
import android.content.Context;
import android.content.res.AssetManager;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

public class PAGFile extends PAGComposition {

    public interface LoadListener {
        void onLoad(PAGFile pagFile);
    }

    private static final String ASSETS = "assets://";

    private final String path;
    private final TreeMap<Integer, PAGText> texts = new TreeMap<>();
    private final Map<String, PAGImage> images = new HashMap<>();

    private PAGFile(String path) {
        this.path = path;
    }

    public static PAGFile Load(AssetManager manager, String fileName) {
        try (InputStream ignored = manager.open(fileName)) {
            return new PAGFile(ASSETS + fileName);
        } catch (IOException e) {
            return null;
        }
    }

    public static PAGFile Load(String path) {
        if (path.startsWith(ASSETS)) {
            Context context = ActivityThread.currentApplication();
            return context == null ? null : Load(context.getAssets(), path.substring(ASSETS.length()));
        }
        return new File(path).isFile() ? new PAGFile(path) : null;
    }

    /** Loads as Load(path) does and reports the file (null on failure) to the listener, on this thread. */
    public static void LoadAsync(String path, LoadListener listener) {
        listener.onLoad(Load(path));
    }

    public String path() {
        return path;
    }

    public int numTexts() {
        return texts.isEmpty() ? 0 : texts.lastKey() + 1;
    }

    public int numImages() {
        return images.size();
    }

    /** A copy of the text put in at this index, or null. */
    public PAGText getTextData(int index) {
        PAGText text = texts.get(index);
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

    /** Empty: no layers are read from the file. */
    public PAGLayer[] getLayersByEditableIndex(int editableIndex, int layerType) {
        return new PAGLayer[0];
    }
}
