/*
 * One shared instance; on failure it hands w.a.a.a an addUserNameToFirestore message holding the
 * exception text.
 */
package app.data;

public final class UserNameFailureListener implements p.d.b.b.l.e {

    public static final UserNameFailureListener INSTANCE = new UserNameFailureListener();

    @Override
    public final void b(Exception e) {
        w.a.a.a("addUserNameToFirestore failed " + e);
    }
}
