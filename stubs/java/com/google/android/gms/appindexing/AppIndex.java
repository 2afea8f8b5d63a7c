// Stand-in for the Google Play services class com.google.android.gms.appindexing.AppIndex,
// used because no registry serves it. Only the API token is provided.
package com.google.android.gms.appindexing;

import com.google.android.gms.common.api.Api;

public final class AppIndex {
    public static final Api API = new Api();

    private AppIndex() {
    }
}
