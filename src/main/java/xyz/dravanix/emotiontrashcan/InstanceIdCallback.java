/*
 * Logs the outcome of the instance id task under EmotionApplication.TAG: a warning with the task's
 * exception when n() is false, otherwise the token at debug level.
 */
package xyz.dravanix.emotiontrashcan;

import android.util.Log;

import p.d.b.b.l.d_2;
import p.d.b.b.l.i;
import p.d.d.z.o_2;

public final class InstanceIdCallback<TResult> implements d_2<o_2> {

    public static final InstanceIdCallback INSTANCE = new InstanceIdCallback<>();

    public InstanceIdCallback() {
    }

    @Override
    public final void a(i<o_2> task) {
        if (!task.n()) {
            Log.w(EmotionApplication.TAG, "getInstanceId failed", task.i());
        } else {
            o_2 result = task.j();
            // A null result or a null token logs an empty message.
            String token = result != null ? result.a() : null;
            String message = token != null ? token : "";
            Log.d(EmotionApplication.TAG, message);
        }
    }
}
