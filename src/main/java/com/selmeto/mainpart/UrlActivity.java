package com.selmeto.mainpart;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.telmera.getset.Taskdetail;

public class UrlActivity extends ActionBarActivity {


    EditText ed_writedata;
    UtilsClass utilityclass;
    Button ln_ok;
    Button ln_cancel;
    String current_line;
    ActionBar actionBar;
    /**
     * Obtained from the application object in onCreate and used in onResume to report the screen
     * view.
     */
    private Tracker mtracker;
    String textvalue = null;
    ////////Ads///
    private AdView mAdView;

@Override
    protected  void onCreate(@Nullable Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.url);
    ed_writedata=(EditText)findViewById(R.id.ed_write);
        ln_ok=(Button)findViewById(R.id.ok);
        ln_cancel=(Button)findViewById(R.id.cancel);
        utilityclass = new UtilsClass(this);
    actionBar=getSupportActionBar();
        // The cast requires the manifest's application class to be GoogleAnalyticNFC; otherwise it
        // throws ClassCastException.
        GoogleAnalyticNFC application = (GoogleAnalyticNFC) getApplication();
        mtracker = application.getDefaultTracker();
        getSupportActionBar().setElevation(0);
        actionBar.show();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle("Add a record");
        getSupportActionBar().setIcon(R.drawable.my_icon);
        ln_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming first means input of only spaces counts as empty.
                textvalue = ed_writedata.getText().toString().trim();
                if (textvalue.equalsIgnoreCase("")) {
                    utilityclass.showToast("Your URL is empty!");
                } else {
                    Intent int2 = new Intent(UrlActivity.this,Tab2Activity.class);
                    int2.putExtra("text",ed_writedata.getText().toString().trim());
                    current_line =ed_writedata.getText().toString().trim();
                    String httpvalue="http://";
                    // An address typed with its own scheme keeps it; any other gets http://.
                    String urlvalue=textvalue.matches("[a-zA-Z][a-zA-Z0-9+.-]*://.*") ? textvalue : httpvalue.concat(textvalue);
                    Tab2Activity.urlstring=urlvalue;
                    Taskdetail tasksetail=new Taskdetail();
                    tasksetail.setType_task("URL");
                    tasksetail.setValue_task(urlvalue);
                    tasksetail.setValue_size("10mb");
                    tasksetail.setImage(R.drawable.url);
                    // The four appends keep Tab2Activity's lists aligned by index; list_add_new
                    // gets a Taskdetail holding type, value, size label and image.
                    Tab2Activity.list_add_new.add(tasksetail);
                    Tab2Activity.list_add.add(urlvalue);
                    Tab2Activity.list_add_image.add(R.drawable.url);
                    Tab2Activity.list_add_type.add("URL");

                    // CLEAR_TOP returns to an existing Tab2Activity in the back stack, finishing
                    // the activities above it.
                    int2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(int2);
                }

            }
        });
        ln_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent inttent_cancel = new Intent(UrlActivity.this,MainActivity.class);
                inttent_cancel.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(inttent_cancel);
            }
        });
        // Ads///////
        if (TextUtils.isEmpty(getString(R.string.banner_home_footer))) {
            Toast.makeText(getApplicationContext(),"Please mention your Banner Ad ID in strings.xml",Toast.LENGTH_LONG).show();
        }  else {
            mAdView = (AdView) findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                }
                @Override
                public void onAdFailedToLoad(int errorCode) {
                }
                @Override
                public void onAdOpened() {
                    // Code to be executed when an ad opens an overlay that
                    // covers the screen.
                    super.onAdOpened();
                }
                @Override
                public void onAdLeftApplication() {
                }
                @Override
                public void onAdClosed() {
                }
            });
            // Load ads into Banner Ads
            mAdView.loadAd(adRequest);
        }
        ////////////////////////////////////////////////////
    }
    @Override
    protected void  onResume() {
        super.onResume();
        // Resume ads
        if (mAdView != null) {
            mAdView.resume();
        }
        // A screen view is sent on every resume, so returning to this screen is counted again.
        mtracker.setScreenName("URL Activity");
        mtracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    @Override
    public void  onDestroy() {
        // Destroy ads
        if (mAdView != null) {
            // The ad view is released before the superclass finishes destroying the activity.
            mAdView.destroy();
        }
        super.onDestroy();
    }
    @Override
    public void  onPause() {
        // pause ads
        if (mAdView != null) {
            // Ads are paused before the superclass pause, mirroring the resume in onResume.
            mAdView.pause();
        }
        super.onPause();
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only home is handled; every item, matched or not, returns true without calling the
        // superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                Intent inttent_cancel = new Intent(UrlActivity.this,MainActivity.class);
                inttent_cancel.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(inttent_cancel);
                break;
        }

        return true;
    }

}
