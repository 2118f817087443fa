/* Stand-in for the AMap 3D map's BitmapDescriptor: a marker icon, which the stand-in does not draw. */
package com.amap.api.maps.model;

public final class BitmapDescriptor {

    BitmapDescriptor() {
    }
}
