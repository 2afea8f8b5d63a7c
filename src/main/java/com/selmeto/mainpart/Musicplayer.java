/*
 * Offers six music-player commands. When one is tapped, it is appended as a task to
 * TasksActivity's shared static collections and control returns there. The tapped position indexes
 * musicvalue to build the stored code and task to build the action text shown to the user, so
 * those arrays, image and task_brief must keep the same order and length. A screen view is sent
 * from onStart.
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

public class Musicplayer extends ActionBarActivity{

	
	ListView listview;
	String spinner_value;
	String value_show;
	ActionBar actionBar;
	/**
	 * Suffixes appended to type by row position; the array needs at least as many entries as task.
	 */
	String[] musicvalue ={"0","1","2","3","4","5"};
	String type ="music";
	
	 private Tracker mtracker;

	String Tag="taskwriteActivity";
	
	public static String[] task ={
			"Play/Pause",
			"play",
			"Pause",
			"Next",
			"Previous",
			"Stop"
			
	};
	public static Integer[] image={
			R.drawable.play_pause,
			R.drawable.play,
			R.drawable.pause,
			R.drawable.next,
			R.drawable.previous,
			R.drawable.stop,
	};
	public static String[] task_brief ={
		"Play/Pause",
		"play",
		"Pause",
		"Next",
		"Previous",
		"Stop"
		
};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.i(Tag, "oncreate");
		setContentView(R.layout.list_taskmusic);
		listview = (ListView)findViewById(R.id.list);
		
		
		GoogleAnalyticNFC application = (GoogleAnalyticNFC) getApplication();
		mtracker = application.getDefaultTracker();
				 
		 
		 
		 actionBar= getSupportActionBar();
		 actionBar.show();
		 
		 getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		 actionBar.setTitle("Music");
		 
		 getSupportActionBar().setElevation(0);
		 
		 getSupportActionBar().setIcon(R.drawable.my_icon);
		 Taskadpter_new adpt = new Taskadpter_new(this,task,task_brief,image);
	        
         listview.setAdapter(adpt); 
         adpt.notifyDataSetChanged();
	        
	     listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Log.i("position value", ""+position);
				// For example, tapping "Next" gives position 3, so s is "3", the stored code is
				// "music3" and the action text is "Next".
				String s = musicvalue[position];
				spinner_value = type.concat(s);
				value_show = task[position];
		       TasksActivity.task_add.add(spinner_value);
		       // Every command shares the same music image and type label; only the code and
		       // action text differ.
		       TasksActivity.task_add_image.add(R.drawable.music);
		       TasksActivity.task_add_type.add("Music player");
		       TasksActivity.task_add_action.add(value_show);
		       Intent intent_call = new Intent(Musicplayer.this, TasksActivity.class);
				intent_call.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent_call);	
			}
	        }); 
	        
	}

	
		@Override
		protected void onResume()
		{
			super.onResume();
			Log.i(Tag, "onResume method");
			
		}

	@Override
	protected void onStart()
	{
		super.onStart();
		Log.i(Tag,"onStart method");
		
		// Sent from onStart, so it fires each time the activity becomes visible, including after
		// returning from another screen.
		mtracker.setScreenName("MusicplayerActivity");
        mtracker.send(new HitBuilders.ScreenViewBuilder().build());
		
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
			 // Up goes to Mimetask with CLEAR_TOP rather than finishing, so the user lands on the
			 // utility list regardless of how this screen was reached.
			 Intent inttent_cancel = new Intent(this, Mimetask.class);
			 inttent_cancel.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			 startActivity(inttent_cancel);

			break;
		default:
			break;
		}
		return true;
	}	
}
