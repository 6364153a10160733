// Stand-in for com.google.android.gms.ads.AdListener (Google Mobile Ads is not served): the ad
// callbacks, empty until overridden.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLoaded() {
    }
}
