// Adapter: io.reactivex.internal.disposables.DisposableHelper under its minified name q.c.q.a.b:
// its DISPOSED marker, the state q.c.q.e.c.a.a_2 (SingleCreate's emitter) holds once disposed.
// RxJava's own enum can't be extended.
package q.c.q.a;

public enum b implements q.c.n.b {
    DISPOSED;

    @Override
    public void dispose() {
    }

    @Override
    public boolean isDisposed() {
        return true;
    }
}
