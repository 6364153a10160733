package app.home;

import android.util.Log;

import okhttp3.ResponseBody;

/**
 * Logs under the HomeFragment tag. The cast means only ResponseBody results may reach it.
 */
public final class LikeSuccessLogger<T> implements q.c.p.c {
    public static final LikeSuccessLogger INSTANCE = new LikeSuccessLogger();

    @Override
    public void a(Object t) {
        Log.d("HomeFragment", "sendLike success " + ((ResponseBody) t));
    }
}
