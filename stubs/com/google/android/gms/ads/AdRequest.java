// Stand-in for com.google.android.gms.ads.AdRequest (Google Mobile Ads is not served): a request
// that no ad ever fills.
package com.google.android.gms.ads;

public final class AdRequest {
    /** The error code every load reports: no ad to show. */
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    public static final class Builder {
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
