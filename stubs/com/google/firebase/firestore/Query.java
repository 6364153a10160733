// Stand-in for com.google.firebase.firestore.Query (Firestore is not served): equality filters,
// ordering, a start cursor and a limit over one collection, run against the in-memory database.
// Every query handed out is a p.d.d.x.w_2, which its methods are declared to return.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.TaskExecutors;

import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import p.d.b.b.l.i;
import p.d.d.x.g;
import p.d.d.x.w_2;
import p.d.d.x.y;

public class Query {
    public enum Direction {
        ASCENDING, DESCENDING
    }

    protected final FirebaseFirestore firestore;
    protected final String collectionPath;
    private final List<Map.Entry<String, Object>> filters = new ArrayList<>();
    private final List<Map.Entry<String, Direction>> orders = new ArrayList<>();
    private DocumentSnapshot cursor;
    private long limit = -1;

    protected Query(FirebaseFirestore firestore, String collectionPath) {
        this.firestore = firestore;
        this.collectionPath = collectionPath;
    }

    private w_2 with(Consumer<Query> change) {
        w_2 copy = new w_2(firestore, collectionPath);
        Query query = copy;
        query.filters.addAll(filters);
        query.orders.addAll(orders);
        query.cursor = cursor;
        query.limit = limit;
        change.accept(query);
        return copy;
    }

    /**
     * The value is encoded first, so a fraction is cut to a long: whereEqualTo(f, 1.5) matches a
     * stored 1, which Firestore does not.
     */
    public w_2 whereEqualTo(String field, Object value) {
        return with(query -> query.filters.add(new SimpleEntry<>(field, DocumentMapper.encode(value))));
    }

    public w_2 orderBy(String field) {
        return orderBy(field, Direction.ASCENDING);
    }

    /** Documents without the field are left out, as Firestore does. */
    public w_2 orderBy(String field, Direction direction) {
        return with(query -> query.orders.add(new SimpleEntry<>(field, direction)));
    }

    /**
     * Zero and negative limits are accepted here, and a negative one means no limit, where
     * Firestore throws IllegalArgumentException for a limit that is not positive.
     */
    public w_2 limit(long limit) {
        return with(query -> query.limit = limit);
    }

    /** Starts after the given document's place in this query's order. */
    public w_2 startAfter(DocumentSnapshot snapshot) {
        return with(query -> query.cursor = snapshot);
    }

    /**
     * The source is ignored, so every read runs on the in-memory data, while Firestore uses it to
     * choose the server or the cache.
     */
    public i<y> get(Source source) {
        return FirebaseFirestore.done(run());
    }

    /** The listener runs on the main thread. */
    public ListenerRegistration addSnapshotListener(EventListener<QuerySnapshot> listener) {
        return firestore.listen(this::run, TaskExecutors.MAIN_THREAD, listener);
    }

    private y run() {
        Comparator<DocumentSnapshot> order = order();
        List<DocumentSnapshot> found = new ArrayList<>();
        for (g document : firestore.documentsIn(collectionPath)) {
            if (matches(document) && (cursor == null || order.compare(document, cursor) > 0)) {
                found.add(document);
            }
        }
        found.sort(order);
        if (limit >= 0 && found.size() > limit) {
            found = new ArrayList<>(found.subList(0, (int) limit));
        }
        return new y(found);
    }

    private boolean matches(DocumentSnapshot document) {
        for (Map.Entry<String, Object> filter : filters) {
            if (!document.data.containsKey(filter.getKey())
                    || !DocumentMapper.same(document.data.get(filter.getKey()), filter.getValue())) {
                return false;
            }
        }
        for (Map.Entry<String, Direction> order : orders) {
            if (!document.data.containsKey(order.getKey())) {
                return false;
            }
        }
        return true;
    }

    /** The orderBy fields in turn, then the document id in the direction of the last one. */
    private Comparator<DocumentSnapshot> order() {
        Comparator<DocumentSnapshot> order = (a, b) -> 0;
        Direction last = Direction.ASCENDING;
        for (Map.Entry<String, Direction> entry : orders) {
            String field = entry.getKey();
            Comparator<DocumentSnapshot> byField = (a, b) -> DocumentMapper.compare(a.data.get(field), b.data.get(field));
            last = entry.getValue();
            order = order.thenComparing(last == Direction.DESCENDING ? byField.reversed() : byField);
        }
        Comparator<DocumentSnapshot> byId = Comparator.comparing(DocumentSnapshot::getId);
        return order.thenComparing(last == Direction.DESCENDING ? byId.reversed() : byId);
    }
}
