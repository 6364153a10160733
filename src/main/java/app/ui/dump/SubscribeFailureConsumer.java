/*
 * Shared error handler for topic subscription; it logs the throwable at debug level under the
 * DumpActivity tag.
 */
package app.ui.dump;

import android.util.Log;

public final class SubscribeFailureConsumer<T> implements q.c.p.c {
  public static final SubscribeFailureConsumer instance = new SubscribeFailureConsumer<>();


  @Override public void a(Object value) {
    Log.d("DumpActivity", "subscribeToEmotion failed " + (Throwable)value);
  }

}
