// Stand-in: com.google.firebase.iid.InstanceIdResult under its minified name p.d.d.z.o_2
// (Firebase is not served); a() is getToken().
package p.d.d.z;

public interface o_2 {
    String a();
}
