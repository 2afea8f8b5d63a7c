// Stand-in for the Google Play services class com.google.android.gms.maps.Projection,
// used because no registry serves it. A simple linear mapping, fixed when the projection is
// taken: the centre of the map view is the camera target and one pixel spans
// 360 / (256 * 2^zoom) degrees in both directions (y grows southwards).
package com.google.android.gms.maps;

import android.graphics.Point;

import com.google.android.gms.maps.model.LatLng;

public final class Projection {
    private final LatLng target;
    private final double degreesPerPixel;
    private final double centreX;
    private final double centreY;

    Projection(LatLng target, float zoom, int width, int height) {
        this.target = target;
        this.degreesPerPixel = 360.0 / (256.0 * Math.pow(2.0, zoom));
        this.centreX = width / 2.0;
        this.centreY = height / 2.0;
    }

    public LatLng fromScreenLocation(Point point) {
        double lat = target.latitude - (point.y - centreY) * degreesPerPixel;
        double lng = target.longitude + (point.x - centreX) * degreesPerPixel;
        lat = Math.max(-90.0, Math.min(90.0, lat));
        return new LatLng(lat, wrap(lng));
    }

    public Point toScreenLocation(LatLng location) {
        double dLng = location.longitude - target.longitude;
        dLng = wrap(dLng);
        double x = centreX + dLng / degreesPerPixel;
        double y = centreY - (location.latitude - target.latitude) / degreesPerPixel;
        return new Point((int) Math.round(x), (int) Math.round(y));
    }

    /** Brings a longitude (difference) into [-180, 180), leaving one already there untouched. */
    private static double wrap(double lng) {
        if (lng >= -180.0 && lng < 180.0) {
            return lng;
        }
        return ((lng + 180.0) % 360.0 + 360.0) % 360.0 - 180.0;
    }
}
