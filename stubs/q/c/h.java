// Adapter: io.reactivex.Single under its minified name q.c.h; a real Single whose subclasses
// (the operators under q.c.q.e.c) run on RxJava's own operators.
package q.c;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.functions.Consumer;

public abstract class h<T> extends Single<T> implements l<T> {
    private final SingleSource<T> source;

    /** Hands each subscriber on to source (null for a subclass with its own subscribeActual). */
    protected h(SingleSource<T> source) {
        this.source = source;
    }

    /** The source itself when it is already one of these, else one over it. */
    public static <T> h<T> of(SingleSource<T> source) {
        return source instanceof h ? (h<T>) source : new h<T>(source) {
        };
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        source.subscribe(observer);
    }

    /** subscribeOn */
    public final h<T> d(g scheduler) {
        return of(subscribeOn(scheduler));
    }

    /** subscribe(SingleObserver) */
    public final void a(SingleObserver<? super T> observer) {
        subscribe(observer);
    }

    /** subscribe(onSuccess, onError) */
    public final q.c.n.b b(Consumer<? super T> onSuccess, Consumer<? super Throwable> onError) {
        q.c.q.d.b<T> observer = new q.c.q.d.b<>(onSuccess, onError);
        subscribe(observer);
        return observer;
    }
}
