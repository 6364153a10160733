// Stand-in: the Firebase instance-id token store type under its minified name p.d.d.z.w_2 (the
// served SDK works only through Google Play services and Google's servers). It only types the
// static FirebaseInstanceId.i, which the code reads and does not use; the token itself is kept on
// the app's FirebaseInstanceId.
package p.d.d.z;

public final class w_2 {
    private w_2() {
    }
}
