// Adapter: io.reactivex.Observable under its minified name q.c.d_2; a real Observable handing each
// subscriber on to a real source.
package q.c;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;

import java.util.concurrent.TimeUnit;

public abstract class d_2<T> extends Observable<T> {
    private final ObservableSource<T> source;

    protected d_2(ObservableSource<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        source.subscribe(observer);
    }

    /** throttleFirst(time, unit) */
    public final d_2<T> d(long time, TimeUnit unit) {
        return new d_2<T>(throttleFirst(time, unit)) {
        };
    }

    /** subscribe(Observer) */
    public final void b(Observer<? super T> observer) {
        subscribe(observer);
    }
}
