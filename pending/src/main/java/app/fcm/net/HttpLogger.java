package app.fcm.net;

import android.util.Log;

public final class HttpLogger implements t.q0.a.b {

    public static final HttpLogger INSTANCE = new HttpLogger();

    @Override
    public final void a(String message) {
        Log.d("API_LOGGER", message);
    }
}
