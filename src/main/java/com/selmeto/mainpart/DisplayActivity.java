/*
 * Shows a fixed list of five display-related options and opens a matching settings screen when one
 * is tapped. The static arrays task, task_brief and image feed the list adapter, and the tapped
 * position selects the screen in the click handler's switch. The activity also loads a banner ad
 * and pauses, resumes and destroys it with the lifecycle. Each resume sends an analytics screen
 * view through the application's shared tracker.
 */
package com.selmeto.mainpart;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.selmeto.adpter.Taskadpter_new;

public class DisplayActivity extends ActionBarActivity {
	/**
	 * task, task_brief and image are parallel arrays; an entry's index is its list position and
	 * must match the case number in onItemClick.
	 */
	public static String[] task = new String[] { "Brightness mode","Brightness","Display sleep", "Auto-rotate",
			"Notification light" };
	public static String[] task_brief = { "Automatic/Manual/Toggle", "Set brightness", "Set display sleep timeout",
			"Enable/Disable/Toggle", "Enable/Disable/Toggle",
			
		

	};
	/**
	 * Drawable IDs in the same order as task, one per row.
	 */
	public static Integer[] image = { R.drawable.display_brightness_mode,R.drawable.display_brightness,R.drawable.display_brightness_sleep,
			R.drawable.display_rotate, R.drawable.display_notification,
			
	
	};

	ListView listview;
	ActionBar actionBar;
	String Tag = "taskwriteActivity";
	private AdView mAdView;
	private Tracker mtracker;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.i(Tag, "oncreate inside displayactivity");
		
		Log.i(Tag, "after requesting write permission in display activity");
		setContentView(R.layout.task_list);
		listview = (ListView) findViewById(R.id.list);
		// actionbar listview
		actionBar = getSupportActionBar();// action bar
		actionBar.show();
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setElevation(0);
		actionBar.setTitle("Display");
		// Assumes the application class is GoogleAnalyticNFC; getDefaultTracker creates the
		// tracker on its first call and returns that same one afterwards.
		GoogleAnalyticNFC application = (GoogleAnalyticNFC)getApplication();
		mtracker = application.getDefaultTracker();
		getSupportActionBar().setIcon(R.drawable.my_icon);
		Taskadpter_new adpt = new Taskadpter_new(this, task, task_brief, image);
		listview.setAdapter(adpt);
		adpt.notifyDataSetChanged();

		// Listview to navigate each activity

		listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Log.i("position value display",""+position);
				// Positions 0 to 4 each open one screen; there is no default case, so any other
				// position does nothing.
				switch (position) {
				case 0:
					// setting intent for brightness ie, Dbrightmode.java
					Intent int0 = new Intent(DisplayActivity.this,
							Dbrightmode.class);
					int0.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(int0);
					break;
				case 1:
					// setting intent for Dbright.java
				Intent int1 = new Intent(DisplayActivity.this,Dbright.class);
				int1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(int1);
				break;
				case 2:
					// setting intent for Displaysleep
					Intent int2 = new Intent(DisplayActivity.this,
							DsleepActivity.class);
					int2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(int2);
					break;
				case 3:
					Intent int3 = new Intent(DisplayActivity.this,
							Dautototate.class);
					int3.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(int3);
					break;
					
				case 4:
					Intent int4 = new Intent(DisplayActivity.this,
							Dnotification.class);
					int4.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(int4);
					break;
					
				

				}
			}
		});
//advertisement code
		
		mAdView = (AdView) findViewById(R.id.adView);
		// A default request with no extra targeting is built.
		AdRequest adRequest = new AdRequest.Builder().build();

		// Start loading the ad in the background.

		mAdView.setAdListener(new AdListener() {

			@Override
			public void onAdLoaded() {
			}

			@Override
			public void onAdClosed() {
			}

			@Override
			public void onAdFailedToLoad(int errorCode) {
			}

			@Override
			public void onAdLeftApplication() {

			}

			@Override
			public void onAdOpened() {
				super.onAdOpened();
			}

		});
		mAdView.loadAd(adRequest);

	}

	
	@Override
	protected void onResume() {
		// Resume the AdView.

		super.onResume();
		// Resumes the ad after super.onResume.
		if (mAdView != null) {
			mAdView.resume();
		}
	
		Log.i(Tag, "onResume method");
		// A screen view is sent on every resume, so coming back from a sub-screen counts as
		// another view.
		mtracker.setScreenName("DisplayActivity");
		mtracker.send(new HitBuilders.ScreenViewBuilder().build());
	}

	@Override
	protected void onStart() {
		super.onStart();

		Log.i(Tag, "onStart method");

	}

	@Override
	protected void onPause() {
		// The ad is paused before super.onPause.
		if (mAdView != null) {
			mAdView.pause();
		}
		super.onPause();
		Log.i(Tag, "onPause method");

	}

	@Override
	public void onDestroy() {
		if (mAdView != null) {
			mAdView.destroy();
		}
		super.onDestroy();
	}

	@Override
	protected void onStop() {
		super.onStop();
		Log.i(Tag, "onstop method");

	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		// Only the up button is handled; it closes this screen, and true is returned for every
		// item either way.
		case android.R.id.home:
			// app icon in action bar clicked; close this screen
			finish();
			
		}

		return true;
	}
}
