// Stand-in for com.google.firebase.firestore.Source (Firestore is not served): where a read may be
// served from; the in-memory database answers it the same way.
package com.google.firebase.firestore;

public enum Source {
    DEFAULT
}
