// Adapter: io.reactivex.internal.operators.single.SingleZipArray under its minified name
// q.c.q.e.c.g, built with the real Single.zipArray.
package q.c.q.e.c;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import q.c.h;

public final class g<T, R> extends h<R> {
    public g(SingleSource<? extends T>[] sources, Function<? super Object[], ? extends R> zipper) {
        super(Single.zipArray(zipper, sources));
    }
}
