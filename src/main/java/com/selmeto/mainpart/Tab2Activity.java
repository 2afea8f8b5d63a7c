package com.selmeto.mainpart;

import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.Ndef;
import android.nfc.tech.NdefFormatable;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.telmera.getset.Taskdetail;

import java.nio.charset.Charset;
import java.util.ArrayList;

/**
 * Shows the pending records held in the static list_add lists as rows, and writes them all to an
 * NFC tag as one NDEF message once write mode is on.
 */
public class Tab2Activity extends ActionBarActivity {
	/**
	 * list_add (value), list_add_image and list_add_type run in parallel: index i in each one
	 * describes the same record, so every add, remove or clear touches all three.
	 */
	public static ArrayList<String> list_add = new ArrayList<String>();
	public static ArrayList<Integer> list_add_image = new ArrayList<Integer>();
	public static ArrayList<String> list_add_type = new ArrayList<String>();
	public static ArrayList<Taskdetail> list_add_new = new ArrayList<Taskdetail>();
	public static String urlstring, appstring, contactstring, mailstring, messagestring, locationstring;

	UtilsClass utilityclass;
	Button bt_add, bt_write, bt_clear;
	LinearLayout L_dyanmic;
	ActionBar actionBar;
	Dialog dialog;
	private NfcAdapter mNfcAdapter;
	private Tracker mtracker;

	/**
	 * Gates onNewIntent: tags are written only between the Write tap and a successful write.
	 */
	boolean mWriteMode = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.task_activity);
		utilityclass = new UtilsClass(this);
		GoogleAnalyticNFC application = (GoogleAnalyticNFC) getApplication();
		mtracker = application.getDefaultTracker();

		bt_add = (Button) findViewById(R.id.addnew);
		bt_write = (Button) findViewById(R.id.save);
		bt_clear = (Button) findViewById(R.id.clear);
		L_dyanmic = (LinearLayout) findViewById(R.id.linear_dynamic);
		bt_write.setText("Write");
		actionBar = getSupportActionBar();
		actionBar.show();
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		actionBar.setTitle("Records");
		getSupportActionBar().setIcon(R.drawable.my_icon);
		getSupportActionBar().setElevation(0);

		mNfcAdapter = NfcAdapter.getDefaultAdapter(this);
		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		for (int i = 0; i < list_add.size(); i++) {
			final View childView = inflater.inflate(R.layout.custtask_write, null);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			params.topMargin = 10;
			params.leftMargin = 10;
			params.rightMargin = 10;
			ImageView img = (ImageView) childView.findViewById(R.id.ivSearch);
			ImageView delete = (ImageView) childView.findViewById(R.id.delete);
			TextView type_name = (TextView) childView.findViewById(R.id.tvNameSearch);
			TextView text = (TextView) childView.findViewById(R.id.tvVisitedProfile);
			img.setBackgroundResource(list_add_image.get(i));
			text.setText(list_add.get(i));
			type_name.setText(list_add_type.get(i));
			L_dyanmic.addView(childView, params);
			delete.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					// Rows and list entries are removed together, so a row's index among the
					// remaining rows is its record's index in the three lists.
					int position = L_dyanmic.indexOfChild(childView);
					L_dyanmic.removeView(childView);
					list_add.remove(position);
					list_add_image.remove(position);
					list_add_type.remove(position);
				}
			});
		}

		bt_add.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent(Tab2Activity.this, MainActivity.class);
				i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(i);
			}
		});

		bt_clear.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent(Tab2Activity.this, Recordclear.class);
				i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(i);
			}
		});

		bt_write.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// With no records, only a toast is shown, and write mode stays off.
				if (list_add.size() == 0) {
					utilityclass.showToast("Please add a record");
				} else {
					mWriteMode = true;
					showWriteDialog();
				}
			}
		});
	}

	/**
	 * The "approach a tag" dialog; it stays up until a tag is written or Cancel is tapped.
	 */
	void showWriteDialog() {
		dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		dialog.setContentView(R.layout.cutom);
		TextView text = (TextView) dialog.findViewById(R.id.text);
		text.setText("Approach a NFC Tag");
		ImageView image = (ImageView) dialog.findViewById(R.id.image);
		final AnimationDrawable progressAnimation = (AnimationDrawable) image.getBackground();
		Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtoncancel);
		Button Buy_nfc = (Button) dialog.findViewById(R.id.buynfc);
		dialog.setOnShowListener(new DialogInterface.OnShowListener() {
			@Override
			public void onShow(DialogInterface d) {
				progressAnimation.start();
			}
		});
		dialogButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mWriteMode = false;
				dialog.dismiss();
			}
		});
		Buy_nfc.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.setData(Uri.parse("http://nfcshop.example/smart-things-NFC-tags.aspx"));
				startActivity(intent);
			}
		});
		dialog.show();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Tag intents that arrive outside write mode, or carry another action, are ignored. On a
		// failed write the dialog and write mode stay up, so another tag can be tried.
		if (mWriteMode && NfcAdapter.ACTION_TAG_DISCOVERED.equals(intent.getAction())) {
			Tag detectedTag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
			if (writeTag(detectedTag, buildMessage())) {
				dialog.dismiss();
				mWriteMode = false;
				Intent i = new Intent(Tab2Activity.this, SuccessActivity_t.class);
				i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(i);
			} else {
				utilityclass.showToast("Could not write this tag");
			}
		}
	}

	/** One NDEF record per entry of list_add, in list order. */
	private static NdefMessage buildMessage() {
		NdefRecord[] records = new NdefRecord[list_add.size()];
		for (int i = 0; i < records.length; i++) {
			records[i] = createRecord(list_add_type.get(i), list_add.get(i));
		}
		return new NdefMessage(records);
	}

	/**
	 * The record for one entry, by the type its form stored. URL, social, video and location
	 * entries already hold their whole URI.
	 */
	private static NdefRecord createRecord(String type, String value) {
		if (type.equals("Application")) {
			return NdefRecord.createApplicationRecord(value);
		} else if (type.equals("mail")) {
			// MailActivity stores "to:subject:body"; the body may hold further ':'.
			String[] parts = value.split(":", 3);
			return NdefRecord.createUri("mailto:" + parts[0] + "?subject=" + Uri.encode(parts[1])
					+ "&body=" + Uri.encode(parts[2]));
		} else if (type.equals("message")) {
			// SmsActivity stores "number:body", with an empty body allowed.
			int colon = value.indexOf(':');
			String body = value.substring(colon + 1);
			String uri = "sms:" + value.substring(0, colon);
			return NdefRecord.createUri(body.length() == 0 ? uri : uri + "?body=" + Uri.encode(body));
		} else if (type.equals("contact")) {
			return new NdefRecord(NdefRecord.TNF_MIME_MEDIA, "text/vcard".getBytes(Charset.forName("US-ASCII")),
					new byte[0], value.getBytes(Charset.forName("UTF-8")));
		} else if (type.equals("phone")) {
			return NdefRecord.createUri("tel:" + value);
		} else if (type.equals("address")) {
			return NdefRecord.createUri("geo:0,0?q=" + Uri.encode(value));
		}
		return NdefRecord.createUri(value);
	}

	/**
	 * Writes the message to an NDEF tag, or formats an unformatted tag with it. Returns false if
	 * the tag is read-only, too small, supports neither Ndef nor NdefFormatable, or if anything
	 * throws.
	 */
	private static boolean writeTag(Tag tag, NdefMessage message) {
		int size = message.toByteArray().length;
		try {
			Ndef ndef = Ndef.get(tag);
			if (ndef != null) {
				ndef.connect();
				try {
					if (!ndef.isWritable() || ndef.getMaxSize() < size) {
						return false;
					}
					ndef.writeNdefMessage(message);
					return true;
				} finally {
					ndef.close();
				}
			}
			NdefFormatable format = NdefFormatable.get(tag);
			if (format != null) {
				format.connect();
				try {
					format.format(message);
					return true;
				} finally {
					format.close();
				}
			}
			return false;
		} catch (Exception e) {
			return false;
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// getDefaultAdapter returns null on devices without NFC; dispatch is then skipped.
		if (mNfcAdapter != null) {
			// SINGLE_TOP delivers the tag to this running instance through onNewIntent.
			Intent nfcIntent = new Intent(this, getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
			PendingIntent pi = PendingIntent.getActivity(this, 0, nfcIntent, PendingIntent.FLAG_UPDATE_CURRENT);
			IntentFilter tagDetected = new IntentFilter(NfcAdapter.ACTION_TAG_DISCOVERED);
			mNfcAdapter.enableForegroundDispatch(this, pi, new IntentFilter[] { tagDetected }, null);
		}
		mtracker.setScreenName("Tab2Activity");
		mtracker.send(new HitBuilders.ScreenViewBuilder().build());
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (mNfcAdapter != null)
			mNfcAdapter.disableForegroundDispatch(this);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			Intent int2 = new Intent(Tab2Activity.this, MainActivity.class);
			int2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(int2);
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
