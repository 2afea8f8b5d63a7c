// Stand-in for the Google Play services class com.google.android.gms.ads.AdListener,
// used because no registry serves it. Callbacks are empty; subclasses override what they need.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdOpened() {
    }

    public void onAdLeftApplication() {
    }

    public void onAdClosed() {
    }
}
