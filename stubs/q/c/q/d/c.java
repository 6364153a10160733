// Adapter: io.reactivex.internal.observers.LambdaObserver under its minified name q.c.q.d.c,
// handing on to a real one (the real class is final).
package q.c.q.d;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.observers.LambdaObserver;

/**
 * Hands every event to a LambdaObserver; unlike it, this lacks LambdaConsumerIntrospection, so
 * hasCustomOnError is unavailable.
 */
public final class c<T> implements Observer<T>, q.c.n.b {
    private final LambdaObserver<T> observer;

    public c(Consumer<? super T> onNext, Consumer<? super Throwable> onError, Action onComplete,
            Consumer<? super Disposable> onSubscribe) {
        observer = new LambdaObserver<>(onNext, onError, onComplete, onSubscribe);
    }

    @Override
    public void onSubscribe(Disposable d) {
        observer.onSubscribe(d);
    }

    @Override
    public void onNext(T value) {
        observer.onNext(value);
    }

    @Override
    public void onError(Throwable e) {
        observer.onError(e);
    }

    @Override
    public void onComplete() {
        observer.onComplete();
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
