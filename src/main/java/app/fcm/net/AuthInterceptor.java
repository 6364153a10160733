/*
 * Adds an Authorization header holding a fixed key value and a JSON Content-Type header to every
 * request through the OkHttp client, then continues the chain with the rebuilt request.
 */
package app.fcm.net;

import java.io.IOException;
import java.util.Objects;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class AuthInterceptor implements Interceptor {

    private static final String HEADER_NAME = "Authorization";

    @Override
    public final Response intercept(Chain chain) throws IOException {
        Request oldRequest = chain.request();
        Objects.requireNonNull(oldRequest);

        // Rebuilds the request with the auth and content type headers
        Request newRequest = oldRequest.newBuilder()
                .addHeader(HEADER_NAME, "key=YOUR_FCM_SERVER_KEY")
                .addHeader("Content-Type", "application/json")
                .build();

        return chain.proceed(newRequest);
    }

    public AuthInterceptor(FcmService.Companion companion) {
    }
}
