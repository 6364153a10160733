// Stand-in for com.firebase.ui.firestore.paging.FirestoreDataSource.Factory under its minified
// name p.c.a.b.c.b.e (FirebaseUI is not served); it takes the minified Source, p.d.d.x.c0.
package p.c.a.b.c.b;

import com.firebase.ui.firestore.paging.FirestoreDataSource;
import com.google.firebase.firestore.Query;

import p.d.d.x.c0;

public final class e extends FirestoreDataSource.Factory {
    public e(Query query, c0 source) {
        super(query, source.source);
    }
}
