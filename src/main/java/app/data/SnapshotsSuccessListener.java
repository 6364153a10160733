/*
 * onSuccess casts the received object to y and hands it to the optional callback's d; an object of
 * another type throws ClassCastException.
 */
package app.data;

import p.d.b.b.l.f;
import p.d.d.x.y;
import s.o.b.l;

public final class SnapshotsSuccessListener<TResult> implements f {
    public final l callback;

    public SnapshotsSuccessListener(l lVar) {
        this.callback = lVar;
    }

    @Override
    public void onSuccess(Object o) {
        y yVar = (y) o;
        l lVar = this.callback;
        if (lVar != null) {
            lVar.d(yVar);
        }
    }
}
