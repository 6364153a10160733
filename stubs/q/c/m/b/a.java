// Adapter: io.reactivex.android.schedulers.AndroidSchedulers under its minified name q.c.m.b.a;
// a_4 is mainThread().
package q.c.m.b;

import io.reactivex.android.schedulers.AndroidSchedulers;

import q.c.g;

public final class a {
    public static final g a_4 = new g(AndroidSchedulers.mainThread());

    private a() {
    }
}
