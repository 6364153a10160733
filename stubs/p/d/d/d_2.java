// Stand-in: com.google.firebase.FirebaseApp under its minified name p.d.d.d_2; c() is getInstance().
package p.d.d;

import android.content.Context;

import com.google.firebase.FirebaseApp;

public final class d_2 extends FirebaseApp {
    public d_2(Context context) {
        super(context);
    }

    public static d_2 c() {
        return (d_2) FirebaseApp.getInstance();
    }
}
