/*
 * Shows a list of three configuration tasks and routes each tap. The static arrays task,
 * task_brief and image feed Taskadpter_new, and a row's position selects the action. The first two
 * rows open SoundprofileActivity or CcarmodeActivity, while the third appends an input-method task
 * straight to the TasksActivity lists and opens that screen. A banner ad is loaded on create and
 * is paused, resumed and destroyed with the activity; each resume also sends an analytics screen
 * view.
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

public class ConfigActivity extends ActionBarActivity {
	ListView listview;
	String Tag ="ConfigActivity";
	private AdView mAdView;
	ActionBar actionBar;
	private Tracker mtracker;
	  /**
	   * The three arrays are read by row position, so they must keep the same length and order;
	   * adding a row also needs a matching case in the click switch.
	   */
	  public static String[] task = { "Sound profile", "Car mode","Input method"};
	  public static Integer[] image = { R.drawable.configuration_sound_profile,
		  R.drawable.configuration_car_mode,R.drawable.configuration_sound_profile
		  };
	  public static String[] task_brief = { "Mute/Vibrate/Normal", "Enable/Disable","Select input method"
		  };

		@Override
	    protected void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
		   	Log.i(Tag,"oncreate");
	        setContentView(R.layout.task_list);
	        listview=(ListView) findViewById(R.id.list);

			GoogleAnalyticNFC application = (GoogleAnalyticNFC)getApplication();
			mtracker = application.getDefaultTracker();
			actionBar= getSupportActionBar();
			actionBar.show();
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
			actionBar.setTitle("Configuration");
			getSupportActionBar().setIcon(R.drawable.my_icon);
			getSupportActionBar().setElevation(0);

	        Taskadpter_new adpt=new Taskadpter_new(this, task,task_brief,image);
	        listview.setAdapter(adpt);
	        adpt.notifyDataSetChanged();

		listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					Log.i("position value", "" + position);
					// Positions match the array order above; any position beyond 2 does nothing.
					switch (position) {
						case 0:
							Intent int0 = new Intent(ConfigActivity.this, SoundprofileActivity.class);
							int0.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
							startActivity(int0);
							break;

						case 1:
							Intent int1 = new Intent(ConfigActivity.this, CcarmodeActivity.class);
							int1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
							startActivity(int1);
							break;
						case 2:
							String s = "input method";
							// This row has no settings screen: the fixed code, image, type and
							// action are appended to the four TasksActivity lists together so
							// their indexes stay aligned.
							TasksActivity.task_add.add(s);
							TasksActivity.task_add_image.add(R.drawable.configuration_input_method);
							TasksActivity.task_add_type.add("Input method");
							TasksActivity.task_add_action.add("Select input method");
							Intent int4 = new Intent(ConfigActivity.this, TasksActivity.class);
							int4.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
							startActivity(int4);
							break;
						default:
							break;
					}
				}
			   });

			mAdView = (AdView) findViewById(R.id.adView);

			// Create an ad request.
			AdRequest adRequest = new AdRequest.Builder()
					.build();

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
		super.onResume();
		// Ad view work follows the activity lifecycle: it resumes here, pauses in onPause before
		// the superclass call, and is destroyed in onDestroy.
		if (mAdView != null) {
			mAdView.resume();
		}
		mtracker.setScreenName("ConfigActivity");
		mtracker.send(new HitBuilders.ScreenViewBuilder().build());
	}

	@Override
	protected void onPause() {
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
	// Back button code
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			// Respond to the action bar's Up/Home button
			case android.R.id.home:
				// Up simply finishes this screen, returning to whatever activity is below it in
				// the back stack.
				finish();
				break;
		}
		// Every menu item is reported as handled.
		return true;
	}

}
