// Adapter: io.reactivex.internal.operators.single.SingleDelay under its minified name q.c.q.e.c.b,
// built with the real Single.delay.
package q.c.q.e.c;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleSource;

import java.util.concurrent.TimeUnit;

import q.c.h;

public final class b<T> extends h<T> {
    public b(SingleSource<T> source, long time, TimeUnit unit, Scheduler scheduler,
            boolean delayError) {
        super(Single.wrap(source).delay(time, unit, scheduler, delayError));
    }
}
