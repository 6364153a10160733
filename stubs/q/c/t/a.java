// Adapter: the BiFunction { t, u -> Pair(t, u) } of RxKotlin's Singles.zip(s1, s2) under its
// minified name q.c.t.a (RxKotlin's lambda class is private to it); the Pair is kotlin.Pair. a is
// the one instance.
package q.c.t;

import io.reactivex.functions.BiFunction;

import kotlin.Pair;

public final class a<T, U> implements BiFunction<T, U, Pair<T, U>> {
    public static final a a = new a<>();

    private a() {
    }

    @Override
    public Pair<T, U> apply(T t, U u) {
        return new Pair<>(t, u);
    }
}
