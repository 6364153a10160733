// Stand-in for com.firebase.ui.firestore.paging.DefaultSnapshotDiffCallback under its minified
// name p.c.a.b.c.a (FirebaseUI is not served).
package p.c.a.b.c;

import com.firebase.ui.firestore.ClassSnapshotParser;
import com.firebase.ui.firestore.paging.DefaultSnapshotDiffCallback;

public final class a<T> extends DefaultSnapshotDiffCallback<T> {
    public a(ClassSnapshotParser<T> parser) {
        super(parser);
    }
}
