/*
 * Logs a failed like send under the HomeFragment tag; a non-Throwable argument makes the cast
 * throw.
 */
package app.home;

import android.util.Log;

public final class LikeFailureLogger<T> implements q.c.p.c {
    public static final LikeFailureLogger INSTANCE = new LikeFailureLogger();

    @Override
    public void a(Object t) {
        Log.d("HomeFragment", "sendLike failed " + ((Throwable) t));
    }
}
