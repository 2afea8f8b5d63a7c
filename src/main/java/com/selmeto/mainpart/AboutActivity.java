package com.selmeto.mainpart;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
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
		getSupportActionBar().setTitle("About");
		mtracker = ((GoogleAnalyticNFC) getApplication()).getDefaultTracker();
		TextView text = (TextView) findViewById(R.id.about_text);
		PackageManager pm = getPackageManager();
		try {
			PackageInfo info = pm.getPackageInfo(getPackageName(), 0);
			text.setText(info.applicationInfo.loadLabel(pm) + "\nVersion " + info.versionName);
		} catch (PackageManager.NameNotFoundException e) {
			text.setText(getApplicationInfo().loadLabel(pm));
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		mtracker.setScreenName("About Activity");
		mtracker.send(new HitBuilders.ScreenViewBuilder().build());
	}
}
