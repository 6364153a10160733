/*
 * b forwards the exception to the optional callback via d, then passes it to w.a.a.a in a message;
 * a throwing callback skips the second step.
 */
package app.data;

import p.d.b.b.l.e;
import s.o.b.l;

public final class PutEmotionReportFailureListener implements e {
    public final l callback;

    public PutEmotionReportFailureListener(l lVar) {
        this.callback = lVar;
    }

    @Override
    public final void b(Exception exception) {
        l lVar = this.callback;
        if (lVar != null) {
            lVar.d(exception);
        }
        w.a.a.a("putEmotionReport failed " + exception);
    }
}
