/*
 * Keeps an Emotion from construction; when the task's n() is true, a hands that Emotion, not the
 * task result, to the callback's d.
 */
package app.data;

import p.d.b.b.l.d_2;
import p.d.b.b.l.i;
import s.o.b.l;
import xyz.dravanix.emotiontrashcan.model.Emotion;

public final class PutGossipCompleteListener<TResult> implements d_2<Void> {
    public final l callback;
    public final Emotion emotion;

    public PutGossipCompleteListener(l lVar, Emotion emotion) {
        this.callback = lVar;
        this.emotion = emotion;
    }

    @Override
    public final void a(i<Void> iVar) {
        if (iVar.n()) {
            l lVar = this.callback;
            if (lVar != null) {
                lVar.d(this.emotion);
            }
        }
        // This check is separate from n(): when m() is true, j() is appended to a message for
        // w.a.a.a.
        if (iVar.m()) {
            w.a.a.a("putGossip complete " + iVar.j());
        }
    }
}
