// Stand-in for com.google.firebase.firestore.DocumentSnapshot under its minified name p.d.d.x.g
// (Firestore is not served); d() is getReference().
package p.d.d.x;

import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;

import java.util.Map;

public final class g extends DocumentSnapshot {
    public g(DocumentReference reference, Map<String, Object> data) {
        super(reference, data);
    }

    /** getReference */
    public DocumentReference d() {
        return getReference();
    }
}
