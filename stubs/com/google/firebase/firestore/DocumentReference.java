// Stand-in for com.google.firebase.firestore.DocumentReference (Firestore is not served): one
// document's path, with its reads and writes. The minified names the Java code calls: a =
// collection, b = delete, c = get, d = set, e = update.
package com.google.firebase.firestore;

import p.d.b.b.l.i;
import p.d.d.x.g;

public class DocumentReference {
    private final FirebaseFirestore firestore;
    private final String path;

    DocumentReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public String getId() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /** collection */
    public CollectionReference a(String collectionPath) {
        return new CollectionReference(firestore, path + "/" + collectionPath);
    }

    /** set: replaces the document with the object's data (its bean properties), creating it if needed. */
    public i<Void> d(Object data) {
        firestore.write(path, DocumentMapper.encodeDocument(data));
        return FirebaseFirestore.done(null);
    }

    /** update: sets fields (values or FieldValues); fails with NOT_FOUND when the document does not exist. */
    public i<Void> e(String field, Object value, Object... moreFieldsAndValues) {
        Object[] pairs = new Object[2 + moreFieldsAndValues.length];
        pairs[0] = field;
        pairs[1] = value;
        System.arraycopy(moreFieldsAndValues, 0, pairs, 2, moreFieldsAndValues.length);
        return firestore.update(path, pairs);
    }

    /** delete: deletes the document (its sub-collections stay); succeeds when it does not exist. */
    public i<Void> b() {
        firestore.write(path, null);
        return FirebaseFirestore.done(null);
    }

    /** get: succeeds also when the document does not exist, and the snapshot then says exists() false. */
    public i<g> c() {
        return FirebaseFirestore.done(firestore.snapshot(path));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DocumentReference && ((DocumentReference) other).firestore == firestore
                && ((DocumentReference) other).path.equals(path);
    }
}
