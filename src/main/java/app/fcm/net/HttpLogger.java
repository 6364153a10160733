/*
 * Writes each line from the HTTP logging interceptor to the Android debug log under the API_LOGGER
 * tag.
 */
package app.fcm.net;

import android.util.Log;

import okhttp3.logging.HttpLoggingInterceptor;

public final class HttpLogger implements HttpLoggingInterceptor.Logger {

    public static final HttpLogger INSTANCE = new HttpLogger();

    @Override
    public final void log(String message) {
        Log.d("API_LOGGER", message);
    }
}
