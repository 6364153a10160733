package app.fcm.net;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import s.k.i;

import t.a0;
import t.f0;
import t.j0;
import t.k0;
import t.y;
import t.z;

public final class AuthInterceptor implements a0 {

    private static final String HEADER_NAME = "Authorization";

    @Override
    public final k0 a(a0.a chain) throws IOException {
        t.p0.h.g realChain = (t.p0.h.g) chain;
        f0 oldRequest = realChain.f;
        Objects.requireNonNull(oldRequest);

        // Rebuilds the request with the auth and content type headers
        new LinkedHashMap<>();
        z url = oldRequest.b;
        String method = oldRequest.c_3;
        j0 body = oldRequest.e_3;
        Map tags;
        if (oldRequest.f_3.isEmpty()) {
            tags = new LinkedHashMap<>();
        } else {
            tags = new LinkedHashMap<>(oldRequest.f_3);
        }
        y.a headers = oldRequest.d.f();
        headers.a(HEADER_NAME, "key=YOUR_FCM_SERVER_KEY");
        headers.a("Content-Type", "application/json");
        if (url == null) {
            throw new IllegalStateException("url == null");
        }
        y newHeaders = headers.c();
        byte[] emptyBytes = t.p0.c.a_4;
        Map immutableTags;
        if (tags.isEmpty()) {
            immutableTags = i.f;
        } else {
            immutableTags = Collections.unmodifiableMap(new LinkedHashMap<>(tags));
        }
        f0 newRequest = new f0(url, method, newHeaders, body, immutableTags);

        return realChain.c(newRequest);
    }

    public AuthInterceptor(FcmService.Companion companion) {
    }
}
