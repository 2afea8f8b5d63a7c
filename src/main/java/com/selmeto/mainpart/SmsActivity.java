/*
 * Form that builds an SMS record from a phone number and a message body, then hands it to
 * Tab2Activity. The number can be typed or picked from contacts. Picking launches the contacts
 * picker, and onActivityResult looks up the chosen contact's first phone number and writes it into
 * the number field. On API 23 and above, contact permissions are requested at startup when
 * READ_CONTACTS is missing. OK rejects an empty number, stores the joined "number:body" string in
 * Tab2Activity's static fields and returns there. A banner ad loads only when the ad unit string
 * resource is non-empty. An analytics screen view is sent on every resume.
 */
package com.selmeto.mainpart;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.Contacts;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

public class SmsActivity extends ActionBarActivity {

	Button ln_ok, ln_cancel;
	RelativeLayout rl_contact;
	EditText ed_phone, ed_body;
	String phonetext, messagebody, cNumber;

	private AdView mAdView;
	/**
	 * PICK_CONTACT and REQUEST_CONTACTS share the value 1 without clashing, because their results
	 * arrive through different callbacks: onActivityResult and onRequestPermissionsResult.
	 */
	static final int PICK_CONTACT = 1;
	private static final int REQUEST_CONTACTS = 1;
	/**
	 * Read and write access are requested together as one group, so one prompt covers both.
	 */
	private static String[] PERMISSIONS_CONTACT = {
			Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS };
	ActionBar actionBar;
	UtilsClass utilityclass;
	private Tracker mtracker;

	protected void onCreate(@Nullable Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.message);
		ed_phone = (EditText) findViewById(R.id.ed_write);

		ed_body = (EditText) findViewById(R.id.ed_body);
		rl_contact = (RelativeLayout) findViewById(R.id.rl_import);
		ln_ok = (Button) findViewById(R.id.ok);
		ln_cancel = (Button) findViewById(R.id.cancel);

		utilityclass = new UtilsClass(SmsActivity.this);
		
		getSupportActionBar().setElevation(0);
		actionBar = getSupportActionBar();
		actionBar.show();
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		
		GoogleAnalyticNFC application = (GoogleAnalyticNFC) getApplication();
        mtracker = application.getDefaultTracker();

		// Runtime permission checks exist only from Marshmallow onward. Older releases grant the
		// manifest permissions at install time.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

			if (checkSelfPermission(android.Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {

				requestContactsPermissions();
			}

		}

		actionBar.setTitle("Add a record");
		getSupportActionBar().setIcon(R.drawable.my_icon); 

		rl_contact.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				// ACTION_PICK on Contacts.CONTENT_URI returns the chosen contact's URI in the
				// result intent. onActivityResult reads it under PICK_CONTACT.
				Intent intent = new Intent(Intent.ACTION_PICK,
						Contacts.CONTENT_URI);
				startActivityForResult(intent, PICK_CONTACT);

			}
		});

		ln_ok.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				phonetext = ed_phone.getText().toString().trim();
				messagebody = ed_body.getText().toString().trim();

				// The input was trimmed, so a number of only spaces is also rejected. The message
				// body may be empty.
				if (phonetext.equalsIgnoreCase("")) {
					utilityclass.showToast("Your phone number is not valid");

				} else
				{

				
					Intent intent1 = new Intent(SmsActivity.this,
							Tab2Activity.class);
					intent1.putExtra("text", ed_phone.getText().toString().trim());
					String separator = ":";
					// Number and body are joined with a colon: "12345" and "Hi" give "12345:Hi",
					// and an empty body gives "12345:".
					String combination_value = phonetext.concat(separator);
					combination_value = combination_value.concat(messagebody);
					Log.i("SmsActivity", "combi" + combination_value);
					// The same string goes into messagestring and into list_add. The icon and type
					// are appended at the same time so the three lists stay index-aligned.
					Tab2Activity.messagestring=combination_value;			
					Tab2Activity.list_add.add(combination_value);
			    	Tab2Activity.list_add_image.add(R.drawable.sms);
			    	Tab2Activity.list_add_type.add("message");
					intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(intent1);
				}
			}
		});
		
		ln_cancel.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {			
				Intent inttent_cancel = new Intent(SmsActivity.this, MainActivity.class);
				inttent_cancel.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(inttent_cancel);
			}
		});
		
		// With an empty ad unit ID the banner is never loaded and mAdView stays null, which is why
		// onDestroy checks it.
		if (TextUtils.isEmpty(getString(R.string.banner_home_footer))) {
			Toast.makeText(
					getApplicationContext(),
					"Please mention your Banner Ad ID in strings.xml",
					Toast.LENGTH_LONG).show();
		} else { 
			mAdView = (AdView) findViewById(R.id.adView);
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
	/**
	* @Description Method for generating analytics
	 */
	protected void onResume() {
		super.onResume();
		mtracker.setScreenName("SmsActivity"); 
		mtracker.send(new HitBuilders.ScreenViewBuilder().build());
		
		
	}
	/**
	* @Description Method for handling action bar buttons
	 */
	public boolean onOptionsItemSelected(MenuItem item) {

	       switch (item.getItemId()) {

	       case android.R.id.home:
	    	   Intent inttent_cancel = new Intent(SmsActivity.this, MainActivity.class);
			   inttent_cancel.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			   startActivity(inttent_cancel);
	    		break;
	       	}
	       
	    	   return true;
	} 
	
	/**
	 * Both branches make the same request, so whether a rationale should be shown does not change
	 * what happens.
	 */
	private void requestContactsPermissions() {
		if (ActivityCompat.shouldShowRequestPermissionRationale(this,

		Manifest.permission.READ_CONTACTS)
				|| ActivityCompat.shouldShowRequestPermissionRationale(this,

				Manifest.permission.WRITE_CONTACTS)) {

			ActivityCompat.requestPermissions(this, PERMISSIONS_CONTACT,
					REQUEST_CONTACTS);

		} else {
			// Contact permissions have not been granted yet. Request them
			// directly.
			ActivityCompat.requestPermissions(this, PERMISSIONS_CONTACT,
					REQUEST_CONTACTS);
		}
	}
	
	public void onRequestPermissionsResult(int requestCode,
			@NonNull String[] permissions, @NonNull int[] grantResults) {
		// Only the contacts request is handled here. Other request codes go to the superclass.
		if (requestCode == REQUEST_CONTACTS) {
			if (PermissionUtil.verifyPermissions(grantResults)) {
			

			}
		
		} else {
			super.onRequestPermissionsResult(requestCode, permissions,
					grantResults);
		}
	}

	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		// Check which request it is that we're responding to
		super.onActivityResult(requestCode, resultCode, data);

		// Only the contact picker result is handled. A cancelled pick (any result other than
		// RESULT_OK) leaves the number field unchanged.
		switch (requestCode) {
		case (PICK_CONTACT):
			if (resultCode == Activity.RESULT_OK) {

				Uri contactData = data.getData();
				// Querying the picked contact's URI gives that contact's row. Its _ID selects the
				// phone rows, and HAS_PHONE_NUMBER equal to "1" means the contact has at least one
				// number. Contacts without a number leave the field unchanged.
				Cursor c = getContentResolver().query(contactData, null, null,
						null, null);
				if (c.moveToFirst()) {

					String id = c.getString(c
							.getColumnIndexOrThrow(ContactsContract.Contacts._ID));

					String hasPhone = c
							.getString(c
									.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));

					if (hasPhone.equalsIgnoreCase("1")) {

						if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

							// If read access was refused, the user is told and sent to
							// MainActivity, and no number is filled in.
							if (checkSelfPermission(android.Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {

								utilityclass.showToast("Contact permission was NOT granted !");
								Intent i = new Intent(SmsActivity.this,
										MainActivity.class);
								startActivity(i);

							} else {

								// The contact ID is passed as a bound selection argument. Only the
								// first returned phone row is used, so a contact with several
								// numbers fills in just one.
								Cursor phones = getContentResolver().query(
										Phone.CONTENT_URI,
										null,
										Phone.CONTACT_ID + " = ?", new String[] { id },
										null);

								phones.moveToFirst();

								if (phones != null && phones.moveToFirst()) {

									// Wa can now fetch the data;
									cNumber = phones
											.getString(phones
													.getColumnIndex(Phone.NUMBER));

									System.out.println("number is:" + cNumber);
									ed_phone.setText(cNumber);
								} else {

									// No phone rows for the contact ID leads to this toast and
									// leaves the field empty.
									utilityclass.showToast("Invalid contact.");

								}
								phones.close();
							}

							// The display name is read only for logging and is not put into the
							// form.
							String name = c
									.getString(c
											.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
							Log.i("name", "" + name);

						} else {
							// Pre-Marshmallow

							// here you get contact name and contact id

							Cursor phones = getContentResolver().query(
									Phone.CONTENT_URI,
									null,
									Phone.CONTACT_ID + " = ?", new String[] { id }, null);

							// This branch runs below Marshmallow, where access was granted at
							// install, so the number is read from the first phone row without a
							// permission check.
							phones.moveToFirst();
							cNumber = phones.getString(phones
									.getColumnIndex(Phone.NUMBER));
							System.out.println("number is:" + cNumber);
							ed_phone.setText(cNumber);
							phones.close();

							String name = c
									.getString(c
											.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
							Log.i("name", "" + name);

						}
					}

				}
				// The contact cursor is closed whether or not a row or a number was found.
				c.close();

			}
			break;
		}
	}
	@Override
	   public void onDestroy() {
	    // mAdView is null when the banner was skipped because the ad unit ID was empty.
	    if (mAdView != null) {
	    	mAdView.destroy();
	      }
	    super.onDestroy();
	   }

}
