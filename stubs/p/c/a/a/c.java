// Stand-in for com.firebase.ui.auth.AuthUI under its minified name p.c.a.a.c (FirebaseUI is not
// served): the supported provider ids (a_4) and the provider configs (a = IdpConfig, with
// a.c_2 = EmailBuilder and a.d_2 = GoogleBuilder, whose a() is build()) that SignInActivity lists.
package p.c.a.a;

import android.os.Bundle;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class c {
    public static final Set<String> a_4 =
            Collections.unmodifiableSet(new HashSet<>(Arrays.asList("password", "google.com", "anonymous")));

    private c() {
    }

    /** IdpConfig: a sign-in provider and its parameters, which nothing here reads. */
    public static final class a {
        /** The third argument is an unused marker (the caller passes null). */
        public a(String providerId, Bundle params, Object marker) {
        }

        /** EmailBuilder */
        public static final class c_2 {
            public a a() {
                return new a("password", new Bundle(), null);
            }
        }

        /** GoogleBuilder */
        public static final class d_2 {
            public a a() {
                return new a("google.com", new Bundle(), null);
            }
        }
    }
}
