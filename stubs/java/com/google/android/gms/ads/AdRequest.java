// Stand-in for the Google Play services class com.google.android.gms.ads.AdRequest,
// used because no registry serves it. It carries nothing.
package com.google.android.gms.ads;

public final class AdRequest {
    private AdRequest() {
    }

    public static final class Builder {
        public Builder() {
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
