/*
 * Passes each exception given to b on to the callback's d, and does nothing when the callback is
 * null.
 */
package app.data;

import p.d.b.b.l.e;
import s.o.b.l;

public final class ExceptionCallbackListener implements e {
    public final l callback;

    public ExceptionCallbackListener(l lVar) {
        this.callback = lVar;
    }

    @Override
    public final void b(Exception exception) {
        l lVar = this.callback;
        if (lVar != null) {
            lVar.d(exception);
        }
    }
}
