// Stand-in for com.google.firebase.firestore.EventListener under its minified name p.d.d.x.h
// (Firestore is not served): a is onEvent; the errors handed to it are always p.d.d.x.l.
package p.d.d.x;

import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;

public interface h<T> extends EventListener<T> {
    void a(T value, l error);

    @Override
    default void onEvent(T value, FirebaseFirestoreException error) {
        a(value, (l) error);
    }
}
