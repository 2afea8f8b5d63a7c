/*
 * Fills the about text with the app's label and version name from PackageManager. Each resume logs
 * an analytics screen view. Up goes back to MainActivity with CLEAR_TOP, which closes the screens
 * above it.
 */
package com.selmeto.mainpart;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.view.MenuItem;
import android.widget.TextView;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

/**
 * Shows the app's name and version, read from the package info.
 */
public class AboutActivity extends ActionBarActivity {
	private Tracker mtracker;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about_screen);
		ActionBar actionBar = getSupportActionBar();
		actionBar.show();
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setTitle("About");
		actionBar.setIcon(R.drawable.my_icon);
		actionBar.setElevation(0);
		// The cast assumes the application object is GoogleAnalyticNFC; onResume sends with this
		// tracker, so it has to be set here first.
		mtracker = ((GoogleAnalyticNFC) getApplication()).getDefaultTracker();
		TextView text = (TextView) findViewById(R.id.about_text);
		PackageManager pm = getPackageManager();
		try {
			PackageInfo info = pm.getPackageInfo(getPackageName(), 0);
			text.setText(info.applicationInfo.loadLabel(pm) + "\nVersion " + info.versionName);
		} catch (PackageManager.NameNotFoundException e) {
			// If the lookup of the app's own package fails, only the label is shown, read from
			// getApplicationInfo since there is no PackageInfo.
			text.setText(getApplicationInfo().loadLabel(pm));
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		mtracker.setScreenName("About Activity");
		mtracker.send(new HitBuilders.ScreenViewBuilder().build());
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			Intent inttent_cancel = new Intent(AboutActivity.this, MainActivity.class);
			inttent_cancel.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(inttent_cancel);
		}
		// Every item counts as handled, so items other than Up do nothing.
		return true;
	}
}
