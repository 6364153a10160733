/*
 * Casts the object given to onSuccess to g and makes one d().e call under "cheerUps" and another
 * under "cheerUpIds". It then runs the optional callback and passes a fixed message to w.a.a.a.
 */
package app.data;

import p.d.b.b.l.f;
import p.d.d.x.g;
import p.d.d.x.k;
import s.o.b.a;

public final class EmotionCheerUpSuccessListener<TResult> implements f {
    public final String authorId;
    public final a callback;
    public final boolean isIncrement;

    public EmotionCheerUpSuccessListener(boolean z, String str, a aVar) {
        this.isIncrement = z;
        this.authorId = str;
        this.callback = aVar;
    }

    @Override
    public void onSuccess(Object o) {
        // An argument of another type throws ClassCastException here, so neither d().e call nor
        // the callback runs.
        g gVar = (g) o;
        // Moves the cheer-up count by one and adds or removes the author's id accordingly.
        long j = this.isIncrement ? 1 : -1;
        k b = this.isIncrement ? k.b(this.authorId) : k.a(this.authorId);
        gVar.d().e("cheerUps", k.d(j));
        gVar.d().e("cheerUpIds", b);
        a aVar = this.callback;
        if (aVar != null) {
            aVar.invoke();
        }
        w.a.a.a("emotionCheerUp success");
    }
}
