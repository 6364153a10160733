// Stand-in for com.google.firebase.firestore.FieldValue (Firestore is not served): an update that
// is worked out from the field's current value; every one handed out is a p.d.d.x.k.
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.List;
import java.util.function.UnaryOperator;

import p.d.d.x.k;

public class FieldValue {
    private final UnaryOperator<Object> transform;

    protected FieldValue(UnaryOperator<Object> transform) {
        this.transform = transform;
    }

    /** The field's new value, given its current one (null when the field is missing). */
    Object apply(Object current) {
        return transform.apply(current);
    }

    /** Adds the elements the array does not hold yet; a missing or non-array field becomes the array. */
    public static k arrayUnion(Object... elements) {
        return new k(current -> {
            List<Object> array = arrayOf(current);
            for (Object element : elements) {
                Object value = DocumentMapper.encode(element);
                if (!array.contains(value)) {
                    array.add(value);
                }
            }
            return array;
        });
    }

    /** Removes every instance of the elements; a missing or non-array field becomes an empty array. */
    public static k arrayRemove(Object... elements) {
        return new k(current -> {
            List<Object> array = arrayOf(current);
            for (Object element : elements) {
                array.removeIf(DocumentMapper.encode(element)::equals);
            }
            return array;
        });
    }

    /** Adds to the number; a missing or non-numeric field becomes the operand. */
    public static k increment(long operand) {
        return new k(current -> current instanceof Long ? (Long) current + operand : operand);
    }

    private static List<Object> arrayOf(Object current) {
        return current instanceof List ? new ArrayList<>((List<?>) current) : new ArrayList<>();
    }
}
