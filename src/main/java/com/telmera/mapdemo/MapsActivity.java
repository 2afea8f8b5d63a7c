package com.telmera.mapdemo;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.support.v4.app.ActivityCompat;
import android.util.Log;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.selmeto.mainpart.R;
import com.selmeto.mainpart.UtilsClass;

/**
 * Map picker: a tap drops a draggable marker and records its coordinates, and the use-coordinates
 * view sends them back to Locationactivity.
 */
public class MapsActivity extends Activity implements GoogleMap.OnMapLongClickListener, GoogleMap.OnMapClickListener, GoogleMap.OnMarkerDragListener, GoogleMap.OnMarkerClickListener {
    public static final String TAG = MapsActivity.class.getSimpleName();

    private GoogleMap map;
    private static LatLng toPosition = null;
    Double lat, lng;
    EditText et_lat, et_lng;
    LinearLayout ln_usecordi;
    UtilsClass utilityclass;
    /**
     * Built when the instance is created, from Locationactivity's statics, so the marker shows the
     * point stored before this activity started. The constructor takes longitude first.
     */
    Data[] data = {
            new Data(Locationactivity.longitude, Locationactivity.latitude, "Example Corp", "software simple life")
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Log.d(TAG, "MapsActivity.onCreate()");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map);
        ln_usecordi = (LinearLayout) findViewById(R.id.linearLayout1);
        et_lat = (EditText) findViewById(R.id.ed_lati);
        et_lng = (EditText) findViewById(R.id.ed_long);
        // Build the map.
        map = ((MapFragment) getFragmentManager().findFragmentById(R.id.map)).getMap();

        // With no map, no listeners are set, so taps and the use-coordinates view do nothing.
        if (map == null) {
            Log.d(TAG, "Map Fragment Not Found or no Map in it!!");

        } else {
            map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
            map.setOnMarkerDragListener(this);
            map.setOnMapLongClickListener(this);
            map.setOnMapClickListener(this);

            for (Data d : data) {
                LatLng location = new LatLng(d.lat, d.lng);
                map.addMarker(new MarkerOptions()
                        .position(location)
                        .title(d.title)
                        .snippet(d.snippet));
            }

        map.setIndoorEnabled(true);
        // My location is shown only when one of the two location permissions is held; picking a
        // point needs neither.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED

                || ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

            map.setMyLocationEnabled(true);
        }
            // Zoom applies at once, then the camera pans to the data marker over 1750 ms.
            map.moveCamera(CameraUpdateFactory.zoomTo(14));
            map.animateCamera(CameraUpdateFactory.newLatLng(new LatLng(data[0].lat, data[0].lng)), 1750, null);

            ln_usecordi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // onMapClick and onMarkerDragEnd set lat and lng together, so both are
                    // null until the first tap.
                    if (lat == null && lng == null) {
                        Toast.makeText(getApplicationContext(), "Please select location", Toast.LENGTH_SHORT).show();
                    } else {
                        Locationactivity.latitude = lat;
                        Locationactivity.longitude = lng;

                        Intent intent_locat = new Intent(MapsActivity.this, Locationactivity.class);
                        intent_locat.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent_locat);
                    }
                }
            });


        }

    }


    /**
     * Listens for marker drags between the start drag event and end drag
     * event. This is called repeatedly as the marker is being dragged
     */
    @Override
    public void onMarkerDrag(Marker arg0) {

    }

    /**
     * Listens for the final position of the marker after it has been dragged.
     * This is called once when the marker drag is completed.
     */
    @Override
    public void onMarkerDragEnd(Marker arg0) {
        // The dragged point replaces the tapped one in the fields and in what is sent back.
        // Tap-added markers have no title, so the text reads "Marker null" followed by the
        // position.
        toPosition = arg0.getPosition();
        lat = toPosition.latitude;
        lng = toPosition.longitude;
        et_lat.setText("Lat:" + lat);
        et_lng.setText("lng" + lng);
        Toast.makeText(getApplicationContext(), "Marker " + arg0.getTitle() + toPosition, Toast.LENGTH_LONG).show();
    }

    /**
     * Listens for a marker being dragged. This is called only once when a
     * particular marker starts to be dragged
     */
    @Override
    public void onMarkerDragStart(Marker arg0) {


    }

    /**
     * Listens for single taps on the map view
     */
    @Override
    public void onMapClick(LatLng arg0) {
        // This will remove all markers on the view
        map.clear();
        // Re-add the map.
        map = ((MapFragment) getFragmentManager().findFragmentById(R.id.map)).getMap();

        // Add a new marker at the new position.
        map.addMarker(new MarkerOptions().position(arg0).draggable(true));

        // The fields show labelled text, not bare numbers: a tap at 28.5, 77.2 shows "Lat:28.5"
        // and "lng77.2".
        String lat_s = "Lat:";
        String lng_s = "lng";
        lat = arg0.latitude;
        lng = arg0.longitude;
        String lat_double = Double.toString(lat);
        String lng_doublr = Double.toString(lng);
        lat_s = lat_s.concat(lat_double);
        lng_s = lng_s.concat(lng_doublr);
        et_lat.setText(lat_s);
        et_lng.setText(lng_s);

    }

    /**
     * Listens for long presses on the map view
     */
    @Override
    public void onMapLongClick(LatLng arg0) {
    }


    public void animateMarker(final Marker marker, final LatLng toPosition, final boolean hideMarker) {
        final Handler handler = new Handler();
        final long start = SystemClock.uptimeMillis();
        // The start point goes through a screen-pixel round trip, so it can differ slightly from
        // the marker's exact position.
        Projection proj = map.getProjection();
        Point startPoint = proj.toScreenLocation(marker.getPosition());
        final LatLng startLatLng = proj.fromScreenLocation(startPoint);
        final long duration = 500;

        final Interpolator interpolator = new LinearInterpolator();

        handler.post(new Runnable() {
            @Override
            public void run() {
                long elapsed = SystemClock.uptimeMillis() - start;
                // Linear progress over 500 ms: at 250 ms t is 0.5 and the marker sits midway.
                // Frames repeat every 16 ms until t reaches 1.
                float t = interpolator.getInterpolation((float) elapsed
                        / duration);
                double lng = t * toPosition.longitude + (1 - t)
                        * startLatLng.longitude;
                double lat = t * toPosition.latitude + (1 - t)
                        * startLatLng.latitude;
                marker.setPosition(new LatLng(lat, lng));

                if (t < 1.0) {
                    // Post again 16ms later.
                    handler.postDelayed(this, 16);
                } else {
                    if (hideMarker) {
                        marker.setVisible(false);
                    } else {
                        marker.setVisible(true);
                    }
                }
            }
        });
    }

    @Override
    public boolean onMarkerClick(Marker arg0) {
        Log.i("onmarkcall", "onmarkcall");
        Toast.makeText(getApplicationContext(), "Marker Clicked: " + arg0.getTitle(), Toast.LENGTH_LONG).show();

        // Returning false lets the map's default marker-click handling run after the toast.
        return false;
    }

    class Data {
        String title;
        String snippet;
        Double lat, lng;

        /**
         * Parameter order is longitude, then latitude.
         */
        public Data(Double lng, Double lat, String title, String snippet) {
            this.lat = lat;
            this.lng = lng;
            this.title = title;
            this.snippet = snippet;
        }
    }
}
