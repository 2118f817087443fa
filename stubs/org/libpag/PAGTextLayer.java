/* Stand-in for libpag's PAGTextLayer: a text layer of a placeholder file (see PAGLayer). */
package org.libpag;

import android.graphics.RectF;

public class PAGTextLayer extends PAGLayer {

    private String text;

    PAGTextLayer(String layerName, int editableIndex, RectF bounds) {
        super(LayerTypeText, layerName, editableIndex, bounds);
    }

    public void setText(String text) {
        this.text = text;
    }
}
