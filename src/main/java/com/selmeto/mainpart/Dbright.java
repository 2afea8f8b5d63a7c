/*
 * Reads the current system screen brightness, shows it on a seek bar and a label, and tracks the
 * value as the user drags. OK appends one brightness task to the static lists on TasksActivity and
 * opens it; Cancel and the up button return to DisplayActivity. The fields s and spinner_value are
 * shared between the seek bar listener and the OK handler, so OK always uses the last value shown.
 * A banner ad is loaded only when the banner ad ID string resource is non-empty.
 */
package com.selmeto.mainpart;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Dbright extends ActionBarActivity {
	private SeekBar bar;
	ActionBar actionBar;
	/**
	 * curBrightnessValue stays 0 if reading the setting fails, so the bar and label then start at
	 * 0.
	 */
	float progress, curBrightnessValue;
	Button ok_button, cancel_button;
	int currentBrightness;
	TextView tvchnage;
	String s;
	/**
	 * type is used as a prefix for spinner_value, e.g. brightness 120 gives "Vbright120".
	 */
	String Tag = "Dbright", type = "Vbright", spinner_value;
	String Wifi[];
	private AdView mAdView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dbright);
		bar = (SeekBar) findViewById(R.id.seekBar1);
		tvchnage = (TextView) findViewById(R.id.volumequanity);
		ok_button = (Button) findViewById(R.id.ok);
		cancel_button = (Button) findViewById(R.id.cancel);

		bar = (SeekBar) findViewById(R.id.seekBar1);
		actionBar = getSupportActionBar();// action bar
		actionBar.show();
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		actionBar.setTitle("Add a utility");
		getSupportActionBar().setIcon(R.drawable.my_icon);
		getSupportActionBar().setElevation(0);
		try {
			curBrightnessValue = Settings.System.getInt(getContentResolver(),
					Settings.System.SCREEN_BRIGHTNESS);
			Log.i("currentProgress"," "+curBrightnessValue);
		} catch (Settings.SettingNotFoundException e) {
			e.printStackTrace();
		}
		// The value came from getInt, so the cast to int loses nothing.
		currentBrightness = (int)curBrightnessValue;
		Log.i("temp11", " " + currentBrightness);
		s = String.valueOf(currentBrightness);
		spinner_value = type.concat(s);

		// SeekBar clamps this to its own range; the listener is attached afterwards, so this
		// initial set does not fire onProgressChanged.
		bar.setProgress(currentBrightness);
		tvchnage.setText(": " + currentBrightness);
		bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {

			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {

			}

			@Override
			public void onProgressChanged(SeekBar seekBar, int progresValue,
					boolean fromUser) { 
				int progress = progresValue;
				Log.i("Progress for brighness", " "+progress);
				// s holds the bare number and spinner_value the prefixed form; both are replaced
				// on every change, whether from the user or not.
				s = String.valueOf(progress);
				spinner_value = type.concat(s);
				tvchnage.setText(": " + progress);
			}
		});

		ok_button.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The four TasksActivity lists are parallel: image, label "Brightness", bare value
				// s, and prefixed spinner_value each get one entry in the same click.
				TasksActivity.task_add_image.add(R.drawable.display_brightness);
				TasksActivity.task_add_type.add("Brightness");
				TasksActivity.task_add_action.add(s);
				TasksActivity.task_add.add(spinner_value);
				Intent intent_call = new Intent(Dbright.this,
						TasksActivity.class);
				intent_call.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent_call);
			}
		});

		cancel_button.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				Intent intent_call = new Intent(Dbright.this,
						DisplayActivity.class);
				intent_call.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent_call);
			}
		});
		// With an empty ID a toast is shown and mAdView stays null, which is why onDestroy checks
		// it before use.
		if (TextUtils.isEmpty(this.getString(R.string.banner_home_footer))) {
			Toast.makeText(this.getApplicationContext(),
					"Please mention your Banner Ad ID in strings.xml", Toast.LENGTH_LONG)
					.show();

		}
		else
		{
		
		// Advertisement

		mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();

		// Start loading the ad in the background.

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
		// loadAd runs in the background; the listener callbacks add nothing beyond the defaults.
		mAdView.loadAd(adRequest);
	}

	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			// app icon in action bar clicked; go back to the display list
			Intent inttent_cancel = new Intent(Dbright.this,
					DisplayActivity.class);
			inttent_cancel.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(inttent_cancel);
			break;
			
		}
		// Returns true for every item, so none is passed on to the system.
		return true;
		
	}
	@Override
	public void onDestroy() {
		// The null guard covers the case where the ad branch was skipped in onCreate.
		if (mAdView != null) {
			mAdView.destroy();
		}
		super.onDestroy();
	}
}
