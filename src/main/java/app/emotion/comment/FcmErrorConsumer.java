package app.emotion.comment;

import android.util.Log;

/**
 * Logs a failed topic subscription or push send of a comment; nothing is shown to the user.
 */
public final class FcmErrorConsumer<T> implements q.c.p.c {
    public static final FcmErrorConsumer subscribeFailed = new FcmErrorConsumer<>("subscribeToComment failed ");
    public static final FcmErrorConsumer sendFailed = new FcmErrorConsumer<>("sendComment failed ");

    public final String message;

    public FcmErrorConsumer(String message) {
        this.message = message;
    }

    @Override
    public void a(Object value) {
        Log.d("CommentActivity", message + (Throwable) value);
    }
}
