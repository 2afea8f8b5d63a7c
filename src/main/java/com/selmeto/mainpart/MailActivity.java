/*
 * Collects recipient, subject and body for a mail record, checks them, and on success joins them
 * into one colon-separated string stored on Tab2Activity. Only when all three fields are non-empty
 * and the recipient passes UtilsClass.isEmailValid are the string and its image and type added to
 * Tab2Activity's parallel lists before that screen opens. Cancel and the up button return to
 * MainActivity. Each resume sends an analytics screen view through the application's shared
 * tracker.
 */
package com.selmeto.mainpart;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

public class MailActivity extends ActionBarActivity {
	EditText ed_to, ed_sub, ed_body;
	Button ln_ok, ln_cancel;
	/**
	 * Trimmed copies of the three fields, refreshed on each OK click.
	 */
	String to_text, sub_text, message_text;
	String text_value;
	UtilsClass utilityclass;
	private Tracker mtracker;
	ActionBar actionBar;
	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mail);
		getSupportActionBar().setElevation(0);
		ed_to = (EditText) findViewById(R.id.ed_write);
		ed_sub = (EditText) findViewById(R.id.ed_subject);
		ed_body = (EditText) findViewById(R.id.ed_body);
		ln_ok = (Button) findViewById(R.id.ok);
		ln_cancel = (Button) findViewById(R.id.cancel);
		GoogleAnalyticNFC application = (GoogleAnalyticNFC)getApplication();
		mtracker = application.getDefaultTracker(); 
		utilityclass = new UtilsClass(this);
		actionBar = getSupportActionBar();// action bar
		actionBar.show();
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		actionBar.setTitle("Add a record");
		getSupportActionBar().setIcon(R.drawable.my_icon);
		ln_ok.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				to_text = ed_to.getText().toString().trim();// value
				sub_text = ed_sub.getText().toString().trim();
				message_text = ed_body.getText().toString().trim();
				
				// Validity is computed before the emptiness check, but it is only acted on when
				// all three fields are non-empty.
				boolean ismail = UtilsClass.isEmailValid(to_text);
				Log.i("MailActivity",""+ismail);
				// A blank field in any of the three shows this toast, whatever the address
				// validity.
				if (to_text.equalsIgnoreCase("") || sub_text.equalsIgnoreCase("")||message_text.equalsIgnoreCase("")) {
					utilityclass.showToast("Your Field is empty");
					
				} 
				else {
					if(ismail){
						Intent intent1 = new Intent(MailActivity.this,// set intent to Tab2Activity
								Tab2Activity.class);
						intent1.putExtra("text", ed_to.getText().toString().trim());
						String separator = ":";
						// Fields are joined in order recipient, subject, body with ":" between
						// them, e.g. "T", "S", "B" gives "T:S:B"; colons inside a field are not
						// escaped.
						String combination_value = to_text.concat(separator);
						combination_value = combination_value.concat(sub_text).concat(separator);
						combination_value = combination_value.concat(message_text);
						// text_value holds the same string with a leading ":", e.g. ":T:S:B".
						text_value = separator.concat(combination_value);// prepending
						// ":" to the value
						Log.i("MailActivity",""+combination_value);
						// mailstring receives the form without the leading colon.
						Tab2Activity.mailstring = combination_value;
						// One entry is added to each of the three lists so that their indexes stay
						// aligned.
						Tab2Activity.list_add.add(combination_value); // add value
						Tab2Activity.list_add_image.add(R.drawable.email); // add image
						Tab2Activity.list_add_type.add("mail"); // add type
						intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						startActivity(intent1);
					}
					else
					{
						utilityclass.showToast("Your Email is not valid!");
					}

					

				}
			}
		});
		ln_cancel.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent inttent_cancel = new Intent(MailActivity.this,
						MainActivity.class);
				inttent_cancel.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(inttent_cancel);
			}
		});
	}
    @Override
    protected void onResume() {
         super.onResume();
         // Tags the hit with this screen's name before sending; runs on every resume.
         mtracker.setScreenName("MailActivity");
         mtracker.send(new HitBuilders.ScreenViewBuilder().build());
       
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
            switch (item.getItemId()) {
	// open home activity
	case android.R.id.home:
		Intent inttent_cancel = new Intent(MailActivity.this,
				MainActivity.class);
		inttent_cancel.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(inttent_cancel);
		break;
	}

	// Returns true for every item, so none is passed on to the system.
	return true;
}

	@Override
	protected void onStart() {
		super.onStart();
	}
}
