/* Stand-in for libpag's PAGComposition: a layer holding layers. */
package org.libpag;

import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

public class PAGComposition extends PAGLayer {

    /** In file order; a later layer lies above an earlier one. */
    final List<PAGLayer> layers = new ArrayList<>();

    PAGComposition() {
        super(0, "", -1, new RectF());
    }

    public PAGLayer[] getLayersByName(String layerName) {
        List<PAGLayer> found = new ArrayList<>();
        for (PAGLayer layer : layers) {
            if (layer.layerName().equals(layerName)) {
                found.add(layer);
            }
        }
        return found.toArray(new PAGLayer[0]);
    }
}
