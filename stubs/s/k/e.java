// Adapter: kotlin.collections.CollectionsKt under its minified name s.k.e.
package s.k;

import java.util.List;

public final class e {
    private e() {
    }

    /** listOf(vararg) */
    @SafeVarargs
    public static <T> List<T> h(T... elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }
}
