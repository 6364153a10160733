// Stand-in: com.google.firebase.iid.InstanceIdResult under its minified name p.d.d.z.o_2 (the
// served SDK works only through Google Play services and Google's servers); a() is getToken().
package p.d.d.z;

public interface o_2 {
    String a();
}
