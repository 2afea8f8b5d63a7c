// Stand-in for the Google Play services class com.google.android.gms.maps.MapFragment,
// used because no registry serves it. Its view is a plain empty View. A touch that ends
// (ACTION_UP) at a point of the view, or performClick() (taken as a tap at the view's
// centre), calls the map's OnMapClickListener with the LatLng the map's Projection gives
// for that point.
package com.google.android.gms.maps;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

public class MapFragment extends Fragment {
    private final GoogleMap map = new GoogleMap(this);

    public MapFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = new View(inflater.getContext());
        view.setClickable(true);
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    map.tapAt(Math.round(event.getX()), Math.round(event.getY()));
                }
                return true;
            }
        });
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                map.tapAt(v.getWidth() / 2, v.getHeight() / 2);
            }
        });
        return view;
    }

    /** This fragment's map; never null. */
    public GoogleMap getMap() {
        return map;
    }
}
