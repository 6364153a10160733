/*
 * Shared success handler for the like request; it only logs the response body at debug level under
 * the HomeFragment tag and does nothing else.
 */
package app.home;

import android.util.Log;

import okhttp3.ResponseBody;

public final class LikeSuccessConsumer<T> implements q.c.p.c {
  public static final LikeSuccessConsumer instance;


  @Override public void a(Object value) {
    Log.d("HomeFragment", "sendLike success " + (ResponseBody)value);
  }

  static {
    LikeSuccessConsumer consumer = new LikeSuccessConsumer<>();
    instance = consumer;
  }
}
