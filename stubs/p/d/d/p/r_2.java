// Stand-in: com.google.firebase.auth.FirebaseUser under its second minified name p.d.d.p.r_2; every
// user FirebaseAuth hands out is one, so it is usable as r, r_2 and FirebaseUser alike.
package p.d.d.p;

public abstract class r_2 extends r {
}
