/*
 * Splash screen that moves on to SignInActivity after whichever comes first: the one-second timer
 * chain started in onCreate or an ad callback from SplashAdListener. Both paths end in
 * startSignIn, whose isFinishing guard keeps sign-in to a single start. The timer's subscription
 * is kept in disposables, which onDestroy hands to h() before the superclass tears down.
 */
package xyz.dravanix.emotiontrashcan.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import app.data.AdManager;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import o.b.c.h;

import q.c.g;
import q.c.q.e.c.e;

import xyz.dravanix.emotiontrashcan.R;
import xyz.dravanix.emotiontrashcan.ui.signin.SignInActivity;

public final class SplashActivity extends h {
   public final q.c.n.a disposables = new q.c.n.a();
   public final SplashAdListener adListener = new SplashAdListener(this);

   /**
    * Finishing the splash keeps the back button from returning to it. Both the timer and
    * SplashAdListener call this; only the first opens sign-in.
    */
   public static final void startSignIn(SplashActivity activity) {
      // finish() at the end of the first call makes isFinishing() true, so the later caller
      // returns here without starting a second Intent.
      if (activity.isFinishing()) return;
      activity.startActivity(new Intent(activity, SignInActivity.class));
      activity.finish();
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_splash);
      // The listener passed here can reach startSignIn before the timer does.
      AdManager.INSTANCE.createInterstitialAd(this, this.adListener);
      // Emit once, wait one second on the computation scheduler, then continue on the main thread.
      SplashTimerSource source = SplashTimerSource.instance;
      q.c.q.e.c.a single = new q.c.q.e.c.a<>(source);
      TimeUnit unit = TimeUnit.MILLISECONDS;
      g computationScheduler = q.c.u.a.a_4;
      Objects.requireNonNull(unit, "unit is null");
      Objects.requireNonNull(computationScheduler, "scheduler is null");
      q.c.q.e.c.b delayed = new q.c.q.e.c.b<>(single, 1000L, unit, computationScheduler, false);
      g mainScheduler = q.c.m.b.a.a_4;
      Objects.requireNonNull(mainScheduler, "scheduler == null");
      q.c.n.b disposable = new e<>(delayed, mainScheduler).b(new q.c.p.c() {
         @Override
         public void a(Object value) {
            startSignIn(SplashActivity.this);
         }
      }, new q.c.p.c() {
         @Override
         public void a(Object value) {
            Throwable it = (Throwable) value;
            // Sign-in is opened before logging, so a failed timer does not strand the user on the
            // splash.
            startSignIn(SplashActivity.this);
            Log.d(SplashActivity.class.getName(), "regram activity start failed", it);
         }
      });
      // Kept so onDestroy can reach the subscription.
      this.disposables.b(disposable);
   }

   @Override
   public void onDestroy() {
      this.disposables.h();
      super.onDestroy();
   }
}
