// Stand-in for com.google.firebase.auth.FirebaseUser (Firebase Auth is not served): a signed-in
// user; the users FirebaseAuth hands out are also p.d.d.p.r and p.d.d.p.r_2, its minified names.
package com.google.firebase.auth;

public abstract class FirebaseUser {
    public abstract String getUid();
}
