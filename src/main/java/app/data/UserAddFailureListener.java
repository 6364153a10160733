/*
 * One shared instance; on failure it hands w.a.a.a an addUser message holding the exception text.
 */
package app.data;

public final class UserAddFailureListener implements p.d.b.b.l.e {

    public static final UserAddFailureListener INSTANCE = new UserAddFailureListener();

    @Override
    public final void b(Exception e) {
        w.a.a.a("addUser failed " + e);
    }
}
