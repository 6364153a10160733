/*
 * Builds the Retrofit service used to send FCM messages over HTTP. invoke assembles an OkHttp
 * client with a request logger, a header-adding interceptor and a five-second connect timeout.
 * Retrofit then wraps that client with a Gson-based converter and an RxJava 2 call adapter. Each
 * invoke call builds a new client and service.
 */
package app.fcm;

import app.fcm.net.AuthInterceptor;
import app.fcm.net.FcmService;
import app.fcm.net.HttpLogger;

import java.util.concurrent.TimeUnit;

import com.google.gson.Gson;

import s.o.c.h;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public final class FcmApiFactory extends h implements s.o.b.a<FcmService> {

    public static final FcmApiFactory INSTANCE = new FcmApiFactory();

    @Override
    public FcmService invoke() {
        int serviceInit = FcmService.INIT;
        FcmService.Companion companion = FcmService.Companion.INSTANCE;

        HttpLoggingInterceptor logging = new HttpLoggingInterceptor(HttpLogger.INSTANCE);
        HttpLoggingInterceptor.Level level = HttpLoggingInterceptor.Level.BASIC;
        logging.setLevel(level);

        AuthInterceptor authInterceptor = new AuthInterceptor(companion);

        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        // Because it is added before the auth interceptor, the logger sees each request before
        // those headers exist. At BASIC level it records only the request and response lines
        // anyway.
        clientBuilder.addInterceptor(logging);
        clientBuilder.addInterceptor(authInterceptor);
        clientBuilder.connectTimeout(5000L, TimeUnit.MILLISECONDS);
        OkHttpClient client = clientBuilder.build();

        // Builds the Retrofit instance for the FCM endpoint
        String baseUrl = System.getProperty("fcm.base.url", "https://fcm.googleapis.com/fcm/");
        Gson gson = new Gson();
        Retrofit retrofit = new Retrofit.Builder()
                .client(client)
                .baseUrl(baseUrl)
                .addConverterFactory(new v.i0.a.a(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createAsync())
                .build();

        // Validates the service interface and creates its proxy
        return retrofit.create(FcmService.class);
    }

    public FcmApiFactory() {
        super(0);
    }
}
