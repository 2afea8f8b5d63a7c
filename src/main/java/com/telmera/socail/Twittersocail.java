/*
 * Collects a Twitter handle, turns it into a twitter.com profile address and adds it as a record
 * in Tab2Activity. OK with non-blank text appends the address, icon and type label to
 * Tab2Activity's static lists, sets its static urlstring and returns there; Cancel and Up go back
 * to SocialActivity. The banner ad is loaded only when an ad unit id string is present, and
 * onDestroy releases it if it was created.
 */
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

public class Twittersocail extends ActionBarActivity {


    EditText ed_writedata;
    /**
     * Fields rather than locals, rewritten on each OK click: the trimmed handle and the address
     * made from it.
     */
    String textvalue, current_line;

    ActionBar actionbar;
    UtilsClass utilityclass;
    String Tag = "Facebooksocail";
    Button l_ok, l_cancel;

    // 1. Define a member variable
    private AdView mAdView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.twiitersocail);
//actionbar Implementation
        actionbar = getSupportActionBar();

        // Showing the ActionBar
        actionbar.show();

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        actionbar.setTitle("Add a record");
        getSupportActionBar().setIcon(R.drawable.my_icon);
        getSupportActionBar().setElevation(0);

//        Button
        l_ok = (Button) findViewById(R.id.ok);
        l_cancel = (Button) findViewById(R.id.cancel);

//        Edit text
        ed_writedata = (EditText) findViewById(R.id.ed_write);
//intial utilitclass
        utilityclass = new UtilsClass(Twittersocail.this);

//          Ok Button Listner
        l_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.i(Tag, "ok click");

//              getting data from text field
                textvalue = ed_writedata.getText().toString().trim();
                String url = "http://www.twitter.com/";
                current_line = url.concat(textvalue);

                // Since the text was trimmed, all-whitespace input is empty here; the user sees a
                // toast and no record is saved.
                if (textvalue.equalsIgnoreCase("")) {
                    // pass error message to show it in toast to check
                    utilityclass.showToast("Text field id empty!");

                } else {

                    Intent intent = new Intent(Twittersocail.this, Tab2Activity.class);
                    Log.i(Tag, "MainActivity call");

                    // The extra and urlstring receive the bare handle, while list_add below
                    // receives the full address.
                    intent.putExtra("text", ed_writedata.getText().toString().trim());

                    Tab2Activity.urlstring = textvalue;


                    //build an NDEF record to measure its size
                    NdefRecord record = NdefRecord.createUri(current_line);

                    //give data to message
                    NdefMessage msg = new NdefMessage(new NdefRecord[]{record});

                    //msg to array
                    byte[] b = msg.toByteArray();
                    int size = b.length;
                    Log.i("size", "" + size);


                    // One item is added to each static list in turn, so the address, icon and
                    // label of this record end up at the same index.
                    Tab2Activity.list_add.add(current_line);
                    Tab2Activity.list_add_image.add(R.drawable.twitter);
                    Tab2Activity.list_add_type.add("Twitter");

                    //goBack to Tab2Activity
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    // CLEAR_TOP makes an existing Tab2Activity the top again, finishing this form
                    // and anything else above it.
                    startActivity(intent);


                }
            }
        });

//  Cancel Button Listner
        l_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel writes nothing to Tab2Activity's static state.
                Intent inttent_cancel = new Intent(Twittersocail.this, SocialActivity.class);
                inttent_cancel.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(inttent_cancel);
            }
        });

        // 2. for using admob banner

        if (TextUtils.isEmpty(getString(R.string.banner_home_footer))) {
            Toast.makeText(getApplicationContext(), "Please mention your Banner Ad ID in strings.xml", Toast.LENGTH_LONG).show();

        } else {

            // Only reached with a non-empty ad unit id; otherwise mAdView stays null.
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

    @Override
    public void onDestroy() {
        // Guards the case where onCreate skipped the banner because no ad unit id was set.
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up mirrors Cancel; true comes back for every item, handled or not.
        switch(item.getItemId()) {

            case android.R.id.home:

                //logic to cancel the call

                Intent inttent_cancel = new Intent(Twittersocail.this, SocialActivity.class);
                inttent_cancel.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(inttent_cancel);

                break;

        }
        return true;
    }
}
