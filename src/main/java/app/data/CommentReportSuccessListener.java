/*
 * On each completion it acts only when result.n() is true: it runs the optional callback, then
 * hands w.a.a.a a putCommentReport message carrying result.j(). Otherwise it does nothing.
 */
package app.data;

public final class CommentReportSuccessListener<TResult> implements p.d.b.b.l.d_2<Void> {

    public final s.o.b.a onSuccessCallback;

    public CommentReportSuccessListener(s.o.b.a onSuccessCallback) {
        this.onSuccessCallback = onSuccessCallback;
    }

    @Override
    public final void a(p.d.b.b.l.i<Void> result) {
        if (result.n()) {
            s.o.b.a callback = onSuccessCallback;
            if (callback != null) {
                callback.invoke();
            }
            w.a.a.a("putCommentReport complete " + result.j());
        }
    }

}
