/*
 * Offers four root-level actions as a list with briefs and icons. Rows 0 and 3 open
 * AirplanActivity and Phonenetwork for further choices. Rows 1 and 2 immediately append a Reboot
 * or Shutdown task to TasksActivity's four static lists and go to TasksActivity. Each onStart
 * sends an analytics screen-view hit through the tracker that the application object supplies. The
 * Up button leads to Mimetask.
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

public class RootActivity extends ActionBarActivity 
{   
	/**
	 * task, image and task_brief are parallel arrays. Row i uses entry i of each and maps to case
	 * i in the click handler below, so their order must match the switch.
	 */
	public static String[] task = { "Airplane mode", "Reboot", "Shutdown","Mobile data" };
	public static Integer[] image = { R.drawable.root_airplane_mode, R.drawable.root_reboot,R.drawable.root_shutdown,R.drawable.network_mobiledata };
	public static String[] task_brief = { "Enable/Disable/Toggle", "Reboot your device", "shutdown your device","Enable/Disable/Toggle"};	
	ListView listview;
	String Tag="RootActivity";
	private Tracker mtracker;
	ActionBar actionBar;
	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.i(Tag, "oncreate");
		setContentView(R.layout.task_list);
		
		listview = (ListView) findViewById(R.id.list);
		// The cast needs the manifest to name GoogleAnalyticNFC as the application class.
		// Otherwise it throws ClassCastException here.
		GoogleAnalyticNFC application = (GoogleAnalyticNFC) getApplication();
		mtracker = application.getDefaultTracker();
		actionBar = getSupportActionBar();
		actionBar.show();
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		actionBar.setTitle("Root");
		getSupportActionBar().setElevation(0);
		getSupportActionBar().setIcon(R.drawable.my_icon);
		
		
		Taskadpter_new adpt = new Taskadpter_new(this, task,task_brief, image);
		listview.setAdapter(adpt);
		adpt.notifyDataSetChanged();
		
		listview.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) 
			{
				Log.i("position value", "" + position);
				switch (position) 
				{
				// Rows 0 and 3 only navigate. Any task for them is added by the screens they open.
				case 0:
					 Intent  int0 = new Intent(RootActivity.this, AirplanActivity.class);
					 int0.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					 Log.i(Tag, "Activity call Textactivity");
					 startActivity(int0);
					
					
					break;

				case 1:
					// Text, icon, type and action are appended to the four lists in one step so
					// they share an index. The strings are stored exactly as written for whatever
					// later reads these lists.
					String s="#Reboot";
					TasksActivity.task_add.add(s);
					TasksActivity.task_add_image.add(R.drawable.root_reboot);
					TasksActivity.task_add_type.add("Reboot");
					TasksActivity.task_add_action.add("Reboot your device");
					
					Intent int4 = new Intent(RootActivity.this, TasksActivity.class);
					int4.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(int4);
					break;

				case 2:
					// Same four-list append as the reboot row, with the shutdown icon, type and
					// action.
					String m="$shutdown";
					TasksActivity.task_add.add(m);
					TasksActivity.task_add_image.add(R.drawable.root_shutdown);
					TasksActivity.task_add_type.add("Shutdown");
					TasksActivity.task_add_action.add("shutdown your device");
					
					Intent int5 = new Intent(RootActivity.this, TasksActivity.class);
					int5.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(int5);
					
					break;
				case 3:
					Intent int6 = new Intent(RootActivity.this, Phonenetwork.class);
					int6.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(int6);
					break;
				// Positions outside 0–3 cannot come from this four-row adapter and are ignored.
				default:
					break;
				}

			}
		});

	}
	protected void onResume() {
		super.onResume();
		Log.i(Tag, "onResume method");
	}
	protected void onStart() {
		super.onStart();
		Log.i(Tag, "onStart method");
		// Sending the hit in onStart records a screen view every time the screen becomes visible,
		// including when the user returns from another activity.
		mtracker.setScreenName("RootActivity");
		mtracker.send(new HitBuilders.ScreenViewBuilder().build());
	}

	protected void onPause() {
		super.onPause();
		Log.i(Tag, "onPause method");
	}

	protected void onStop() {
		super.onStop();
		Log.i(Tag, "onstop method");		
	}
	
	/**
	 * Always returns true, so every menu item counts as handled, though only Up navigates.
	 */
	public boolean onOptionsItemSelected(MenuItem item) {

	       switch (item.getItemId()) {

	       case android.R.id.home:
	    	   Intent inttent_cancel = new Intent(RootActivity.this, Mimetask.class);
			   inttent_cancel.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			   startActivity(inttent_cancel);
	    		break;
	       	}
	       
	    	   return true;
	}
}
