/*
 * Shared single handler that logs any throwable it receives after the prefix
 * writeCommentButton.clicks failed.
 */
package app.emotion.comment;

import q.c.p.c;

public final class WriteCommentErrorLogger<T> implements c {

    public static final WriteCommentErrorLogger instance = new WriteCommentErrorLogger<>();

    @Override
    public void a(Object throwable) {
        w.a.a.a("writeCommentButton.clicks failed " + (Throwable) throwable);
    }
}
