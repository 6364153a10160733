/*
 * A shared INSTANCE whose onSuccess casts the received object to g and calls d().e with "comments"
 * and k.d(1L).
 */
package app.data;

import p.d.b.b.l.f;
import p.d.d.x.g;
import p.d.d.x.k;

public final class CommentsIncrementListener<TResult> implements f {
    public static final CommentsIncrementListener INSTANCE = new CommentsIncrementListener();

    @Override
    public void onSuccess(Object o) {
        g gVar = (g) o;
        gVar.d().e("comments", k.d(1L));
    }
}
