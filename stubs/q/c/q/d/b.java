// Adapter: io.reactivex.internal.observers.ConsumerSingleObserver under its minified name
// q.c.q.d.b, handing on to a real one (the real class is final).
package q.c.q.d;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.observers.ConsumerSingleObserver;

/**
 * Hands everything to a ConsumerSingleObserver; unlike it, this lacks LambdaConsumerIntrospection,
 * so hasCustomOnError is unavailable.
 */
public final class b<T> implements SingleObserver<T>, q.c.n.b {
    private final ConsumerSingleObserver<T> observer;

    public b(Consumer<? super T> onSuccess, Consumer<? super Throwable> onError) {
        observer = new ConsumerSingleObserver<>(onSuccess, onError);
    }

    @Override
    public void onSubscribe(Disposable d) {
        observer.onSubscribe(d);
    }

    @Override
    public void onSuccess(T value) {
        observer.onSuccess(value);
    }

    @Override
    public void onError(Throwable e) {
        observer.onError(e);
    }

    @Override
    public void dispose() {
        observer.dispose();
    }

    @Override
    public boolean isDisposed() {
        return observer.isDisposed();
    }
}
