// Stand-in for com.google.firebase.firestore.FirebaseFirestore (Firestore is not served): the
// database itself, kept in memory on the FirebaseApp, with its snapshot listeners. a(String) is
// collection(String) under its minified name.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.function.Supplier;

import p.d.b.b.l.i;
import p.d.d.x.g;
import p.d.d.x.l;

public class FirebaseFirestore {
    /** Document data by path ("collection/id/collection/id..."); sub-collections are just longer paths. */
    private final Map<String, Map<String, Object>> documents = new HashMap<>();
    private final List<Registration<?>> registrations = new ArrayList<>();

    private FirebaseFirestore(FirebaseApp app) {
    }

    public static FirebaseFirestore getInstance() {
        return FirebaseApp.getInstance().component(FirebaseFirestore.class, FirebaseFirestore::new);
    }

    /**
     * There is no path check here, so any string becomes a collection, while Firestore throws
     * IllegalArgumentException for a null path or one with an even number of segments.
     */
    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, collectionPath);
    }

    /** collection */
    public CollectionReference a(String collectionPath) {
        return collection(collectionPath);
    }

    synchronized g snapshot(String path) {
        return new g(new DocumentReference(this, path), documents.get(path));
    }

    /** Snapshots of the documents directly in a collection. */
    synchronized List<g> documentsIn(String collectionPath) {
        String prefix = collectionPath + "/";
        List<g> found = new ArrayList<>();
        for (String path : documents.keySet()) {
            if (path.startsWith(prefix) && path.indexOf('/', prefix.length()) < 0) {
                found.add(snapshot(path));
            }
        }
        return found;
    }

    /** Stores a document's new data (null deletes it) and tells the listeners it changes. */
    synchronized void write(String path, Map<String, Object> data) {
        if (data == null) {
            documents.remove(path);
        } else {
            documents.put(path, data);
        }
        for (Registration<?> registration : new ArrayList<>(registrations)) {
            registration.check();
        }
    }

    synchronized i<Void> update(String path, Object[] fieldsAndValues) {
        Map<String, Object> current = documents.get(path);
        if (current == null) {
            return failed(new l("No document to update: " + path, FirebaseFirestoreException.Code.NOT_FOUND));
        }
        Map<String, Object> data = new LinkedHashMap<>(current);
        // A trailing field without a value is dropped here, where Firestore throws
        // IllegalArgumentException, and a dotted field name is stored as one top-level key, where
        // Firestore updates the nested field.
        for (int n = 0; n + 1 < fieldsAndValues.length; n += 2) {
            String field = (String) fieldsAndValues[n];
            Object value = fieldsAndValues[n + 1];
            data.put(field, value instanceof FieldValue ? ((FieldValue) value).apply(data.get(field))
                    : DocumentMapper.encode(value));
        }
        write(path, data);
        return done(null);
    }

    static <T> i<T> done(T result) {
        return i.of(Tasks.forResult(result));
    }

    static <T> i<T> failed(Exception exception) {
        return i.of(Tasks.forException(exception));
    }

    /** Hands the listener the current snapshot now and again after each write that changes it. */
    <T> ListenerRegistration listen(Supplier<T> current, Executor executor, EventListener<T> listener) {
        Registration<T> registration = new Registration<>(current, executor, listener);
        synchronized (this) {
            registrations.add(registration);
            registration.check();
        }
        return registration;
    }

    private final class Registration<T> implements ListenerRegistration {
        private final Supplier<T> current;
        private final Executor executor;
        private final EventListener<T> listener;
        private T last;
        private volatile boolean removed;

        Registration(Supplier<T> current, Executor executor, EventListener<T> listener) {
            this.current = current;
            this.executor = executor;
            this.listener = listener;
        }

        /** Called with the database locked. */
        void check() {
            T snapshot = current.get();
            if (!snapshot.equals(last)) {
                last = snapshot;
                executor.execute(() -> {
                    if (!removed) {
                        listener.onEvent(snapshot, null);
                    }
                });
            }
        }

        @Override
        public void remove() {
            removed = true;
            synchronized (FirebaseFirestore.this) {
                registrations.remove(this);
            }
        }
    }
}
