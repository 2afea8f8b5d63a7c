/*
 * Builds a Dailymotion short link from the typed text, wraps it in an NDEF URI record, and adds it
 * to the static lists on Tab2Activity before going back there. OK does the adding; Cancel and the
 * action bar up button both go to VideoActivity instead. Tab2Activity's list_add, list_add_image
 * and list_add_type are parallel lists, so each successful OK click appends exactly one entry to
 * each.
 */
package com.selmeto.mainpart;

import android.content.Intent;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

public class DailymotionActivity extends ActionBarActivity {
	EditText ed_writedata;
	Button l_ok, l_cancel;
	/**
	 * textvalue and current_line are overwritten on every OK click and are not cleared between
	 * clicks.
	 */
	String Tag = "Facebooksocail", textvalue, current_line;
	UtilsClass utilityclass;
	ActionBar actionBar;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dailymotionurl);
		actionBar = getSupportActionBar();// action bar
		actionBar.show();
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		actionBar.setTitle("Add a record");
		getSupportActionBar().setIcon(R.drawable.my_icon);
		getSupportActionBar().setElevation(0);
		l_ok = (Button) findViewById(R.id.ok);
		l_cancel = (Button) findViewById(R.id.cancel);
		ed_writedata = (EditText) findViewById(R.id.ed_write);
		utilityclass = new UtilsClass(this);
		l_ok.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Log.i(Tag, "ok click");
				textvalue = ed_writedata.getText().toString().trim();
				String url = "http://dai.ly/";
				current_line = url.concat(textvalue);
				// The empty check runs after the link is built, so current_line is set even for
				// blank input, but nothing is added or started in that case.
				if (textvalue.equalsIgnoreCase("")) {
					utilityclass.showToast("Text field id empty!"); // show toast meesage field is empty
				} else {
					Intent intent = new Intent(DailymotionActivity.this,// set intent to Tab2Activity
							Tab2Activity.class);
					Log.i(Tag, "MainActivity call");
					intent.putExtra("text", ed_writedata.getText().toString().trim()); // pass current data to Tab2Activity

					Tab2Activity.urlstring = textvalue; // url value
					NdefRecord record = NdefRecord.createUri(current_line); // add to record

					// Sum up all the records, and turn them into bytes
					NdefMessage message = new NdefMessage(new NdefRecord[] { record });
					// The encoded size is only logged; the message itself is not stored or written
					// anywhere here.
					int size = message.toByteArray().length; //get the size of all the records
					Log.i("size", "" + size);
					// The three appends keep the lists aligned, so index i in each list describes
					// the same record; adding to one without the others would break that pairing.
					Tab2Activity.list_add.add(current_line);
					Tab2Activity.list_add_image.add(R.drawable.dailymotion);
					Tab2Activity.list_add_type.add("Dailymotion");// add to list

					// CLEAR_TOP removes any activities above an existing Tab2Activity on the back
					// stack instead of stacking a second copy.
					intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(intent);
				}
			}
		});
		l_cancel.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent inttent_cancel = new Intent(// set intent to VideoActivity
						DailymotionActivity.this,
						VideoActivity.class);
				inttent_cancel.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(inttent_cancel);
			}
		});
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home: //backbutton navigation
Intent inttent_cancel = new Intent(DailymotionActivity.this,VideoActivity.class);
inttent_cancel.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
startActivity(inttent_cancel);
			break;
		}

		// Returns true for every item, so the system never handles any menu item itself.
		return true;
	}
}
