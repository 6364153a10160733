// Stand-in for com.google.firebase.iid.FirebaseInstanceId (the served SDK works only through Google
// Play services and Google's servers): one per FirebaseApp, holding this device's random
// registration token for as long as the app runs.
package com.google.firebase.iid;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.util.UUID;

import p.d.b.b.l.f0;
import p.d.b.b.l.i;
import p.d.d.z.o_2;
import p.d.d.z.w_2;

public final class FirebaseInstanceId {
    /** The real SDK's shared token store; the stand-in keeps the token per app instead, so this stays null. */
    public static w_2 i;

    private final String token = UUID.randomUUID().toString().replace("-", "");

    private FirebaseInstanceId() {
    }

    public static FirebaseInstanceId getInstance(FirebaseApp app) {
        return app.component(FirebaseInstanceId.class, a -> new FirebaseInstanceId());
    }

    /** getInstanceId(): a finished task with this device's token; the caller casts it to f0. */
    public i<o_2> f() {
        o_2 result = () -> token;
        return new f0<>(Tasks.forResult(result));
    }
}
