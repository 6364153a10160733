// Stand-in for com.google.firebase.firestore.FieldValue under its minified name p.d.d.x.k
// (Firestore is not served): a = arrayRemove, b = arrayUnion, d = increment.
package p.d.d.x;

import com.google.firebase.firestore.FieldValue;

import java.util.function.UnaryOperator;

public final class k extends FieldValue {
    public k(UnaryOperator<Object> transform) {
        super(transform);
    }

    /** arrayRemove */
    public static k a(Object... elements) {
        return arrayRemove(elements);
    }

    /** arrayUnion */
    public static k b(Object... elements) {
        return arrayUnion(elements);
    }

    /** increment */
    public static k d(long operand) {
        return increment(operand);
    }
}
