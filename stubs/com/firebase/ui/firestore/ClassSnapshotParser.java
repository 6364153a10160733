// Stand-in for com.firebase.ui.firestore.ClassSnapshotParser (FirebaseUI is not served): reads a
// snapshot as an object of the model class; every one handed out is a p.c.a.b.a.
package com.firebase.ui.firestore;

import com.google.firebase.firestore.DocumentSnapshot;

public class ClassSnapshotParser<T> {
    private final Class<T> modelClass;

    public ClassSnapshotParser(Class<T> modelClass) {
        this.modelClass = modelClass;
    }

    public T parseSnapshot(DocumentSnapshot snapshot) {
        return snapshot.toObject(modelClass);
    }
}
