/*
 * Shows the pro_screen layout. Its get_pro button opens the Pro app's store page through an
 * ACTION_VIEW intent. Each resume logs a screen view, and Up returns to MainActivity with
 * CLEAR_TOP.
 */
package com.selmeto.mainpart;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.view.MenuItem;
import android.view.View;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

/**
 * Tells the user the chosen feature is in the Pro version; its button opens the Pro app's store
 * page. Nothing here unlocks a feature.
 */
public class Pro_Activity extends ActionBarActivity {
	private Tracker mtracker;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pro_screen);
		ActionBar actionBar = getSupportActionBar();
		actionBar.show();
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setTitle("Pro version");
		actionBar.setIcon(R.drawable.my_icon);
		actionBar.setElevation(0);
		// The tracker is fetched here because onResume, which follows onCreate, sends with it.
		mtracker = ((GoogleAnalyticNFC) getApplication()).getDefaultTracker();
		findViewById(R.id.get_pro).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// ACTION_VIEW leaves the choice of app that opens the page to the system.
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.selmeto_pro.mainpart&hl=en"));
				startActivity(i);
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
		mtracker.setScreenName("Pro Activity");
		mtracker.send(new HitBuilders.ScreenViewBuilder().build());
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			Intent inttent_cancel = new Intent(Pro_Activity.this, MainActivity.class);
			inttent_cancel.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(inttent_cancel);
		}
		// True for every item, so no item reaches the superclass handler.
		return true;
	}
}
