// Adapter: io.reactivex.disposables.CompositeDisposable under its minified name q.c.n.a, handing
// on to a real one (the real class is final); b is add, c is clear, h is dispose.
package q.c.n;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public final class a implements b {
    private final CompositeDisposable disposables = new CompositeDisposable();

    /** add */
    public boolean b(Disposable disposable) {
        return disposables.add(disposable);
    }

    /** clear */
    public void c() {
        disposables.clear();
    }

    @Override
    public void dispose() {
        disposables.dispose();
    }

    @Override
    public boolean isDisposed() {
        return disposables.isDisposed();
    }
}
