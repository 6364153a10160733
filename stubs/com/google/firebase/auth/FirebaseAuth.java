// Stand-in for com.google.firebase.auth.FirebaseAuth (Firebase Auth is not served): anonymous
// sign-in makes a user with a random uid and keeps it as the current user of the app's FirebaseAuth
// (one per FirebaseApp), so later screens see the same user and a new application starts signed
// out.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.util.UUID;

import p.d.b.b.l.i;
import p.d.d.p.e;
import p.d.d.p.r_2;

public final class FirebaseAuth {
    /** The current user (the real SDK's internal field behind getCurrentUser()); null when signed out. */
    public r_2 f;

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return FirebaseApp.getInstance().component(FirebaseAuth.class, app -> new FirebaseAuth());
    }

    public r_2 getCurrentUser() {
        return f;
    }

    /** signInAnonymously(): an anonymous user already signed in is kept, as the real SDK does. */
    public i<e> d() {
        if (f == null) {
            String uid = UUID.randomUUID().toString().replace("-", "");
            f = new r_2() {
                @Override
                public String getUid() {
                    return uid;
                }
            };
        }
        e result = new e() {
        };
        return i.of(Tasks.forResult(result));
    }
}
