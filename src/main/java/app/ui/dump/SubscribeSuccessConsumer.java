/*
 * Shared success handler for topic subscription; it logs the result at debug level under the
 * DumpActivity tag and nothing else.
 */
package app.ui.dump;

import android.util.Log;

public final class SubscribeSuccessConsumer<T> implements q.c.p.c {
  public static final SubscribeSuccessConsumer instance = new SubscribeSuccessConsumer<>();


  @Override public void a(Object value) {
    Log.d("DumpActivity", "subscribeToEmotion success " + value);
  }

}
