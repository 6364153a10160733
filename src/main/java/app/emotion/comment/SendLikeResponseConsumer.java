/*
 * Success consumer for the notification send: it casts the value to an OkHttp ResponseBody, which
 * throws ClassCastException for other types, and logs it.
 */
package app.emotion.comment;

import android.util.Log;

import okhttp3.ResponseBody;

public final class SendLikeResponseConsumer<T> implements q.c.p.c {
    public static final SendLikeResponseConsumer instance = new SendLikeResponseConsumer<>();

    @Override
    public void a(Object response) {
        Log.d("CommentActivity", "sendLike success " + (ResponseBody) response);
    }
}
