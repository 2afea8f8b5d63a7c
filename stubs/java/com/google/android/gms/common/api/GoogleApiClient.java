// Stand-in for the Google Play services class com.google.android.gms.common.api.GoogleApiClient,
// used because no registry serves it. It remembers the APIs added and connects to nothing.
package com.google.android.gms.common.api;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GoogleApiClient {
    private final List<Api> apis;

    private GoogleApiClient(List<Api> apis) {
        this.apis = Collections.unmodifiableList(new ArrayList<Api>(apis));
    }

    public List<Api> getApis() {
        return apis;
    }

    public static final class Builder {
        private final List<Api> apis = new ArrayList<Api>();

        public Builder(Context context) {
        }

        public Builder addApi(Api api) {
            apis.add(api);
            return this;
        }

        public GoogleApiClient build() {
            return new GoogleApiClient(apis);
        }
    }
}
