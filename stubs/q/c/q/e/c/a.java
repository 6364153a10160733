// Adapter: io.reactivex.internal.operators.single.SingleCreate under its minified name q.c.q.e.c.a.
// The app's SingleOnSubscribe casts its emitter to a_2 (SingleCreate.Emitter, package-private in
// RxJava) and emits through its fields, so this Single makes that emitter itself.
package q.c.q.e.c;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;

import java.util.concurrent.atomic.AtomicReference;

import q.c.h;
import q.c.k;
import q.c.q.a.b;

public final class a<T> extends h<T> {
    private final k<T> source;

    public a(k<T> source) {
        super(null);
        this.source = source;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        a_2<T> emitter = new a_2<>(observer);
        observer.onSubscribe(emitter);
        try {
            source.a(emitter);
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            // Like onSuccess, an error reaches the observer at most once and not after disposal.
            if (emitter.getAndSet(b.DISPOSED) != b.DISPOSED) {
                observer.onError(e);
            }
        }
    }

    /**
     * SingleCreate.Emitter: holds b.DISPOSED once disposed or once it has emitted; f is the
     * downstream observer.
     */
    public static final class a_2<T> extends AtomicReference<Disposable>
            implements q.c.i<T>, q.c.n.b {
        public final SingleObserver<? super T> f;

        a_2(SingleObserver<? super T> f) {
            this.f = f;
        }

        @Override
        public void dispose() {
            set(b.DISPOSED);
        }

        @Override
        public boolean isDisposed() {
            return get() == b.DISPOSED;
        }
    }
}
