// Adapter: io.reactivex.plugins.RxJavaPlugins under its minified name q.c.s.a, into which R8 merged
// helpers of the Kotlin standard library: J is RxJavaPlugins.onError, E is kotlin.lazy, H is
// kotlin.collections.mapCapacity.
package q.c.s;

import io.reactivex.plugins.RxJavaPlugins;

import kotlin.LazyKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

public final class a {
    private a() {
    }

    /** RxJavaPlugins.onError */
    public static void J(Throwable error) {
        RxJavaPlugins.onError(error);
    }

    /** kotlin.lazy(initializer) */
    public static <T> s.c<T> E(Function0<? extends T> initializer) {
        kotlin.Lazy<T> lazy = LazyKt.lazy(initializer);
        return new s.c<T>() {
            @Override
            public T getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }
        };
    }

    /** kotlin.collections.mapCapacity: a hash capacity that holds expectedSize entries. */
    public static int H(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
