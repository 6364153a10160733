// Stand-in for com.google.firebase.firestore.QuerySnapshot (Firestore is not served): the documents
// a query found, in its order; every one handed out is a p.d.d.x.y.
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.List;

public class QuerySnapshot {
    private final List<DocumentSnapshot> documents;

    protected QuerySnapshot(List<DocumentSnapshot> documents) {
        this.documents = documents;
    }

    public List<DocumentSnapshot> getDocuments() {
        return new ArrayList<>(documents);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof QuerySnapshot && ((QuerySnapshot) other).documents.equals(documents);
    }
}
