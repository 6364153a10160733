/*
 * b hands the exception straight to the stored callback's d; with a null callback the exception is
 * ignored and nothing else happens.
 */
package app.data;

import p.d.b.b.l.e;
import s.o.b.l;

public final class FailureCallbackListener implements e {
    public final l callback;

    public FailureCallbackListener(l lVar) {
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
