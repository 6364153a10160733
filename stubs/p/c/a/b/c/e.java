// Stand-in for com.firebase.ui.firestore.paging.FirestorePagingOptions under its minified name
// p.c.a.b.c.e (FirebaseUI is not served); the last constructor argument is unused.
package p.c.a.b.c;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.DiffUtil;

import com.firebase.ui.firestore.ClassSnapshotParser;
import com.firebase.ui.firestore.paging.FirestorePagingOptions;
import com.google.firebase.firestore.DocumentSnapshot;

public final class e<T> extends FirestorePagingOptions<T> {
    public e(LiveData<PagedList<DocumentSnapshot>> data, ClassSnapshotParser<T> parser,
            DiffUtil.ItemCallback<DocumentSnapshot> diffCallback, LifecycleOwner owner, Object unused) {
        super(data, parser, diffCallback, owner);
    }
}
