/*
 * Abstract base for the volume task screens; each subclass fixes the stream, task prefix, icon and
 * label through its no-argument constructor. onCreate reads the stream's range and current level
 * from AudioManager into the seek bar, and every progress change rewrites the shared field s and
 * the label. OK pushes one entry built from s onto each of TasksActivity's four static lists, then
 * brings TasksActivity forward. Cancel and the action bar's home button both return to
 * MediaActivity.
 */
package com.selmeto.mainpart;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * A volume task screen, shared by the streams that differ only in their data. The seek bar runs
 * from 0 to the stream's maximum and starts at its current volume; OK appends type plus the level
 * (for example "Musicvolume5") and never changes the volume here.
 */
public abstract class VolumeTaskActivity extends ActionBarActivity {
	ActionBar actionBar;
	private SeekBar bar;
	TextView tvchnage;
	Button ok_button, cancel_button;
	/**
	 * The chosen level as decimal text. onCreate seeds it with the current volume, so pressing OK
	 * without touching the bar records the level the stream already has.
	 */
	String s;
	final int stream;
	final String type;
	final int image;
	final String type_name;
	private AdView mAdView;

	/**
	 * Package-private, so only the subclasses in this package call it, each passing constants.
	 */
	VolumeTaskActivity(int stream, String type, int image, String type_name) {
		this.stream = stream;
		this.type = type;
		this.image = image;
		this.type_name = type_name;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.volumephone);

		bar = (SeekBar) findViewById(R.id.seekBar1);
		tvchnage = (TextView) findViewById(R.id.volumequanity);
		ok_button = (Button) findViewById(R.id.ok);
		cancel_button = (Button) findViewById(R.id.cancel);
		actionBar = getSupportActionBar();
		actionBar.show();
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		actionBar.setTitle("Add a utility");
		getSupportActionBar().setIcon(R.drawable.my_icon);
		getSupportActionBar().setElevation(0);

		AudioManager myAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		// The range is set before the progress so the current level lands inside 0..max; for
		// example, max 15 and current 7 put the thumb at 7 of 15.
		bar.setMax(myAudioManager.getStreamMaxVolume(stream));
		int current = myAudioManager.getStreamVolume(stream);
		s = String.valueOf(current);
		bar.setProgress(current);
		tvchnage.setText(": " + current);

		bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onProgressChanged(SeekBar seekBar, int progresValue, boolean fromUser) {
				// fromUser is ignored, so programmatic changes update s and the label too.
				s = String.valueOf(progresValue);
				tvchnage.setText(": " + progresValue);
			}
		});

		ok_button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// One entry in each of the four lists, so one index describes one task.
				TasksActivity.task_add.add(type.concat(s));
				TasksActivity.task_add_image.add(image);
				TasksActivity.task_add_type.add(type_name);
				TasksActivity.task_add_action.add(s);
				Intent intent_call = new Intent(VolumeTaskActivity.this, TasksActivity.class);
				// CLEAR_TOP reuses an existing TasksActivity and closes this screen and anything
				// stacked above it.
				intent_call.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent_call);
			}
		});

		cancel_button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				goBack();
			}
		});

		mAdView = (AdView) findViewById(R.id.adView);
		mAdView.loadAd(new AdRequest.Builder().build());
	}

	/** Returns to MediaActivity, closing anything stacked above it. */
	void goBack() {
		Intent intent_call = new Intent(this, MediaActivity.class);
		intent_call.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent_call);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			goBack();
		}
		// Every item is reported as handled, although only home does anything.
		return true;
	}

	@Override
	public void onDestroy() {
		// Releases the banner before the activity goes away; the check skips this when mAdView was
		// never assigned.
		if (mAdView != null) {
			mAdView.destroy();
		}
		super.onDestroy();
	}
}
