package com.selmeto.mainpart;

import android.content.Intent;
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
import com.google.android.gms.appindexing.AppIndex;
import com.google.android.gms.common.api.GoogleApiClient;

public class VimeoActivity extends  ActionBarActivity{
    String Tag="Facebooksocail";

    Button l_ok,l_cancel;
    EditText ed_writedata;

    private AdView mAdView;

    private GoogleApiClient client;

    UtilsClass utilityclass;


    String textvalue;
    String current_line;

    ActionBar actionbar;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vimeourl);
        actionbar = getSupportActionBar();
        actionbar.show();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        actionbar.setTitle("Add a record");
        getSupportActionBar().setIcon(R.drawable.my_icon);
        getSupportActionBar().setElevation(0);

        l_ok= (Button) findViewById(R.id.ok);
        l_cancel= (Button) findViewById(R.id.cancel);

        ed_writedata = (EditText) findViewById(R.id.ed_write);

        utilityclass = new UtilsClass(VimeoActivity.this) ;



        l_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Log.i(Tag, "ok click");
                // Trimmed, so input made only of spaces counts as empty and is rejected below.
                textvalue = ed_writedata.getText().toString().trim();
                String url = "http://vimeo.com/";
                current_line=url.concat(textvalue);

                if(textvalue.equalsIgnoreCase(""))
                {
                    utilityclass.showToast("Text field id empty!");
                }
                else {
                    Intent intent = new Intent(VimeoActivity.this, Tab2Activity.class);
                    Log.i(Tag, "MainActivity call");
                    intent.putExtra("text", ed_writedata.getText().toString().trim());
                    // urlstring gets the bare text without the prefix, while list_add below gets
                    // the full URL.
                    Tab2Activity.urlstring=textvalue;
                    // One element goes to each of the three static lists in the same step, so an
                    // index names the same entry in all of them. Add or remove in all three
                    // together.
                    Tab2Activity.list_add.add(current_line);
                    Tab2Activity.list_add_image.add(R.drawable.vimeo);
                    Tab2Activity.list_add_type.add("Vimeo");

                    // CLEAR_TOP finishes the activities above an existing Tab2Activity in the
                    // task, so this form does not stay on the back stack.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);


                }


            }
        });

        l_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Cancel adds nothing and goes back to VideoActivity, clearing the screens above
                // it.
                Intent inttent_cancel = new Intent(VimeoActivity.this, VideoActivity.class);
                inttent_cancel.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(inttent_cancel);

            }
        });

        client = new GoogleApiClient.Builder(this).addApi(AppIndex.API).build();
        /**AdMob ADS Start here**/

        if (TextUtils.isEmpty(getString(R.string.banner_home_footer))) {
            // If the Banner AD ID is not defined, you will see a toast message.
            Toast.makeText(getApplicationContext(),
                    "Please mention your Banner Ad ID in strings.xml",
                    Toast.LENGTH_LONG).show();
        }
        else {
            // Look up the AdView as a resource and initialize
            mAdView = (AdView) findViewById(R.id.adView);

            // Initiate a generic request to load it with an ad
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.setAdListener(new AdListener() {

                @Override
                public void onAdLoaded() {
                    // Code to be executed when an ad finishes loading.
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    // Code to be executed when an ad request fails.
                }

                @Override
                public void onAdOpened() {
                    super.onAdOpened();
                    // Code to be executed when an ad opens an overlay that
                    // covers the screen.

                }

                @Override
                public void onAdLeftApplication() {
                    // Code to be executed when the user has left the app.
                }

                @Override
                public void onAdClosed() {
                    // Code to be executed when when the user is about to return
                    // to the app after tapping on an ad.
                }
            });
            // The ad loads only when the banner ID string is non-empty. Otherwise mAdView stays
            // null.
            mAdView.loadAd(adRequest);

            /** AdMob ADS Ends here **/

        }
    }//oncreate ends here

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The Up arrow behaves the same as Cancel.
            case android.R.id.home:

                Intent inttent_cancel = new Intent(VimeoActivity.this, VideoActivity.class);
                inttent_cancel.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(inttent_cancel);

                break;

            default:
                break;

        }

        // Returns true for every item, so unhandled items are consumed as well.
        return true;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }




    /** Called when leaving the activity */
    @Override
    public void onDestroy() {
        // mAdView is null when the banner ID was empty and no ad was set up.
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }


    }
