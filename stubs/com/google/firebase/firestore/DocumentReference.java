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

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(firestore, path + "/" + collectionPath);
    }

    /** collection */
    public CollectionReference a(String collectionPath) {
        return collection(collectionPath);
    }

    /** Replaces the document with the object's data (its bean properties), creating it if needed. */
    public i<Void> set(Object data) {
        firestore.write(path, DocumentMapper.encodeDocument(data));
        return FirebaseFirestore.done(null);
    }

    /** set */
    public i<Void> d(Object data) {
        return set(data);
    }

    /** Sets fields (values or FieldValues); fails with NOT_FOUND when the document does not exist. */
    public i<Void> update(String field, Object value, Object... moreFieldsAndValues) {
        Object[] pairs = new Object[2 + moreFieldsAndValues.length];
        pairs[0] = field;
        pairs[1] = value;
        System.arraycopy(moreFieldsAndValues, 0, pairs, 2, moreFieldsAndValues.length);
        return firestore.update(path, pairs);
    }

    /** update */
    public i<Void> e(String field, Object value, Object... moreFieldsAndValues) {
        return update(field, value, moreFieldsAndValues);
    }

    /** delete: deletes the document (its sub-collections stay); succeeds when it does not exist. */
    public i<Void> b() {
        firestore.write(path, null);
        return FirebaseFirestore.done(null);
    }

    /** Succeeds also when the document does not exist: the snapshot then says exists() false. */
    public i<g> get() {
        return FirebaseFirestore.done(firestore.snapshot(path));
    }

    /** get */
    public i<g> c() {
        return get();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DocumentReference && ((DocumentReference) other).firestore == firestore
                && ((DocumentReference) other).path.equals(path);
    }
}
