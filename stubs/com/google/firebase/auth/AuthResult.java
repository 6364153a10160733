// Stand-in for com.google.firebase.auth.AuthResult (Firebase is not served): the outcome of a
// sign-in; p.d.d.p.e is its minified name.
package com.google.firebase.auth;

public interface AuthResult {
    FirebaseUser getUser();
}
