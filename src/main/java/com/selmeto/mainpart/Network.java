/*
 * Lists four network tasks and opens the matching setup screen on tap; the hotspot row opens
 * Pro_Activity instead. It also shows a banner ad. The AdView found in onCreate is loaded once
 * there, then paused, resumed and destroyed alongside the activity's own lifecycle. The tracker
 * fetched in onCreate records a screen view in each onResume.
 */
package com.selmeto.mainpart;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.selmeto.adpter.Taskadpter_new;

public class Network extends ActionBarActivity{
	ListView listview;
	
	ActionBar actionBar;
	
	/**
	 * Assigned in onCreate; onResume, onPause and onDestroy each check it for null before use.
	 */
	private AdView mAdView;
	 private Tracker mtracker;
	
	
	String Tag="taskwriteActivity";

	public static String[] task ={
			
			"Wi-Fi",
			"Wi-Fi Hotspot  ",
			"Bluetooth",
			"Bluetooth visibility"
			
			
	};
              
    public static Integer[] image=
    	{
    		R.drawable.network_wifi,
    		R.drawable.network_hotspot,
    		R.drawable.network_bluetooth,
    		R.drawable.network_bluetoothvisibility
    		
    	};
             /**
              * Brief lines share index order with task and image; the hotspot entry carries the
              * Pro tag that matches its Pro_Activity case.
              */
             public static String[] task_brief = {
            	 	"Enable/Disable/Toggle",
    				"Enable/Disable/Toggle                     Pro ",
    				"Enable/Disable/Toggle",
    				"Time allowing the Bluetooth connection"
    		 };
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.i(Tag, "oncreate");
		setContentView(R.layout.task_list);
		 listview = (ListView)findViewById(R.id.list);
		 
		 
		 
		 GoogleAnalyticNFC application = (GoogleAnalyticNFC) getApplication();
			mtracker = application.getDefaultTracker();
		 
		 
		 
		 actionBar= getSupportActionBar();
		 actionBar.show();
		 
		 getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		 actionBar.setTitle("Networks");
		 
		 
		 getSupportActionBar().setElevation(0);
		 
		 
		 getSupportActionBar().setIcon(R.drawable.my_icon);
		 Taskadpter_new adpt = new Taskadpter_new(this,task,task_brief,image);
	        
        listview.setAdapter(adpt); 
        adpt.notifyDataSetChanged();
	        
	    listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Log.i("position value", ""+position);
				// Position 1 ("Wi-Fi Hotspot") opens Pro_Activity, and each other row opens its
				// own setup screen. Positions above 3 match no case and do nothing.
				switch(position){
				case 0:
				{				
					Intent int0 = new Intent(Network.this,WifiActivity.class);
					int0.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(int0);	
					break;				
				}
				case 1:
				{
					Intent int1 = new Intent(Network.this,Pro_Activity.class);
					int1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(int1);		
					break;
				}
				case 2:
				{
					Intent int2 = new Intent(Network.this,BluetoothActivity.class);
					int2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(int2);				
					break;
				}
				case 3:
				{
					Intent int4 = new Intent(Network.this,BluevisiActivity.class);
					int4.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(int4);		
					break;
				}
				
				}
			}
	        }); 
	 
	     
	     mAdView = (AdView) findViewById(R.id.adView);
		   AdRequest adRequest = new AdRequest.Builder().build();
		  
		   // The listener is attached before loadAd, so callbacks from this load reach it. Only
		   // onAdOpened has a body, so a failed load triggers no further action here.
		   mAdView.setAdListener(new AdListener() {
	           @Override
	           public void onAdLoaded() {
	           // This method is invoked when an ad loads successfully in this adview
	           }

	           @Override
	           public void onAdClosed() {
	           // This method is invoked when an ad is closed in this adview
	           }

	           @Override
	           public void onAdFailedToLoad(int errorCode) {
	           // This method is invoked when an ad fails to load
	           }

	           @Override
	           public void onAdLeftApplication() {
	           // This method is invoked when onClick redirect to the another 
	           // application
	           }

	           @Override
	           public void onAdOpened() {
	           	super.onAdOpened();
	           }
	           });
		   mAdView.loadAd(adRequest);
		
	}
	
	@Override
	protected void onResume()
	{
		super.onResume();
		
		 // The ad is resumed after super.onResume, mirroring onPause, which pauses the ad before
		 // super.onPause.
		 if (mAdView != null) { mAdView.resume(); }
		Log.i(Tag, "onResume method");
		mtracker.setScreenName("NetworkActivity");
		mtracker.send(new HitBuilders.ScreenViewBuilder().build());
	}

@Override
protected void onStart()
{
	super.onStart();
	Log.i(Tag,"onStart method");
	
}

@Override
protected void onPause()
{
	// The ad is paused before the activity itself pauses, so its work stops before the screen
	// loses focus.
	if (mAdView != null) { mAdView.pause(); }
	super.onPause();
	Log.i(Tag,"onPause method");
}

@Override
public void onDestroy()
{
	// The ad view is destroyed before super.onDestroy, while the activity it belongs to still
	// exists.
	if (mAdView != null) { mAdView.destroy(); }
	super.onDestroy();
}
//onstop method called when activity not visible

@Override
protected void onStop()
{
	super.onStop();
	Log.i(Tag,"onstop method");
}

@Override
public boolean onOptionsItemSelected(MenuItem item) {
	switch (item.getItemId()) {
	case android.R.id.home:
		// Up simply finishes, returning to whichever screen opened this one.
		finish();
		break;
	default:
		break;
	}
	return true;
}
		
}
