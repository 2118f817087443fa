/* Stand-in for the AMap 3D map's Marker: a marker added to the map. */
package com.amap.api.maps.model;

public final class Marker {

    private final LatLng position;

    public Marker(MarkerOptions options) {
        position = options.getPosition();
    }

    public LatLng getPosition() {
        return position;
    }
}
