/*
 * Error consumer for DumpActivity's dump-button click chain; it logs the Throwable it is given
 * with a dumpButton.clicks prefix.
 */
package xyz.dravanix.emotiontrashcan.ui.dump;

import q.c.p.c;

import w.a.a;

public final class DumpClickErrorLogger<T> implements c {
   public static final DumpClickErrorLogger instance = new DumpClickErrorLogger<>();

   @Override
   public void a(Object it) {
      a.a("dumpButton.clicks failed " + (Throwable) it);
   }
}
