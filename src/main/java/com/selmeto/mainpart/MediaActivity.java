/*
 * Shows a list of seven volume categories and opens a separate settings screen for the row the
 * user taps. It also reports a screen view each time the activity comes to the foreground. The
 * three static arrays go together into Taskadpter_new, and the click handler maps the tapped row's
 * position straight to a destination activity, so entry n of every array must describe the screen
 * that case n opens. The analytics tracker is fetched in onCreate and used in onResume, which the
 * lifecycle always runs afterwards.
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

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.selmeto.adpter.Taskadpter_new;

public class MediaActivity extends ActionBarActivity{
	ListView listview;
	
	ActionBar actionBar;
	
	String Tag="MediaActivity";
	private Tracker mtracker;

	/**
	 * Row labels. Index n here must line up with index n of image and task_brief and with case n
	 * in onItemClick, and all three arrays hold seven entries.
	 */
	public static String[] task ={
			"Volume : Ringtones",
			"Volume : Media",
			"Volume : Alarm",
			"Volume : System",
			"Volume : Notification",
			"Volume : DTMF",
			"Volume : Phone Calls",
			
	};
	 
	public static Integer[] image={
			R.drawable.sound_volume_system,
			R.drawable.sound_volume_media,
			R.drawable.sound_volume_alarm,
			R.drawable.sound_volume_system,
			R.drawable.sound_volume_notification,
			R.drawable.sound_volume_dtmf,
			R.drawable.sound_volume_phonecall	
	};
	 public static String[] task_brief = {
		 	"Set volume for ringtones",
			"Set Volume for media",
			"Set Volume for alarms",
			"Set Volume for system",
			"Set Volume for Notification",
			"Set Volume for DTMF",
			"Set Volume for phone calls",
	 };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.i(Tag, "oncreate");
		
		setContentView(R.layout.task_list);
		 listview = (ListView)findViewById(R.id.list);
		 actionBar= getSupportActionBar();
		 actionBar.show();
		 
		 getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		 
		 getSupportActionBar().setElevation(0);
		 
		 
		 // This cast throws ClassCastException unless the app's Application object is a
		 // GoogleAnalyticNFC.
		 GoogleAnalyticNFC application = (GoogleAnalyticNFC) getApplication();
			mtracker = application.getDefaultTracker();

		 
		 actionBar.setTitle("Sound & Media");
		 getSupportActionBar().setIcon(R.drawable.my_icon);
		 Taskadpter_new adpt = new Taskadpter_new(this,task,task_brief,image);
	        
          listview.setAdapter(adpt); 
          adpt.notifyDataSetChanged();
	        
	     listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Log.i("position value", "" + position);
				// position is the zero-based row index. For example, tapping the third row,
				// "Volume : Alarm", gives 2 and opens Volumealarm. A position outside 0 to 6
				// matches no case, so nothing happens.
				switch(position){

				case 0:
				{
					Intent int0 = new Intent(MediaActivity.this,RingActivity.class);
					// If an instance of the target is already in the task's back stack, CLEAR_TOP
					// removes the activities above it and brings it forward instead of stacking a
					// duplicate.
					int0.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(int0);	
					break;
				}
				case 1:
				{
					Intent int1 = new Intent(MediaActivity.this,Volumemedia.class);
					int1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(int1);
					break;
				}
				case 2:
				{
					Intent int2 = new Intent(MediaActivity.this,Volumealarm.class);
					int2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(int2);
					break;
				}
				case 3:
				{
					Intent int3 = new Intent(MediaActivity.this,Volumesystem.class);
					int3.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(int3);
					break;
				}
				case 4:
				{
					
					Intent int4 = new Intent(MediaActivity.this,Volumenotification.class);
					int4.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(int4);
					break;
				}
				case 5:
				{
					Intent int5 = new Intent(MediaActivity.this,Volumedtmf.class);
					int5.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(int5);
					break;
					
				}
				case 6:
				{
					Intent int6 = new Intent(MediaActivity.this,VolumePhone.class);
					int6.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(int6);
					break;
					
				}
			
				}
			}
	        }); 

			
	}
	
	
	
		@Override
		protected void onResume()
		{
			super.onResume();
			Log.i(Tag, "onResume method");
			// This runs on every return to the foreground, so coming back from a volume screen
			// logs another view.
			mtracker.setScreenName("MediaActivity");
			mtracker.send(new HitBuilders.ScreenViewBuilder().build());
		}

	@Override
	protected void onStart()
	{
		super.onStart();
		Log.i(Tag,"onStart method");
		
	}
	
	@Override
	protected void onPause()
	{
		super.onPause();
		Log.i(Tag,"onPause method");
	}
	//onstop method called when activity not visible
	
	@Override
	protected void onStop()
	{
		super.onStop();
		Log.i(Tag,"onstop method");
	}
	
	

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			// Up closes this screen and returns to whichever activity started it.
			finish();
			break;
		default:
			break;
		}
		// Returns true for every item, including unhandled ones, so the menu event always counts
		// as consumed.
		return true;
	}

}
