/*
 * Lets the user choose a ringtone volume level and save it as a task, without changing the device
 * volume here. onCreate reads the ring stream's maximum and current volume from AudioManager and
 * uses them for the seek bar's range and starting position. Dragging the bar keeps the label, s
 * and spinner_value in step. OK appends one entry to each of TasksActivity's four static lists and
 * returns there. Cancel and the Up button both go to MediaActivity.
 */
package com.selmeto.mainpart;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

public class RingActivity extends ActionBarActivity{
	private AudioManager myAudioManager;
	private SeekBar bar;
	TextView tvchnage;
	Button ok_button, cancel_button;
	/**
	 * The volumes are stored as floats even though AudioManager returns ints, so they are cast
	 * back before use on the seek bar.
	 */
	float maxvalue,progress,ringValue;
	/**
	 * s holds the bare level, for example "5", and spinner_value holds the display text, for
	 * example "Ringtone5". OK saves both.
	 */
	String spinner_value,s;
	int currentVolume;
	String Tag="RingActivity";
	ActionBar actionBar;
	String type="Ringtone";
	
	
	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sound);

		bar = (SeekBar) findViewById(R.id.seekBar1);
		tvchnage=(TextView)findViewById(R.id.volumequanity);
		 ok_button = (Button) findViewById(R.id.ok);
		 cancel_button = (Button) findViewById(R.id.cancel);
		 actionBar = getSupportActionBar();
			actionBar.show();
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
			getSupportActionBar().setElevation(0);
			actionBar.setTitle("Add a utility");
			getSupportActionBar().setIcon(R.drawable.my_icon);


			
			
		
		myAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

		   
		// The ring stream's maximum, for example 7, becomes the seek bar's maximum, so the bar
		// runs from 0 to 7.
		maxvalue = myAudioManager.getStreamMaxVolume(AudioManager.STREAM_RING);
		ringValue = myAudioManager.getStreamVolume(AudioManager.STREAM_RING);
		
		Log.i("currentt value" , " "+ringValue);
		Log.i("currentProgres maxvalue" , " "+maxvalue);
			
		int maxint=(int)maxvalue;
		bar.setMax(maxint);
		currentVolume=(int) ringValue;
		Log.i("temp11" , " "+currentVolume);
		// The initial value is formatted by hand because the change listener is attached only
		// after setProgress, so it never fires for the starting level. With a current volume of 5,
		// spinner_value becomes "Ringtone5" and the label shows ": 5".
		s=String.valueOf(currentVolume);
		spinner_value=type.concat(s);
		bar.setProgress(currentVolume);
		tvchnage.setText(": " + currentVolume);

		bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			public void onStopTrackingTouch(SeekBar seekBar) {
			}
		

			public void onStartTrackingTouch(SeekBar seekBar) {
			}
			

			public void onProgressChanged(SeekBar seekBar, int progresValue,
					boolean fromUser) {
				// This local variable shadows the float field progress. The new level leaves this
				// method only through s and spinner_value.
				int progress = progresValue;
				Log.i("Progress" , " "+progress);
				s=String.valueOf(progress);
				spinner_value=type.concat(s);

				tvchnage.setText(": " + progress);
			}
		});
		
		ok_button.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				
				// The four lists are appended in the same order so one index describes one task:
				// text "Ringtone5", the ringtone icon, type "Volume:Ringtones" and action "5".
				TasksActivity.task_add.add(spinner_value);
				 TasksActivity.task_add_image.add(R.drawable.sound_volume_ringtone);
				 TasksActivity.task_add_type.add("Volume:Ringtones");
				 TasksActivity.task_add_action.add(s);
				Intent intent_call = new Intent(RingActivity.this,
						TasksActivity.class);
				intent_call.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent_call);
				


				
			}
		});
		cancel_button.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				
				
				Intent intent_call = new Intent(RingActivity.this,
						MediaActivity.class);
				intent_call.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent_call);
				


				
			}
		});

	}
	/**
	 * Returns true for every item, so the menu reports every selection as handled, while only Up
	 * navigates.
	 */
	public boolean onOptionsItemSelected(MenuItem item) {
		 
	       switch (item.getItemId()) {
	       // Respond to the action bar's Up/Home button
	       case android.R.id.home:
	    	   Intent inttent_cancel = new Intent(RingActivity.this, MediaActivity.class);
			   inttent_cancel.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			   startActivity(inttent_cancel);
	    		break;
	       	}
	       
	    	   return true;
	}

}
