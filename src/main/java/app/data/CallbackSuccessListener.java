/*
 * Runs a stored callback through invoke() when onSuccess fires, ignoring the passed value; a null
 * callback makes onSuccess do nothing.
 */
package app.data;

import p.d.b.b.l.f;
import s.o.b.a;

public final class CallbackSuccessListener<TResult> implements f {
    public final a callback;

    public CallbackSuccessListener(a aVar) {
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
