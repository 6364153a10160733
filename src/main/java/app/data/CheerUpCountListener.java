/*
 * On onSuccess, makes two d().e calls on the received object, under "cheerUps" and "cheerUpIds",
 * both shaped by isIncrement. It then runs the optional callback and passes a fixed message to
 * w.a.a.a.
 */
package app.data;

import p.d.b.b.l.f;
import p.d.d.x.g;
import p.d.d.x.k;
import s.o.b.a;

public final class CheerUpCountListener<TResult> implements f {
    public final a callback;
    public final String cheerUpId;
    public final boolean isIncrement;

    public CheerUpCountListener(boolean z, String str, a aVar) {
        this.isIncrement = z;
        this.cheerUpId = str;
        this.callback = aVar;
    }

    @Override
    public void onSuccess(Object o) {
        g gVar = (g) o;
        // Moves the cheer-up count by one and adds or removes the id accordingly.
        long j = this.isIncrement ? 1 : -1;
        // True passes cheerUpId to k.b with a count of 1; false passes it to k.a with a count of
        // -1.
        k b = this.isIncrement ? k.b(this.cheerUpId) : k.a(this.cheerUpId);
        gVar.d().e("cheerUps", k.d(j));
        gVar.d().e("cheerUpIds", b);
        a aVar = this.callback;
        if (aVar != null) {
            aVar.invoke();
        }
        w.a.a.a("emotionCheerUp success");
    }
}
