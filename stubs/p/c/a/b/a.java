// Stand-in for com.firebase.ui.firestore.ClassSnapshotParser under its minified name p.c.a.b.a
// (FirebaseUI is not served).
package p.c.a.b;

import com.firebase.ui.firestore.ClassSnapshotParser;

public final class a<T> extends ClassSnapshotParser<T> {
    public a(Class<T> modelClass) {
        super(modelClass);
    }
}
