/*
 * A single shared INSTANCE whose b only passes a message with the given exception appended to
 * w.a.a.a.
 */
package app.data;

import p.d.b.b.l.e;

public final class CommentsIncrementFailListener implements e {
    public static final CommentsIncrementFailListener INSTANCE = new CommentsIncrementFailListener();

    @Override
    public final void b(Exception exception) {
        w.a.a.a("comments increment failed " + exception);
    }
}
