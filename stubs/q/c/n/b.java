// Adapter: io.reactivex.disposables.Disposable under its minified name q.c.n.b; h is dispose.
package q.c.n;

import io.reactivex.disposables.Disposable;

public interface b extends Disposable {
    /** dispose */
    default void h() {
        dispose();
    }
}
