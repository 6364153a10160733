// Stand-in: com.google.firebase.auth.AuthResult under its minified name p.d.d.p.e, the outcome of a
// sign-in; the app reads the signed-in user from FirebaseAuth, not from it.
package p.d.d.p;

public interface e {
}
