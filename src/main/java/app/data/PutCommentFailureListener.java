/*
 * b gives the exception to the optional callback through d first, then passes "putComment failed"
 * with the exception appended to w.a.a.a.
 */
package app.data;

import p.d.b.b.l.e;
import s.o.b.l;

public final class PutCommentFailureListener implements e {
    public final l callback;

    public PutCommentFailureListener(l lVar) {
        this.callback = lVar;
    }

    @Override
    public final void b(Exception exception) {
        l lVar = this.callback;
        if (lVar != null) {
            lVar.d(exception);
        }
        w.a.a.a("putComment failed " + exception);
    }
}
