package com.telmera.socail;

import android.content.Intent;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.selmeto.mainpart.R;
import com.selmeto.mainpart.SocialActivity;
import com.selmeto.mainpart.Tab2Activity;
import com.selmeto.mainpart.UtilsClass;

public class Instagramsocail extends ActionBarActivity {
	Button l_ok, l_cancel;
	UtilsClass utilityclass;
	String current_line, textvalue;
	EditText ed_writedata;
	String Tag = "Facebooksocail";
	ActionBar actionbar;
	/**
	 * Only set when an ad is loaded, hence the null test in onDestroy.
	 */
	private AdView mAdView;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.instgramsocail);
		actionbar = getSupportActionBar(); // for actionbar show according to
											// requirement
		actionbar.show();
		getSupportActionBar().setDisplayHomeAsUpEnabled(true); // shows the up
																// button
		actionbar.setTitle("Add a record");
		getSupportActionBar().setIcon(R.drawable.my_icon);
		getSupportActionBar().setElevation(0);

		l_ok = (Button) findViewById(R.id.ok);
		l_cancel = (Button) findViewById(R.id.cancel);
		ed_writedata = (EditText) findViewById(R.id.ed_write);

		utilityclass = new UtilsClass(Instagramsocail.this);
		l_ok.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Log.i(Tag, "ok click");

				textvalue = ed_writedata.getText().toString().trim();
				current_line = "http://instagram.com/".concat(textvalue);
				if (textvalue.equalsIgnoreCase("")) {
					utilityclass.showToast("Text field id empty!");
				} else {
					Intent intent = new Intent(Instagramsocail.this, Tab2Activity.class);
					Log.i(Tag, "MainActivity call");
					intent.putExtra("text", ed_writedata.getText().toString().trim());
					// urlstring and the "text" extra hold the name alone, and the full URL goes
					// only into list_add.
					Tab2Activity.urlstring = textvalue;

					NdefRecord uriRecord = NdefRecord.createUri(current_line);
					NdefMessage ndefMessage = new NdefMessage(new NdefRecord[] { uriRecord });
					byte[] bytes = ndefMessage.toByteArray();
					int size = bytes.length;
					Log.i("size", "" + size);
					// These three appends run together, so index i of each list belongs to the
					// same saved record.
					Tab2Activity.list_add.add(current_line);
					Tab2Activity.list_add_image.add(R.drawable.instagram);
					Tab2Activity.list_add_type.add("Instagram");
					intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(intent);
				}
			}
		});
		l_cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent inttent_cancel = new Intent(Instagramsocail.this, SocialActivity.class);
				inttent_cancel.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(inttent_cancel);
			}
		});
		/*
		 * Banner Ad Implementation
		 */
		{
			if (TextUtils.isEmpty(getString(R.string.banner_home_footer))) {
				Toast.makeText(getApplicationContext(), "Please mention your Banner Ad ID in strings.xml",
						Toast.LENGTH_LONG).show();
			} else {
				mAdView = (AdView) findViewById(R.id.adView);
				AdRequest adRequest = new AdRequest.Builder().build();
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
		/*
		 * 
		 * Banner Ad Implementation
		 */

	}
	@Override
	public void onDestroy() {
		// mAdView is null when the banner id was empty, so destroy is only called on a view that
		// loadAd was called on.
		if (mAdView != null) {
			mAdView.destroy();
		}
		super.onDestroy();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// true is returned whatever the item, so the superclass never handles a selection here.
		switch (item.getItemId()) {
		case android.R.id.home:
			Intent inttent_cancel = new Intent(Instagramsocail.this, SocialActivity.class);
			inttent_cancel.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(inttent_cancel);

			// app icon in action bar clicked; goto parent activity.
			break;
		}
		return true;
	}
}
