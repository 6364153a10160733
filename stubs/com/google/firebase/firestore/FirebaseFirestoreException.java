// Stand-in for com.google.firebase.firestore.FirebaseFirestoreException (Firestore is not served):
// a failed operation with its status code; every one handed out is a p.d.d.x.l.
package com.google.firebase.firestore;

public class FirebaseFirestoreException extends Exception {
    public enum Code {
        NOT_FOUND
    }

    public FirebaseFirestoreException(String detailMessage, Code code) {
        super(code + ": " + detailMessage);
    }
}
