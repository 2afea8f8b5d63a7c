/*
 * Queries every activity that answers ACTION_MAIN with CATEGORY_LAUNCHER, sorts them by display
 * label, and rebuilds AppActivity's shared act_list from them. That same list is handed to the
 * adapter, so rows and list entries share one index. A tap reads the package name at the tapped
 * position and returns it to AppActivity with CLEAR_TOP; Up returns with no extra. Each resume
 * logs a screen view.
 */
package com.selmeto.mainpart;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.selmeto.adpter.Adpter_package;
import com.selmeto.adpter.PInfo;

import java.util.Collections;
import java.util.List;

/**
 * App picker: lists the installed apps that have a launcher entry; a tap returns the app's package
 * to AppActivity in the key_text_packge extra.
 */
public class AppshowActivity extends ActionBarActivity {
	ListView listView;
	ActionBar actionBar;
	private Tracker mtracker;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.task_list);
		listView = (ListView) findViewById(R.id.list);
		actionBar = getSupportActionBar();
		actionBar.show();
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		actionBar.setTitle("Choose an app");
		getSupportActionBar().setIcon(R.drawable.my_icon);
		getSupportActionBar().setElevation(0);
		GoogleAnalyticNFC application = (GoogleAnalyticNFC) getApplication();
		mtracker = application.getDefaultTracker();

		PackageManager pm = getPackageManager();
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
		// One entry per launcher activity, so a package with two launcher activities is listed
		// twice.
		List<ResolveInfo> apps = pm.queryIntentActivities(launcher, 0);
		Collections.sort(apps, new ResolveInfo.DisplayNameComparator(pm));
		// act_list is cleared first so reopening the picker does not append a second copy; the
		// click handler relies on row position matching list index.
		AppActivity.act_list.clear();
		for (ResolveInfo app : apps) {
			AppActivity.act_list.add(new PInfo(app.loadLabel(pm).toString(), app.activityInfo.packageName,
					app.loadIcon(pm)));
		}
		listView.setAdapter(new Adpter_package(this, AppActivity.act_list));
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent intent = new Intent(AppshowActivity.this, AppActivity.class);
				intent.putExtra("key_text_packge", AppActivity.act_list.get(position).getPname());
				// CLEAR_TOP closes the screens above an AppActivity already in the stack, this
				// picker included.
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
		mtracker.setScreenName("AppshowActivity");
		mtracker.send(new HitBuilders.ScreenViewBuilder().build());
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			Intent intent = new Intent(AppshowActivity.this, AppActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
		}
		// True for every item, so no item reaches the superclass handler.
		return true;
	}
}
