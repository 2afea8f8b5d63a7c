/*
 * Gathers contact fields, formats them as vCard text and adds the result as a "contact" record for
 * Tab2Activity. OK reads and trims all six fields and refuses only when both name and phone are
 * empty. It then stores the card in Tab2Activity.contactstring and appends it to the three
 * parallel record lists before bringing Tab2Activity forward. Cancel and Up return to
 * MainActivity, and every resume sends an analytics screen view.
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

public class ContactActivity extends ActionBarActivity {
	EditText et_name,et_company,et_address,et_phone,et_mail,et_website;
	Button ln_ok,ln_cancel;
	String text_value;
	ActionBar actionBar;
	/**
	 * Hold the trimmed field values from the last OK press; they are empty strings until then.
	 */
	String s_name="",s_company="",s_address="",s_phone="",s_mail="",s_website="";
	UtilsClass utilityclass;
	private Tracker mtracker;
	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.contactview);
		getSupportActionBar().setElevation(0);
		ln_ok=(Button)findViewById(R.id.ok);
		ln_cancel=(Button)findViewById(R.id.cancel);
		et_name=(EditText)findViewById(R.id.name);
		et_company=(EditText)findViewById(R.id.company);
		et_address=(EditText)findViewById(R.id.address);
		et_phone=(EditText)findViewById(R.id.phone);
		et_mail=(EditText)findViewById(R.id.mail);
		et_website=(EditText)findViewById(R.id.website);

		GoogleAnalyticNFC application = (GoogleAnalyticNFC)getApplication();
		mtracker = application.getDefaultTracker();
		actionBar= getSupportActionBar();
		actionBar.show();
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		actionBar.setTitle("Add a record");
		getSupportActionBar().setIcon(R.drawable.my_icon);

		utilityclass=new UtilsClass(ContactActivity.this);
		ln_ok.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				s_name = et_name.getText().toString().trim();
				s_company = et_company.getText().toString().trim();
				s_address = et_address.getText().toString().trim();
				s_phone = et_phone.getText().toString().trim();
				s_mail = et_mail.getText().toString().trim();
				s_website = et_website.getText().toString().trim();

				boolean ismail=UtilsClass.isEmailValid(s_mail);
				Log.i("MailActivity", "" + ismail);
				// Either name or phone alone is enough; for example, a phone with no name passes.
				// Blank fields still go into the card as empty lines such as "ORG:".
				if (s_name.equalsIgnoreCase("") && s_phone.equalsIgnoreCase("")) {
					utilityclass.showToast("Your Field is empty");
				} else {
					Intent intent1 = new Intent(ContactActivity.this, Tab2Activity.class);
					// The ";" after "N:" leaves the first N component (family name) empty, so the
					// entered name fills the second (given name). For example, a name "Sam" with
					// phone "555" yields the lines "N:;Sam" and "TEL:555". Lines are joined with a
					// bare newline.
					String nameVcard = "BEGIN:VCARD" + "\n" + "VERSION:2.1" + "\n" + "N:" + ";"
							+ s_name + "\n" + "ORG:" + s_company + "\n" + "ADR:" + s_address + "\n"
							+ "TEL:" + s_phone + "\n" + "EMAIL:" + s_mail + "\n" + "URL:" + s_website + "\n"
							+ "END:VCARD";
					Log.i("MailActivity", "vcard" + nameVcard);
					Tab2Activity.contactstring = nameVcard;
					// Appending to all three lists keeps one index per record across them.
					Tab2Activity.list_add.add(nameVcard);
					Tab2Activity.list_add_image.add(R.drawable.contact);
					Tab2Activity.list_add_type.add("contact");
					intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(intent1);
				}
			}
		});
		ln_cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent inttent_cancel = new Intent(ContactActivity.this, MainActivity.class);
				inttent_cancel.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(inttent_cancel);
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();

		// Reported on each resume, not only on first creation.
		mtracker.setScreenName("ContactActivity");
		mtracker.send(new HitBuilders.ScreenViewBuilder().build());
	}
	// Back button code
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			// Respond to the action bar's Up/Home button
			case android.R.id.home:
				Intent inttent_cancel = new Intent(this, MainActivity.class);
				inttent_cancel.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(inttent_cancel);
				break;
		}
		return true;
	}
}
