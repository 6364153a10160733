/*
 * Receives the loaded unified native ad and stores it in the owning BackPressActivity's nativeAd
 * field, where the back-press handler later picks it up.
 */
package app.base;

import android.util.Log;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public final class AdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final BackPressActivity activity;

    @Override
    public final void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
        Log.d(BackPressActivity.class.getName(), "forUnifiedNativeAd");
        activity.nativeAd = ad;
    }

    public AdLoadedListener(BackPressActivity activity) {
        this.activity = activity;
    }
}
