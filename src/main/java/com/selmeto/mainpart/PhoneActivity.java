/*
 * A one-field form whose hint, input type, empty-field toast, row icon and record type all come
 * from the constructor. The public no-argument constructor sets phone data; the package-private
 * one lets a subclass such as AddressActivity supply its own. OK trims the text and, if it is not
 * empty, appends it with its icon and type to Tab2Activity's static lists, then opens
 * Tab2Activity. Cancel and Up go to MainActivity. A banner ad is loaded in onCreate and paused,
 * resumed and destroyed with the activity.
 */
package com.selmeto.mainpart;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.text.InputType;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

/**
 * Form for a phone number. OK appends a "phone" record to Tab2Activity's lists; Tab2Activity
 * writes it as a tel: URI. AddressActivity is the same form with its own data.
 */
public class PhoneActivity extends ActionBarActivity {
	/**
	 * Set once per instance by the constructor; onCreate and the OK handler only read them.
	 */
	final String hint, empty_toast, type;
	final int input_type, image;
	EditText ed_writedata;
	UtilsClass utilityclass;
	Button ln_ok, ln_cancel;
	ActionBar actionBar;
	private Tracker mtracker;
	private AdView mAdView;

	public PhoneActivity() {
		// Android creates activities through this public no-argument constructor, so the
		// phone-number data is fixed here.
		this("Phone number", InputType.TYPE_CLASS_PHONE, "Your phone number is empty!", R.drawable.call, "phone");
	}

	PhoneActivity(String hint, int input_type, String empty_toast, int image, String type) {
		this.hint = hint;
		this.input_type = input_type;
		this.empty_toast = empty_toast;
		this.image = image;
		this.type = type;
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.url);
		ed_writedata = (EditText) findViewById(R.id.ed_write);
		ed_writedata.setInputType(input_type);
		ed_writedata.setHint(hint);
		ln_ok = (Button) findViewById(R.id.ok);
		ln_cancel = (Button) findViewById(R.id.cancel);
		utilityclass = new UtilsClass(this);
		GoogleAnalyticNFC application = (GoogleAnalyticNFC) getApplication();
		mtracker = application.getDefaultTracker();
		actionBar = getSupportActionBar();
		actionBar.show();
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		actionBar.setTitle("Add a record");
		getSupportActionBar().setIcon(R.drawable.my_icon);
		getSupportActionBar().setElevation(0);
		ln_ok.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Trimming makes input of only spaces count as empty: "  " becomes "", gets the
				// empty toast, and nothing is appended.
				String textvalue = ed_writedata.getText().toString().trim();
				if (textvalue.equalsIgnoreCase("")) {
					utilityclass.showToast(empty_toast);
				} else {
					Intent intent1 = new Intent(PhoneActivity.this, Tab2Activity.class);
					// The three lists are appended together so one index describes one record.
					Tab2Activity.list_add.add(textvalue);
					Tab2Activity.list_add_image.add(image);
					Tab2Activity.list_add_type.add(type);
					// CLEAR_TOP closes the screens above a Tab2Activity already in the stack, this
					// form included.
					intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(intent1);
				}
			}
		});
		ln_cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent inttent_cancel = new Intent(PhoneActivity.this, MainActivity.class);
				inttent_cancel.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(inttent_cancel);
			}
		});
		mAdView = (AdView) findViewById(R.id.adView);
		mAdView.loadAd(new AdRequest.Builder().build());
	}

	@Override
	protected void onResume() {
		super.onResume();
		mAdView.resume();
		// getClass gives the runtime class, so AddressActivity logs its own screen name without
		// overriding onResume.
		mtracker.setScreenName(getClass().getSimpleName());
		mtracker.send(new HitBuilders.ScreenViewBuilder().build());
	}

	@Override
	public void onPause() {
		// The ad is paused before the superclass pause and destroyed before the superclass
		// destroy, the reverse of resume order.
		mAdView.pause();
		super.onPause();
	}

	@Override
	public void onDestroy() {
		mAdView.destroy();
		super.onDestroy();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			Intent inttent_cancel = new Intent(PhoneActivity.this, MainActivity.class);
			inttent_cancel.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(inttent_cancel);
		}
		return true;
	}
}
