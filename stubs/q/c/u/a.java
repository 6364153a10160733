// Adapter: io.reactivex.schedulers.Schedulers under its minified name q.c.u.a; a_4 is
// computation(), b is io().
package q.c.u;

import io.reactivex.schedulers.Schedulers;

import q.c.g;

public final class a {
    public static final g a_4 = new g(Schedulers.computation());
    public static final g b = new g(Schedulers.io());

    private a() {
    }
}
