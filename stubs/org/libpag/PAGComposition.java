/* Stand-in for libpag's PAGComposition: a layer holding layers; the stand-in's hold none. */
package org.libpag;

public class PAGComposition extends PAGLayer {

    PAGComposition() {
        super(0, "", -1);
    }

    /** Empty: no layers are read from the file. */
    public PAGLayer[] getLayersByName(String layerName) {
        return new PAGLayer[0];
    }
}
