package app.home;

import android.util.Log;

import t.l0;

/**
 * Logs under the HomeFragment tag. The cast means only l0 results may reach it.
 */
public final class LikeSuccessLogger<T> implements q.c.p.c {
    public static final LikeSuccessLogger INSTANCE = new LikeSuccessLogger();

    @Override
    public void a(Object t) {
        Log.d("HomeFragment", "sendLike success " + ((l0) t));
    }
}
