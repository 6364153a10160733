/*
 * Relays interstitial ad events to SplashActivity.startSignIn: a closed ad or a failed load moves
 * on to sign-in, while a loaded ad is only logged, so a load by itself keeps the splash open until
 * the timer fires or the ad is closed.
 */
package xyz.dravanix.emotiontrashcan.ui;

import android.util.Log;

import com.google.android.gms.ads.AdListener;

public final class SplashAdListener extends AdListener {
   private final SplashActivity activity;

   public SplashAdListener(SplashActivity activity) {
      super();
      this.activity = activity;
   }

   @Override
   public void onAdClosed() {
      SplashActivity.startSignIn(this.activity);
   }

   @Override
   public void onAdFailedToLoad(int errorCode) {
      SplashActivity.startSignIn(this.activity);
      Log.d(SplashActivity.class.getSimpleName(), "onAdFailedToLoad : " + errorCode);
   }

   @Override
   public void onAdLoaded() {
      Log.d(SplashActivity.class.getSimpleName(), "onAdLoaded");
      super.onAdLoaded();
   }
}
