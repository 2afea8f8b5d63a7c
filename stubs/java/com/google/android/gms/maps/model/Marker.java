// Stand-in for the Google Play services class com.google.android.gms.maps.model.Marker,
// used because no registry serves it. A marker on the stand-in GoogleMap; it draws nothing.
package com.google.android.gms.maps.model;

public final class Marker {
    private LatLng position;
    private final String title;

    /** Made by GoogleMap.addMarker. */
    public Marker(MarkerOptions options) {
        this.position = options.getPosition();
        this.title = options.getTitle();
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public String getTitle() {
        return title;
    }

    public void setVisible(boolean visible) {
    }
}
