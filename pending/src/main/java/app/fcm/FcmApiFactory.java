package app.fcm;

import app.fcm.net.AuthInterceptor;
import app.fcm.net.FcmService;
import app.fcm.net.HttpLogger;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import p.d.f.i;

import s.o.c.h;

import t.d0;
import t.z;

import v.b0;
import v.c0;
import v.e;
import v.t_2;
import v.x;

public final class FcmApiFactory extends h implements s.o.b.a<FcmService> {

    public static final FcmApiFactory INSTANCE = new FcmApiFactory();

    @Override
    public FcmService invoke() {
        int serviceInit = FcmService.INIT;
        FcmService.Companion companion = FcmService.Companion.INSTANCE;

        t.q0.a logging = new t.q0.a(HttpLogger.INSTANCE);
        t.q0.a.a_2 level = t.q0.a.a_2.BASIC;
        logging.b = level;

        AuthInterceptor authInterceptor = new AuthInterceptor(companion);

        d0.a clientBuilder = new d0.a();
        clientBuilder.c_3.add(logging);
        clientBuilder.c_3.add(authInterceptor);
        clientBuilder.a(5000L, TimeUnit.MILLISECONDS);
        d0 client = new d0(clientBuilder);

        // Builds the Retrofit instance for the FCM endpoint
        x platform = x.c;
        ArrayList converterFactories = new ArrayList<>();
        ArrayList callAdapterFactories = new ArrayList<>();
        z.a urlBuilder = new z.a();
        urlBuilder.e(null, "https://fcm.googleapis.com/fcm/");
        z baseUrl = urlBuilder.b();
        List<String> pathSegments = baseUrl.g_2;
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
        }
        i gson = new i();
        converterFactories.add(new v.i0.a.a(gson));
        callAdapterFactories.add(new v.h0.a.g(null, true));
        Executor executor = platform.a();
        ArrayList adapterFactories = new ArrayList<>(callAdapterFactories);
        v.i defaultAdapterFactory = new v.i(executor);
        adapterFactories.addAll(platform.a
                ? Arrays.asList(new e.a[]{v.g.a, defaultAdapterFactory})
                : Collections.singletonList(defaultAdapterFactory));
        ArrayList converters = new ArrayList<>(converterFactories.size() + 1 + (platform.a ? 1 : 0));
        converters.add(new v.c());
        converters.addAll(converterFactories);
        converters.addAll(platform.a ? Collections.singletonList(t_2.a) : Collections.emptyList());
        c0 retrofit = new c0(client, baseUrl, Collections.unmodifiableList(converters),
                Collections.unmodifiableList(adapterFactories), executor, false);

        // Validates the service interface and creates its proxy
        if (!FcmService.class.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        ArrayDeque deque = new ArrayDeque<>(1);
        deque.add(FcmService.class);
        while (!deque.isEmpty()) {
            Class candidate = (Class) deque.removeFirst();
            if (candidate.getTypeParameters().length != 0) {
                StringBuilder message = new StringBuilder("Type parameters are unsupported on ");
                message.append(candidate.getName());
                if (candidate != FcmService.class) {
                    message.append(" which is an interface of ");
                    message.append(FcmService.class.getName());
                }
                throw new IllegalArgumentException(message.toString());
            }
            Collections.addAll(deque, candidate.getInterfaces());
        }
        if (retrofit.g) {
            x currentPlatform = x.c;
            for (Method method : FcmService.class.getDeclaredMethods()) {
                if (!(currentPlatform.a && method.isDefault()) && !Modifier.isStatic(method.getModifiers())) {
                    retrofit.b(method);
                }
            }
        }
        Object service = Proxy.newProxyInstance(FcmService.class.getClassLoader(), new Class[]{FcmService.class},
                new b0(retrofit, FcmService.class));
        return (FcmService) service;
    }

    public FcmApiFactory() {
        super(0);
    }
}
