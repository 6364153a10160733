/*
 * On completion, passes the result and the stored user name to callback.b when result.n() is true.
 * When result.m() is true, it hands w.a.a.a an addUser message with result.j().
 */
package app.data;

public final class UserAddSuccessListener<TResult> implements p.d.b.b.l.d_2<Void> {

    public final s.o.b.p_2 callback;
    public final String userName;

    public UserAddSuccessListener(s.o.b.p_2 callback, String userName) {
        this.callback = callback;
        this.userName = userName;
    }

    @Override
    public final void a(p.d.b.b.l.i<Void> result) {
        if (result.n()) {
            callback.b(result, this.userName);
        }
        if (result.m()) {
            w.a.a.a("addUser complete " + result.j());
        }
    }

}
