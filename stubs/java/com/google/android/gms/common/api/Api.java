// Stand-in for the Google Play services class com.google.android.gms.common.api.Api,
// used because no registry serves it. Only a token passed to GoogleApiClient.Builder.addApi.
package com.google.android.gms.common.api;

public final class Api {
}
