// Adapter: io.reactivex.internal.operators.observable.ObservableDoOnEach.DoOnEachObserver under
// its minified name q.c.q.e.b.c. The real observer is package-private: this one is built by the
// real ObservableDoOnEach (subscribed with the downstream observer) and is handed every event.
package q.c.q.e.b;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.operators.observable.ObservableDoOnEach;

public final class c<T> implements Observer<T> {
    private Observer<? super T> observer;

    public c(Observer<? super T> downstream, Consumer<? super T> onNext,
            Consumer<? super Throwable> onError, Action onComplete, Action onAfterTerminate) {
        new ObservableDoOnEach<T>(real -> observer = real, onNext, onError, onComplete,
                onAfterTerminate).subscribe(downstream);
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
}
