package com.selmeto.mainpart;

import android.app.Application;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

public class GoogleAnalyticNFC extends Application {
     private Tracker mTracker;

     /**
      * Synchronized, so concurrent first calls still create just one Tracker. It is built once
      * from the xml resource and then reused.
      */
     synchronized public Tracker getDefaultTracker() { //method to get default Tracker of Google analytics
         if (this.mTracker == null) {
             GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);
             mTracker = analytics.newTracker(R.xml.analytics_tracker); // configuration is obtained from the xml resource
         }
         
        return mTracker;
     }

}
