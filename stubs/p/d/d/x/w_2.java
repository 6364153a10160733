// Stand-in for com.google.firebase.firestore.Query under its minified name p.d.d.x.w_2 (Firestore
// is not served): every query the stand-in hands out is one, collections included.
package p.d.d.x;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;

public class w_2 extends Query {
    public w_2(FirebaseFirestore firestore, String collectionPath) {
        super(firestore, collectionPath);
    }
}
