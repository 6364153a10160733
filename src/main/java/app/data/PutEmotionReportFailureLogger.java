/*
 * A shared INSTANCE whose b only passes "putEmotionReport update failed" plus the exception to
 * w.a.a.a, with no callback.
 */
package app.data;

import p.d.b.b.l.e;

public final class PutEmotionReportFailureLogger implements e {
    public static final PutEmotionReportFailureLogger INSTANCE = new PutEmotionReportFailureLogger();

    @Override
    public final void b(Exception exception) {
        w.a.a.a("putEmotionReport update failed " + exception);
    }
}
