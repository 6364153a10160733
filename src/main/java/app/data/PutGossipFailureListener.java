/*
 * b passes the exception to the optional callback through d, then sends "putGossip failed" with
 * the exception appended to w.a.a.a.
 */
package app.data;

import p.d.b.b.l.e;
import s.o.b.l;

public final class PutGossipFailureListener implements e {
    public final l callback;

    public PutGossipFailureListener(l lVar) {
        this.callback = lVar;
    }

    @Override
    public final void b(Exception exception) {
        l lVar = this.callback;
        if (lVar != null) {
            lVar.d(exception);
        }
        w.a.a.a("putGossip failed " + exception);
    }
}
