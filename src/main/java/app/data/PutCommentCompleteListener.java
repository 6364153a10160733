/*
 * a checks the finished task twice: when n() is true it runs the optional callback, and when m()
 * is true it passes a message with j() appended to w.a.a.a.
 */
package app.data;

import p.d.b.b.l.d_2;
import p.d.b.b.l.i;
import s.o.b.a;

public final class PutCommentCompleteListener<TResult> implements d_2<Void> {
    public final a callback;

    public PutCommentCompleteListener(a aVar) {
        this.callback = aVar;
    }

    @Override
    public final void a(i<Void> iVar) {
        if (iVar.n()) {
            a aVar = this.callback;
            if (aVar != null) {
                aVar.invoke();
            }
        }
        if (iVar.m()) {
            w.a.a.a("putComment " + iVar.j());
        }
    }
}
