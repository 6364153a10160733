// Stand-in for com.google.firebase.firestore.QuerySnapshot under its minified name p.d.d.x.y
// (Firestore is not served); f(Class) is toObjects(Class).
package p.d.d.x;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.List;

public final class y extends QuerySnapshot {
    public y(List<DocumentSnapshot> documents) {
        super(documents);
    }

    /** toObjects */
    public <T> List<T> f(Class<T> type) {
        return toObjects(type);
    }
}
