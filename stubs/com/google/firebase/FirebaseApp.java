// Stand-in for com.google.firebase.FirebaseApp (the served Firebase common SDK works only through
// Google Play services and Google's servers): one app per running Android application, made on
// first use; the other Firebase stand-ins keep their state on it through component(), so a new
// application (a new test) starts with fresh Firebase state.
package com.google.firebase;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

import p.d.d.d_2;

public class FirebaseApp {
    private static FirebaseApp instance;

    private final Context applicationContext;
    private final Map<Class<?>, Object> components = new HashMap<>();

    protected FirebaseApp(Context context) {
        this.applicationContext = context.getApplicationContext();
    }

    public static synchronized FirebaseApp getInstance() {
        Context application = currentApplication();
        if (instance == null || (application != null && instance.applicationContext != application)) {
            if (application == null) {
                throw new IllegalStateException("Default FirebaseApp is not initialized in this process.");
            }
            instance = new d_2(application);
        }
        return instance;
    }

    private static Context currentApplication() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    public Context getApplicationContext() {
        return applicationContext;
    }

    /** The app's single instance of a Firebase service, made on first use. */
    @SuppressWarnings("unchecked")
    public synchronized <T> T component(Class<T> type, Function<FirebaseApp, T> factory) {
        Object value = components.get(type);
        if (value == null) {
            value = factory.apply(this);
            components.put(type, value);
        }
        return (T) value;
    }
}
