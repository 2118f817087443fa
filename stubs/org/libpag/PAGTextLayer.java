/* Stand-in for libpag's PAGTextLayer: a text layer (never made by the stand-in; see PAGLayer). */
package org.libpag;

public class PAGTextLayer extends PAGLayer {

    private String text;

    PAGTextLayer(String layerName, int editableIndex) {
        super(LayerTypeText, layerName, editableIndex);
    }

    public void setText(String text) {
        this.text = text;
    }
}
