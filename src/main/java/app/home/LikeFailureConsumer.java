/*
 * Shared error handler for the like request; it only logs the throwable at debug level under the
 * HomeFragment tag.
 */
package app.home;

import android.util.Log;

public final class LikeFailureConsumer<T> implements q.c.p.c {
  public static final LikeFailureConsumer instance;


  @Override public void a(Object value) {
    Log.d("HomeFragment", "sendLike failed " + (Throwable)value);
  }

  static {
    LikeFailureConsumer consumer = new LikeFailureConsumer<>();
    instance = consumer;
  }
}
