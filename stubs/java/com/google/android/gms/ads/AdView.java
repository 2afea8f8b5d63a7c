// Stand-in for the Google Play services class com.google.android.gms.ads.AdView,
// used because no registry serves it. A plain empty view: loadAd fetches nothing and
// tells the listener the ad loaded.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    private AdListener listener;
    private boolean loaded;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        loaded = true;
        if (listener != null) {
            listener.onAdLoaded();
        }
    }

    /** True once loadAd has been called. */
    public boolean isLoaded() {
        return loaded;
    }

    public void resume() {
    }

    public void pause() {
    }

    public void destroy() {
    }
}
