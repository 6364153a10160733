/*
 * Runs an optional step and then a required action, in that order, and returns s.j.a. A null
 * before is skipped, but a null action throws NullPointerException on invoke.
 */
package app.home;

public final class RunThenAction extends s.o.c.h implements s.o.b.a<s.j> {
    public final s.o.b.a before;
    public final s.o.b.a action;
    public final s.o.b.l onFailure;

    @Override
    public s.j invoke() {
        s.o.b.a before = this.before;
        if(before != null) {
            before.invoke();
        }
        this.action.invoke();
        return s.j.a;
    }

    public RunThenAction(final HomeViewModel homeViewModel, String logMessage, boolean protectAction, final s.o.b.a before, final s.o.b.a action, final s.o.b.l onFailure) {
        super(0);
        this.before = before;
        this.action = action;
        this.onFailure = onFailure;
    }
}
