package com.selmeto.mainpart;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentFilter;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.Ndef;
import android.nfc.tech.NdefFormatable;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

/**
 * Waits for a tag and leaves it holding an empty NDEF message: an unformatted tag is formatted,
 * an NDEF tag is overwritten.
 */
public class FormateNFC extends ActionBarActivity {
	UtilsClass utilityclass;
	private NfcAdapter mNfcAdapter;
	private Tracker mtracker;
	private AdView mAdView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.task_list);
		utilityclass = new UtilsClass(this);
		getSupportActionBar().setTitle("Format a tag");
		mtracker = ((GoogleAnalyticNFC) getApplication()).getDefaultTracker();
		mAdView = (AdView) findViewById(R.id.adView);
		mAdView.loadAd(new AdRequest.Builder().build());
		mNfcAdapter = NfcAdapter.getDefaultAdapter(this);
		UtilsClass.showdailog("Format NFC tag", "Approach a NFC Tag", this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		mAdView.resume();
		mtracker.setScreenName("Format Activity");
		mtracker.send(new HitBuilders.ScreenViewBuilder().build());
		if (mNfcAdapter != null) {
			Intent nfcIntent = new Intent(this, getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
			PendingIntent pi = PendingIntent.getActivity(this, 0, nfcIntent, PendingIntent.FLAG_UPDATE_CURRENT);
			mNfcAdapter.enableForegroundDispatch(this, pi,
					new IntentFilter[] { new IntentFilter(NfcAdapter.ACTION_TAG_DISCOVERED) }, null);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		mAdView.pause();
		if (mNfcAdapter != null)
			mNfcAdapter.disableForegroundDispatch(this);
	}

	@Override
	protected void onDestroy() {
		mAdView.destroy();
		super.onDestroy();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
		if (tag == null) {
			return;
		}
		// On failure the dialog stays up, so another tag can be tried.
		if (formatTag(tag)) {
			UtilsClass.dismisshowdailog(this);
			utilityclass.showToast("Tag formatted");
		} else {
			utilityclass.showToast("Could not format this tag");
		}
	}

	boolean formatTag(Tag tag) {
		NdefMessage empty = new NdefMessage(new NdefRecord(NdefRecord.TNF_EMPTY, null, null, null));
		try {
			Ndef ndef = Ndef.get(tag);
			if (ndef != null) {
				ndef.connect();
				ndef.writeNdefMessage(empty);
				ndef.close();
				return true;
			}
			NdefFormatable format = NdefFormatable.get(tag);
			if (format != null) {
				format.connect();
				format.format(empty);
				format.close();
				return true;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}
}
