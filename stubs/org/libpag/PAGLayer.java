/*
 * Stand-in for libpag's PAGLayer (org.libpag), whose served build needs its native library: a layer
 * of a placeholder file (see PAGFile) with its type, name, editable index and bounds.
 */
package org.libpag;

import android.graphics.Matrix;
import android.graphics.RectF;

public class PAGLayer {

    public static final int LayerTypeText = 3;
    public static final int LayerTypeImage = 5;

    private final int layerType;
    private final String layerName;
    private final int editableIndex;
    private final RectF bounds;
    private final Matrix matrix = new Matrix();
    private boolean visible = true;

    PAGLayer(int layerType, String layerName, int editableIndex, RectF bounds) {
        this.layerType = layerType;
        this.layerName = layerName;
        this.editableIndex = editableIndex;
        this.bounds = new RectF(bounds);
    }

    public int layerType() {
        return layerType;
    }

    public String layerName() {
        return layerName;
    }

    public int editableIndex() {
        return editableIndex;
    }

    /** In the file's coordinates, before the layer's matrix. */
    public RectF getBounds() {
        return new RectF(bounds);
    }

    public Matrix matrix() {
        return new Matrix(matrix);
    }

    public void setMatrix(Matrix matrix) {
        this.matrix.set(matrix);
    }

    public boolean visible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
