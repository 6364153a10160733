// Stand-in: com.google.firebase.auth.AuthResult under its minified name p.d.d.p.e; getUser() gives
// the user as the minified FirebaseUser type.
package p.d.d.p;

import com.google.firebase.auth.AuthResult;

public interface e extends AuthResult {
    @Override
    r_2 getUser();
}
