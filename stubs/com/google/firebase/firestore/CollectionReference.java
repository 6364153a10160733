// Stand-in for com.google.firebase.firestore.CollectionReference (Firestore is not served): a
// collection, which is also the query for all its documents. j(String) is document(String) under
// its minified name.
package com.google.firebase.firestore;

import p.d.d.x.w_2;

public class CollectionReference extends w_2 {
    CollectionReference(FirebaseFirestore firestore, String collectionPath) {
        super(firestore, collectionPath);
    }

    /** document */
    public DocumentReference j(String documentPath) {
        return new DocumentReference(firestore, collectionPath + "/" + documentPath);
    }
}
