package app.data;

import p.d.b.b.l.d_2;
import p.d.b.b.l.i;
import s.o.b.a;

public final class PutEmotionReportCompleteListener<TResult> implements d_2<Void> {
    public final a callback;

    public PutEmotionReportCompleteListener(a aVar) {
        this.callback = aVar;
    }

    @Override
    public final void a(i<Void> iVar) {
        // Only a successful task runs the callback and the log; the callback runs first, so a
        // throwing callback skips the log.
        if (iVar.n()) {
            a aVar = this.callback;
            if (aVar != null) {
                aVar.invoke();
            }
            w.a.a.a("putEmotionReport complete " + iVar.j());
        }
    }
}
