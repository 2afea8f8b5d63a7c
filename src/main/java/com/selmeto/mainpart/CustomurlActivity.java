/*
 * Collects a URL and adds it as a "URL" record for Tab2Activity. The OK and Cancel controls are
 * LinearLayouts used as buttons. OK rejects empty trimmed text with a toast; otherwise it stores
 * the text in Tab2Activity.urlstring, appends it to the three parallel record lists and brings
 * Tab2Activity forward. Cancel and Up both go to taskwrite.
 */
package com.selmeto.mainpart;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

public class CustomurlActivity extends ActionBarActivity {
	EditText ed_writedata;
	String current_line=null;
	LinearLayout ln_ok,ln_cancel;
	UtilsClass utilityclass;	String textvalue=null;
	ActionBar actionBar;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.customurl);
		ed_writedata = (EditText) findViewById(R.id.ed_write);
		ln_ok=(LinearLayout)findViewById(R.id.ok);
		ln_cancel=(LinearLayout)findViewById(R.id.cancel);
		utilityclass=new UtilsClass(CustomurlActivity.this);
		actionBar= getSupportActionBar();
		actionBar.show();
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		actionBar.setTitle("Add a record");
		getSupportActionBar().setIcon(R.drawable.my_icon);

		ln_ok.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Text is trimmed before the check, so input made only of spaces is treated as
				// empty; the URL is stored as typed, with no format check.
				textvalue = ed_writedata.getText().toString().trim();
				if (textvalue.equalsIgnoreCase("")) {
					utilityclass.showToast("Your URL is empty!");
				} else {
					Intent intent1 = new Intent(CustomurlActivity.this, Tab2Activity.class);
					intent1.putExtra("text", ed_writedata.getText().toString().trim());
					current_line = ed_writedata.getText().toString().trim();
					Tab2Activity.urlstring = textvalue;
					// The three lists are appended together so their indexes stay aligned.
					Tab2Activity.list_add.add(textvalue);
					Tab2Activity.list_add_image.add(R.drawable.customurl);
					Tab2Activity.list_add_type.add("URL");
					intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(intent1);
				}
			}
		});
		ln_cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent inttent_cancel = new Intent(CustomurlActivity.this, taskwrite.class);
				inttent_cancel.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(inttent_cancel);			}
		});
	}

	// Back button code
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			// Respond to the action bar's Up/Home button
			case android.R.id.home:
				// Up goes to taskwrite, matching the Cancel control, and every menu item is
				// reported as handled.
				Intent inttent_cancel = new Intent(this, taskwrite.class);
				inttent_cancel.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(inttent_cancel);
				break;
		}
		return true;
	}


}
