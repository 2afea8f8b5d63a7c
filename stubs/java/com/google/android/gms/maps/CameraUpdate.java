// Stand-in for the Google Play services class com.google.android.gms.maps.CameraUpdate,
// used because no registry serves it. A new camera target and/or zoom; null means unchanged.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdate {
    final LatLng target;
    final Float zoom;

    CameraUpdate(LatLng target, Float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
