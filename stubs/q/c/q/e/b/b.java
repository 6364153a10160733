// Adapter: io.reactivex.internal.operators.observable.ObservableDoFinally.DoFinallyObserver under
// its minified name q.c.q.e.b.b. The real observer is package-private: this one is built by the
// real ObservableDoFinally (subscribed with the downstream observer) and is handed every event.
package q.c.q.e.b;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.internal.operators.observable.ObservableDoFinally;

public final class b<T> implements Observer<T> {
    private Observer<? super T> observer;

    public b(Observer<? super T> downstream, Action onFinally) {
        new ObservableDoFinally<T>(real -> observer = real, onFinally).subscribe(downstream);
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
