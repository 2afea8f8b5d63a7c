/*
 * Collects an app package name and adds it as an "Application" record for Tab2Activity. The text
 * box is prefilled from the "key_text_packge" extra, and the import icon opens AppshowActivity. On
 * OK, a non-empty trimmed name is stored in Tab2Activity.appstring and appended to its three
 * parallel record lists, then Tab2Activity is brought forward. Cancel and Up return to
 * MainActivity. A banner ad loads only when the banner_home_footer string is set, and each resume
 * sends a screen view to the analytics tracker.
 */
package com.selmeto.mainpart;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.selmeto.adpter.Adpter_package;
import com.selmeto.adpter.PInfo;

import java.util.ArrayList;

public class AppActivity extends ActionBarActivity {
	UtilsClass utilityclass;
	EditText ed_app;
	ImageView IV_imp;
	Button ln_ok, ln_cancel;
	ListView listView;
	String textvalue;
	public static ArrayList<PInfo> act_list = new ArrayList();
	private ProgressDialog mprogressdialog;
	Adpter_package adpt;
	private Tracker mtracker;
	ActionBar actionBar;
	private AdView mAdView;
	String packagename;
	/**
	 * Overwritten in onCreate by the intent extra, which is null when the launching intent did not
	 * supply it.
	 */
	String package_s_value="";

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.appli_task);
		utilityclass = new UtilsClass(AppActivity.this);
		actionBar = getSupportActionBar();
		getSupportActionBar().setElevation(0);
		actionBar.show();
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		actionBar.setTitle("Add a record");

		GoogleAnalyticNFC application = (GoogleAnalyticNFC)getApplication();
		mtracker = application.getDefaultTracker();
		getSupportActionBar().setIcon(R.drawable.my_icon);

		ed_app = (EditText) findViewById(R.id.ed_write);
		IV_imp = (ImageView) findViewById(R.id.importapp);
		ln_ok = (Button) findViewById(R.id.ok);
		ln_cancel = (Button) findViewById(R.id.cancel);
		package_s_value=getIntent().getStringExtra("key_text_packge");

		ed_app.setText(package_s_value);

		IV_imp.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent_s = new Intent(AppActivity.this, AppshowActivity.class);
				intent_s.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent_s);
			}
		});

		ln_ok.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Because of the trim, input made only of spaces counts as empty and is rejected
				// with a toast.
				textvalue = ed_app.getText().toString().trim();

				if (textvalue.equalsIgnoreCase("")) {
					utilityclass.showToast("Your App package is empty!");
				} else {
					Intent intent1 = new Intent(AppActivity.this, Tab2Activity.class);
					intent1.putExtra("text", ed_app.getText().toString().trim());
					// Values appended here must keep list_add, list_add_image and list_add_type
					// the same length, since one index in each describes one record.
					Tab2Activity.appstring = textvalue;
					Tab2Activity.list_add.add(textvalue);
					Tab2Activity.list_add_image.add(R.drawable.external);
					Tab2Activity.list_add_type.add("Application");
					intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(intent1);
				}
			}
		});

		ln_cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent inttent_cancel = new Intent(AppActivity.this, MainActivity.class);
				inttent_cancel.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(inttent_cancel);
			}
		});

		// With an empty ad unit id no AdView is looked up, so mAdView stays null; the null check
		// in onDestroy depends on this.
		if (TextUtils.isEmpty(getString(R.string.banner_home_footer))) {
			Toast.makeText(getApplicationContext(),
					"Please mention your Banner Ad ID in strings.xml",
					Toast.LENGTH_LONG).show();
		}

		else{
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
		}

	@Override
	protected void onResume() {
		super.onResume();

		// Runs on every return to the screen, so each visit is reported as a separate screen view.
		mtracker.setScreenName("AppActivity");
		mtracker.send(new HitBuilders.ScreenViewBuilder().build());
	}
	// Back button code
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			// Respond to the action bar's Up/Home button
			case android.R.id.home:
				// Up returns to MainActivity rather than to whichever screen opened this one.
				Intent inttent_cancel = new Intent(this, MainActivity.class);
				inttent_cancel.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(inttent_cancel);
				break;
		}
		return true;
	}

	@Override
	public void onDestroy() {
		// Releases the ad view only when the banner branch in onCreate created it.
		if (mAdView != null) {
			mAdView.destroy();
		}
		super.onDestroy();
	}

}
