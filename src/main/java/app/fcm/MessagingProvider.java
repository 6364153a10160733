/*
 * Returns FirebaseMessaging for the app given by d_2.c(). The lookup holds the lock on the
 * FirebaseMessaging class object, so it is serialized with other code locking that class.
 */
package app.fcm;

import com.google.firebase.messaging.FirebaseMessaging;

import p.d.d.d_2;

import s.o.c.h;

public final class MessagingProvider extends h implements s.o.b.a<FirebaseMessaging> {

    public static final MessagingProvider INSTANCE = new MessagingProvider();

    @Override
    public FirebaseMessaging invoke() {
        FirebaseMessaging instance;
        synchronized (FirebaseMessaging.class) {
            instance = FirebaseMessaging.getInstance(d_2.c());
        }
        return instance;
    }

    public MessagingProvider() {
        super(0);
    }
}
