/*
 * Single-value source, shared through the static instance, that starts SplashActivity's one-second
 * chain; it requires its emitter to be an a.a_2.
 */
package xyz.dravanix.emotiontrashcan.ui;

import q.c.i;
import q.c.k;
import q.c.q.a.b;
import q.c.q.e.c.a;

import s.j;

public final class SplashTimerSource<T> implements k<j> {
   public static final SplashTimerSource instance = new SplashTimerSource<>();

   // Delivers a single Unit value unless the emitter has already been disposed.
   @Override
   public final void a(i<j> emitter) {
      j unit = j.a;
      a.a_2 createEmitter = (a.a_2) emitter;
      Object current = createEmitter.get();
      b disposed = b.DISPOSED;
      if (current != disposed) {
         // getAndSet marks the emitter disposed before delivering, so of two racing calls or a
         // call and a dispose, only the one that saw a live value emits.
         q.c.n.b previous = (q.c.n.b) createEmitter.getAndSet(disposed);
         if (previous != disposed) {
            try {
               createEmitter.f.onSuccess(unit);
            } finally {
               if (previous != null) {
                  previous.h();
               }
            }
         }
      }
   }
}
