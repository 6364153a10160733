/*
 * Success consumer for the topic subscription: it casts the value to p.d.b.b.l.i and logs it.
 */
package app.emotion.comment;

import android.util.Log;

public final class SendLikeSuccessConsumer<T> implements q.c.p.c {
    public static final SendLikeSuccessConsumer instance = new SendLikeSuccessConsumer<>();

    @Override
    public void a(Object value) {
        Log.d("CommentActivity", "sendLike success " + (p.d.b.b.l.i) value);
    }
}
