/*
 * b forwards the received exception to the optional callback through d, and afterwards passes a
 * message with that exception appended to w.a.a.a.
 */
package app.data;

import p.d.b.b.l.e;
import s.o.b.l;

public final class EmotionCheerUpFailListener implements e {
    public final l callback;

    public EmotionCheerUpFailListener(l lVar) {
        this.callback = lVar;
    }

    @Override
    public final void b(Exception exception) {
        l lVar = this.callback;
        if (lVar != null) {
            lVar.d(exception);
        }
        w.a.a.a("emotionCheerUp failed " + exception);
    }
}
