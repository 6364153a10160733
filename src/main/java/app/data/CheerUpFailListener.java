/*
 * b hands the exception to the optional callback via d, then passes a message with the exception
 * appended to w.a.a.a.
 */
package app.data;

import p.d.b.b.l.e;
import s.o.b.l;

public final class CheerUpFailListener implements e {
    public final l callback;

    public CheerUpFailListener(l lVar) {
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
