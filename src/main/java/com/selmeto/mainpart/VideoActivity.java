/*
 * Lists three video sites and opens a separate activity for the one tapped, reporting each visit
 * to Google Analytics. onCreate builds the list from three parallel static arrays and gets the
 * tracker from the application object. onResume, which the lifecycle runs after onCreate, sends a
 * screen view each time the screen comes to the foreground. The up button returns to MainActivity.
 */
package com.selmeto.mainpart;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.selmeto.adpter.Adpter_social;

/*list of video sites */
public class VideoActivity extends ActionBarActivity {
	String Tag = "SocialActivity";
	ListView list_s;
	ActionBar actionbar;
	private Tracker mtracker;

	/**
	 * Name, URL and icon entries line up by index across these three arrays, and click positions 0
	 * to 2 follow the same order.
	 */
	public static String[] socialtask = { "Youtube", "Vimeo", "Dailmotion" };

	public static Integer[] socail_image = { R.drawable.youtube, R.drawable.vimeo, R.drawable.dailymotion };

	public static String[] socialurl = { "youtube.com", "vimeo.com", "dailymotion.com" };

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		 setContentView(R.layout.task_list);
		 list_s = (ListView) findViewById(R.id.list);
		 actionbar = getSupportActionBar();
		 actionbar.show();
		 getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		 getSupportActionBar().setElevation(0);
		 // The cast throws ClassCastException unless the application object is a
		 // GoogleAnalyticNFC, and onResume needs mtracker set here.
		 GoogleAnalyticNFC application = (GoogleAnalyticNFC) getApplication();
			mtracker = application.getDefaultTracker();

	
		 actionbar.setTitle("Socail Video");

		 getSupportActionBar()
				.setIcon(R.drawable.my_icon);

		 Adpter_social adpt = new Adpter_social(VideoActivity.this, socialtask,
				 socialurl, socail_image);
		 list_s.setAdapter(adpt);
		 adpt.notifyDataSetChanged();
		 list_s.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			 @Override
			 public void onItemClick(AdapterView<?> parent, View view,
					 int position, long id) {
				 // Position 0 opens Youtubesocail, 1 opens VimeoActivity and 2 opens
				 // DailymotionActivity. Each uses CLEAR_TOP, so an existing copy in the task is
				 // returned to instead of stacked.
				 switch (position) {



					 case 0:

						 Intent int0 = new Intent(VideoActivity.this, Youtubesocail.class);
						 int0.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						 Log.i(Tag, "Activity call Textactivity");
						 startActivity(int0);


						 break;
					 case 1:
						 Intent int1 = new Intent(VideoActivity.this, VimeoActivity.class);
						 int1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						 Log.i(Tag, "Activity call Textactivity");
						 startActivity(int1);

						 break;

					 case 2:
						 Intent int2 = new Intent(VideoActivity.this, DailymotionActivity.class);
						 int2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						 Log.i(Tag, "Activity call Textactivity");
						 startActivity(int2);

						 break;

					 default:
						 break;

				 }
			 }
		 });
	 }
	@Override
	protected void onResume()
	{
		super.onResume();
		// The screen name is set before the hit is built, so the view is recorded under this name.
		// Because this runs on every resume, coming back from a site activity counts as another
		// view.
		mtracker.setScreenName("VideoActivity");
		mtracker.send(new HitBuilders.ScreenViewBuilder().build());
	}

	 @Override
	 public boolean onOptionsItemSelected(MenuItem item) {

		 switch (item.getItemId()) {

		 case android.R.id.home:
			 Intent inttent_cancel = new Intent(VideoActivity.this, MainActivity.class);
			 inttent_cancel.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			 startActivity(inttent_cancel);
			 break;

		 default:
			 break;
		 }

		 // Consumes every menu item, handled or not.
		 return true;
	 }
}
