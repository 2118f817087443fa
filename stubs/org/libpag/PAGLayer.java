/*
 * Stand-in for libpag's PAGLayer (org.libpag), whose served build needs its native library. The
 * stand-in reads no .pag content, so its files have no layers and none of these is ever made.
 */
package org.libpag;

import android.graphics.Matrix;
import android.graphics.RectF;

public class PAGLayer {

    public static final int LayerTypeText = 1;
    public static final int LayerTypeImage = 2;

    private final int layerType;
    private final String layerName;
    private final int editableIndex;
    private final RectF bounds = new RectF();
    private final Matrix matrix = new Matrix();
    private boolean visible = true;

    PAGLayer(int layerType, String layerName, int editableIndex) {
        this.layerType = layerType;
        this.layerName = layerName;
        this.editableIndex = editableIndex;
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

    public RectF getBounds() {
        return new RectF(bounds);
    }

    public Matrix matrix() {
        return new Matrix(matrix);
    }

    public void setMatrix(Matrix matrix) {
        this.matrix.set(matrix);
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
