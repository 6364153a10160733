/*
 * On failure, passes the Exception to the optional callback through d, then hands w.a.a.a a
 * putCommentReport message holding the exception's text.
 */
package app.data;

public final class CommentReportFailureListener implements p.d.b.b.l.e {

    public final s.o.b.l onFailureCallback;

    public CommentReportFailureListener(s.o.b.l onFailureCallback) {
        this.onFailureCallback = onFailureCallback;
    }

    @Override
    public final void b(Exception e) {
        s.o.b.l callback = onFailureCallback;
        if (callback != null) {
            callback.d(e);
        }
        w.a.a.a("putCommentReport failed " + e);
    }
}
