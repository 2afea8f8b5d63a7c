/*
 * Opens with an "Approach a NFC Tag" dialog and, while resumed, receives tags through NFC
 * foreground dispatch, which delivers them to onNewIntent. onNewIntent hands each tag to onTag,
 * which subclasses such as FormateNFC override. Here onTag reads the tag's NDEF message and maps
 * each non-empty record to a Readdetail row, replacing the rows the adapter shows. The constructor
 * arguments set the title, dialog title and analytics screen name, and a banner ad follows the
 * activity's lifecycle.
 */
package com.selmeto.mainpart;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentFilter;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.Ndef;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.view.MenuItem;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.selmeto.adpter.Adpter_readtask;
import com.telmera.getset.Readdetail;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Waits for a tag and shows one row per record of its NDEF message. FormateNFC waits for a tag
 * the same way and does its own work on it.
 */
public class ReadActivity extends ActionBarActivity {
	final String title, dialog_title, screen_name;
	ListView listview;
	UtilsClass utilityclass;
	Adpter_readtask adpt;
	/**
	 * The adapter holds this same list object, so it is cleared and refilled in place rather than
	 * replaced, then the adapter is notified.
	 */
	ArrayList<Readdetail> read_list = new ArrayList<Readdetail>();
	private NfcAdapter mNfcAdapter;
	private Tracker mtracker;
	private AdView mAdView;

	public ReadActivity() {
		this("Read a tag", "Read NFC tag", "Read Activity");
	}

	ReadActivity(String title, String dialog_title, String screen_name) {
		this.title = title;
		this.dialog_title = dialog_title;
		this.screen_name = screen_name;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.task_list);
		utilityclass = new UtilsClass(this);
		ActionBar actionBar = getSupportActionBar();
		actionBar.show();
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setTitle(title);
		actionBar.setIcon(R.drawable.my_icon);
		actionBar.setElevation(0);
		listview = (ListView) findViewById(R.id.list);
		adpt = new Adpter_readtask(this, read_list);
		listview.setAdapter(adpt);
		mtracker = ((GoogleAnalyticNFC) getApplication()).getDefaultTracker();
		mAdView = (AdView) findViewById(R.id.adView);
		mAdView.loadAd(new AdRequest.Builder().build());
		mNfcAdapter = NfcAdapter.getDefaultAdapter(this);
		UtilsClass.showdailog(dialog_title, "Approach a NFC Tag", this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		mAdView.resume();
		mtracker.setScreenName(screen_name);
		mtracker.send(new HitBuilders.ScreenViewBuilder().build());
		if (mNfcAdapter != null) {
			// SINGLE_TOP sends the dispatched intent to this running instance through onNewIntent;
			// getClass makes a subclass receive its own tags.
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
		if (tag != null) {
			onTag(tag);
		}
	}

	void onTag(Tag tag) {
		readTag(tag);
	}

	void readTag(Tag tag) {
		// Rows are built apart from read_list, so a read that throws leaves the shown rows
		// unchanged.
		ArrayList<Readdetail> rows = new ArrayList<Readdetail>();
		Ndef ndef = Ndef.get(tag);
		// A tag without NDEF skips the read and leaves rows empty, so the dialog still closes and
		// the "no message" toast shows.
		if (ndef != null) {
			try {
				ndef.connect();
				NdefMessage message = ndef.getNdefMessage();
				ndef.close();
				if (message != null) {
					for (NdefRecord record : message.getRecords()) {
						// Empty records, such as the one FormateNFC writes, are skipped, so a
						// formatted tag reports no message.
						if (record.getTnf() != NdefRecord.TNF_EMPTY) {
							rows.add(detail(record));
						}
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
				utilityclass.showToast("Could not read the tag");
				// Returning early keeps the dialog up so another tag can be tried.
				return;
			}
		}
		UtilsClass.dismisshowdailog(this);
		read_list.clear();
		read_list.addAll(rows);
		adpt.notifyDataSetChanged();
		if (rows.isEmpty()) {
			utilityclass.showToast("This tag holds no message");
		}
	}

	Readdetail detail(NdefRecord record) {
		// The defaults are the raw payload text and the text icon. The branches below are tried in
		// order and override them, so the first match wins.
		Readdetail detail = new Readdetail();
		byte[] payload = record.getPayload();
		String mime = record.toMimeType();
		detail.setGetpayload(new String(payload));
		detail.setImage(R.drawable.text);
		// Android application records are external type android.com:pkg, with the package name as
		// their payload.
		if (record.getTnf() == NdefRecord.TNF_EXTERNAL_TYPE && "android.com:pkg".equals(new String(record.getType()))) {
			detail.setType_text("Application");
			detail.setImage(R.drawable.application);
		} else if (("application/" + getPackageName()).equals(mime)) {
			detail.setType_text("Task");
			detail.setImage(R.drawable.my_icon);
		} else if (mime != null && mime.contains("vcard")) {
			detail.setType_text("vCard");
			detail.setImage(R.drawable.contact);
		} else if (record.getTnf() == NdefRecord.TNF_WELL_KNOWN && Arrays.equals(record.getType(), NdefRecord.RTD_TEXT)) {
			// Status byte: bit 7 set means UTF-16, the low six bits give the language code length.
			int lang = payload[0] & 0x3F;
			// For example, status 0x02 with payload bytes 0x02 'e' 'n' 'H' 'i': lang is 2, so the
			// text starts at index 3 with length 5-1-2 = 2, decoded as UTF-8, giving "Hi".
			detail.setGetpayload(new String(payload, 1 + lang, payload.length - 1 - lang,
					Charset.forName((payload[0] & 0x80) == 0 ? "UTF-8" : "UTF-16")));
			detail.setType_text("Text");
		} else if (record.toUri() != null) {
			detail.setGetpayload(record.toUri().toString());
			detail.setType_text("URL");
			detail.setImage(R.drawable.url);
		} else {
			detail.setType_text(mime != null ? mime : "Unknown");
		}
		return detail;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			Intent inttent_cancel = new Intent(ReadActivity.this, MainActivity.class);
			inttent_cancel.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(inttent_cancel);
		}
		return true;
	}
}
