package com.selmeto.mainpart;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Form for adding a "Volume:phone calls" task. The seek bar picks a voice-call volume level, and
 * OK records it in TasksActivity's static lists.
 */
public class VolumePhone extends ActionBarActivity {
    ActionBar actionBar;
    String Tag = "RingActivity";
    private SeekBar bar;
    float callValue;
    TextView tvchnage;
    Button ok_button,cancel_button;
    float progress;
    int currentVolume;
    String s;
    String[] Wifi;
    String type="Callvolume";
    String spinner_value;

    private AudioManager myAudioManager;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.volumephone);

        bar = (SeekBar)findViewById(R.id.seekBar1);
        tvchnage = (TextView)findViewById(R.id.volumequanity);
        ok_button = (Button)findViewById(R.id.ok);
        cancel_button = (Button)findViewById(R.id.cancel);
        actionBar = getSupportActionBar();
        actionBar.show();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle("Add a utility");
        getSupportActionBar().setIcon(R.drawable.my_icon);
        getSupportActionBar().setElevation(0);

        myAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // The starting level is the current voice-call stream volume, an int index held in a float
        // and cast back below.
        callValue = myAudioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL);

        Log.i("currentProgress", " " + callValue);
        currentVolume = (int)callValue;

        Log.i("temp11", " " + currentVolume);
        s=String.valueOf(currentVolume);
        // Set here so pressing OK without touching the bar still records the current level. For
        // example, volume 4 gives s "4" and spinner_value "Callvolume4".
        spinner_value=type.concat(s);

        // The bar's max comes from the layout. SeekBar clamps a larger level for display, while s
        // and spinner_value keep the unclamped value until the bar moves.
        bar.setProgress(currentVolume);
        tvchnage.setText(": "+(currentVolume));



        bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progresValue, boolean fromUser) {
                // Runs for user drags and for programmatic changes alike, keeping s and
                // spinner_value equal to the shown level. A level of 7 gives "Callvolume7".
                int progress = progresValue ;
                Log.i("Progress", " " + progress);
                s=String.valueOf(progress);
                spinner_value=type.concat(s);
                tvchnage.setText(": "+(progress));
            }
        });



        /** When OK Button is clicked */
        ok_button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                    // This only records the level and never changes the system volume here. One
                    // element goes to each of the four lists together, so an index names one task
                    // in all of them. task_add holds the type plus the level; task_add_action
                    // holds the bare level.
                    TasksActivity.task_add.add(spinner_value);

                    TasksActivity.task_add_image.add(R.drawable.sound_volume_phonecall);

                    TasksActivity.task_add_type.add("Volume:phone calls");

                    TasksActivity.task_add_action.add(s);


                    Intent intent_call = new Intent(VolumePhone.this, TasksActivity.class);
                    // CLEAR_TOP finishes the activities above an existing TasksActivity, so this
                    // form is not left on the back stack.
                    intent_call.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent_call);


                }

        });

        /** When Cancel Button is clicked */
        cancel_button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Cancel records nothing and returns to MediaActivity.
                Intent intent_call = new Intent(VolumePhone.this, MediaActivity.class);
                intent_call.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent_call);

            }
        });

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
            // null, hence the check in onDestroy.
            mAdView.loadAd(adRequest);

            /** AdMob ADS Ends here **/

        }


    }//ends here

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:

                // The Up arrow behaves the same as Cancel.
                Intent inttent_cancel = new Intent(VolumePhone.this, MediaActivity.class);
                inttent_cancel.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(inttent_cancel);

                break;

            default:
                break;

        }

        // Returns true for every item, so unhandled items are consumed as well.
        return true;
    }

    /** Called when leaving the activity */
    @Override
    public void onDestroy() {
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }


}
