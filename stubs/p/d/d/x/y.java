// Stand-in for com.google.firebase.firestore.QuerySnapshot under its minified name p.d.d.x.y
// (Firestore is not served); f(Class) is toObjects(Class).
package p.d.d.x;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;
import java.util.List;

public final class y extends QuerySnapshot {
    public y(List<DocumentSnapshot> documents) {
        super(documents);
    }

    /** toObjects: each document as a new object of the type, in the query's order. */
    public <T> List<T> f(Class<T> type) {
        List<T> objects = new ArrayList<>();
        for (DocumentSnapshot document : getDocuments()) {
            objects.add(document.toObject(type));
        }
        return objects;
    }
}
