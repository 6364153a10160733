// Stand-in for com.google.firebase.firestore.FirebaseFirestoreException under its minified name
// p.d.d.x.l (Firestore is not served): every Firestore error handed out is one.
package p.d.d.x;

import com.google.firebase.firestore.FirebaseFirestoreException;

public final class l extends FirebaseFirestoreException {
    public l(String detailMessage, Code code) {
        super(detailMessage, code);
    }
}
