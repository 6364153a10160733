// Stand-in for com.google.firebase.firestore.EventListener (Firestore is not served): receives each
// snapshot a snapshot listener sees, or the error that ended it.
package com.google.firebase.firestore;

public interface EventListener<T> {
    void onEvent(T value, FirebaseFirestoreException error);
}
