/*
 * Lets the user enter a latitude and longitude, prefilled from the static latitude and longitude
 * fields that getLocation and MapsActivity both write. The location button first tries a device
 * fix and then opens MapsActivity, whose marker initializer reads those statics, so the map opens
 * on the fresh fix. OK turns the two fields into a "geo:" string, appends one record to the static
 * lists of Tab2Activity and goes there. Cancel and the home button return to MainActivity. The
 * banner ad follows the activity lifecycle, and each resume sends an analytics screen view.
 */
package com.telmera.mapdemo;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.selmeto.mainpart.GoogleAnalyticNFC;
import com.selmeto.mainpart.MainActivity;
import com.selmeto.mainpart.R;
import com.selmeto.mainpart.Tab2Activity;
import com.selmeto.mainpart.UtilsClass;

public class Locationactivity extends ActionBarActivity {
	ActionBar actionBar;
	Button ln_ok, ln_cancel, bt_location;
	UtilsClass utilityclass;
	/**
	 * Set from the trimmed field text at every OK press, even when that press is rejected as
	 * empty; "" until the first press.
	 */
	public static String s_latitude = "", s_longitude = "";
	EditText et_latitude, et_longitude;
	private AdView mAdView;
	GPSTracker gps;
	/**
	 * Start values for the form; MapsActivity reads them for its marker and writes a picked point
	 * back into them.
	 */
	static double latitude = 28.6451015;
	static double longitude = 77.335788533;

	/**
	 * Request code 0 tags the location permission request.
	 */
	private static final int REQUEST_Location = 0;
	private Tracker mtracker;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.locationview);

		ln_ok = (Button) findViewById(R.id.ok);
		ln_cancel = (Button) findViewById(R.id.cancel);
		bt_location = (Button) findViewById(R.id.getlocation);
		et_latitude = (EditText) findViewById(R.id.lati);
		et_longitude = (EditText) findViewById(R.id.longi);
		GoogleAnalyticNFC application = (GoogleAnalyticNFC) getApplication();
		mtracker = application.getDefaultTracker();
		// The statics are read only here, so a later change to latitude or longitude shows only in
		// a newly created instance of this screen.
		String s_lat = Double.toString(latitude);
		String s_lng = Double.toString(longitude);
		et_latitude.setText(s_lat);
		et_longitude.setText(s_lng);
		getSupportActionBar().setElevation(0);

		actionBar = getSupportActionBar();
		actionBar.show();
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		actionBar.setTitle("Add a record");
		getSupportActionBar().setIcon(R.drawable.my_icon);
		utilityclass = new UtilsClass(this);
		// The permission request is asynchronous; onCreate keeps building the screen without
		// waiting for the user's answer.
		if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
			requestCameraPermission();
		}
		bt_location.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Runs before MapsActivity starts so that its marker uses the new values, which
				// are 0,0 when no location is available.
				getLocation();
				Intent intmap = new Intent(Locationactivity.this, MapsActivity.class);
				intmap.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intmap);
			}

		});
		ln_ok.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				s_latitude = et_latitude.getText().toString().trim();
				s_longitude = et_longitude.getText().toString().trim();
				// Rejects the entry when either field is blank.
				if (s_latitude.equalsIgnoreCase("") || s_longitude.equalsIgnoreCase("")) {
					utilityclass.showToast("Your Field is empty");
				} else {
					Intent intent1 = new Intent(Locationactivity.this, Tab2Activity.class);
					// Field text is not checked as numeric; for example "28.6" and "77.3" give
					// "geo:28.6,77.3".
					String geoUri = "geo:" + s_latitude + "," + s_longitude;
					Log.i("MailActivity", "debuglog" + geoUri);
					// The three lists are appended in step, one entry each, so one index describes
					// one record; pressing OK twice adds two records.
					Tab2Activity.locationstring = geoUri;
					Tab2Activity.list_add.add(geoUri);
					Tab2Activity.list_add_image.add(R.drawable.location);
					Tab2Activity.list_add_type.add("location");
					intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(intent1);

				}
			}
		});
		ln_cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent inttent_cancel = new Intent(Locationactivity.this, MainActivity.class);
				inttent_cancel.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(inttent_cancel);
			}
		});
		// Every listener callback is empty apart from onAdOpened, which only calls super; the
		// listener is attached before loadAd.
		mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.setAdListener(new AdListener() {
			@Override
			public void onAdLeftApplication() {
			}

			@Override
			public void onAdFailedToLoad(int errorCode) {

			}

			@Override
			public void onAdClosed() {

			}

			@Override
			public void onAdOpened() {
				super.onAdOpened();

			}

			@Override
			public void onAdLoaded() {

			}
		});
		mAdView.loadAd(adRequest);

	}

	@Override
	protected void onResume() {
		// Runs on every return to the foreground, so one screen-view hit is sent per resume, not
		// once per creation.
		super.onResume();
		if (mAdView != null) {
			mAdView.resume();
		}
		mtracker.setScreenName("LocationActivity");
		mtracker.send(new HitBuilders.ScreenViewBuilder().build());
	}

	@Override
	protected void onPause() {
		// The ad is paused before super.onPause, and in onDestroy it is destroyed before
		// super.onDestroy.
		if (mAdView != null) {
			mAdView.pause();
		}
		super.onPause();
	}

	@Override
	public void onDestroy() {
		if (mAdView != null) {
			mAdView.destroy();
		}
		super.onDestroy();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Home acts the same as Cancel; the method returns true for every item, so other items are
		// reported as handled with no action taken.
		switch (item.getItemId()) {
			case android.R.id.home:
				Intent inttent_cancel = new Intent(Locationactivity.this, MainActivity.class);
				inttent_cancel.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(inttent_cancel);
				break;

		}

		return true;
	}

	/**
	 * Requests ACCESS_COARSE_LOCATION with code REQUEST_Location whether or not a rationale is
	 * suggested; no rationale is ever shown.
	 */
	private void requestCameraPermission() {
		final String[] permissions = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION};

		if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_COARSE_LOCATION)) {
			ActivityCompat.requestPermissions(this, permissions, REQUEST_Location);
			return;
		}

		ActivityCompat.requestPermissions(this, permissions, REQUEST_Location);

	}

	/**
	 * Creates a new GPSTracker on each call; when it can give a location, the fix overwrites both
	 * statics, otherwise both are reset to 0.
	 */
	void getLocation() {
		double lat;
		double lng;
		gps = new GPSTracker(this);
		if (gps.canGetLocation()) {
			lat = gps.getLatitude();
			lng = gps.getLongitude();
			latitude = lat;
			longitude = lng;

			Log.i("MainActivity", "lati:" + lat);
			Log.i("MainActivity", "longi:" + lng);

		} else {
			latitude = 0;
			longitude = 0;
		}

	}
}
