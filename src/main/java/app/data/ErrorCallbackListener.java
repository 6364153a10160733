/*
 * b forwards the received exception to the stored callback via d; with a null callback the
 * exception is silently dropped.
 */
package app.data;

import p.d.b.b.l.e;
import s.o.b.l;

public final class ErrorCallbackListener implements e {
    public final l callback;

    public ErrorCallbackListener(l lVar) {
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
