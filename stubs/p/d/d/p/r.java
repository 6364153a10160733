// Stand-in: com.google.firebase.auth.FirebaseUser under its minified name p.d.d.p.r; e0() is getUid().
package p.d.d.p;

import com.google.firebase.auth.FirebaseUser;

public abstract class r extends FirebaseUser {
    public final String e0() {
        return getUid();
    }
}
