// Adapter: io.reactivex.internal.operators.single.SingleObserveOn under its minified name
// q.c.q.e.c.e, built with the real Single.observeOn.
package q.c.q.e.c;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleSource;

import q.c.h;

public final class e<T> extends h<T> {
    public e(SingleSource<T> source, Scheduler scheduler) {
        super(Single.wrap(source).observeOn(scheduler));
    }
}
