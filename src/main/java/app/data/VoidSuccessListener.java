/*
 * onSuccess ignores its argument and only calls invoke on the stored callback, doing nothing when
 * the callback is null.
 */
package app.data;

import p.d.b.b.l.f;
import s.o.b.a;

public final class VoidSuccessListener<TResult> implements f {
    public final a callback;

    public VoidSuccessListener(a aVar) {
        this.callback = aVar;
    }

    @Override
    public void onSuccess(Object o) {
        a aVar = this.callback;
        if (aVar != null) {
            aVar.invoke();
        }
    }
}
