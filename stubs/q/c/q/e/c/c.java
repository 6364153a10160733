// Adapter: io.reactivex.internal.operators.single.SingleJust under its minified name q.c.q.e.c.c,
// built with the real Single.just.
package q.c.q.e.c;

import io.reactivex.Single;

import q.c.h;

public final class c<T> extends h<T> {
    public c(T value) {
        super(Single.just(value));
    }
}
