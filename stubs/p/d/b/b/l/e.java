// Adapter: com.google.android.gms.tasks.OnFailureListener under its minified name p.d.b.b.l.e;
// b is onFailure.
package p.d.b.b.l;

import com.google.android.gms.tasks.OnFailureListener;

public interface e extends OnFailureListener {
    void b(Exception exception);

    @Override
    default void onFailure(Exception exception) {
        b(exception);
    }
}
