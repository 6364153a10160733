package app.main.core.data;

import p.d.b.b.l.f;
import p.d.d.x.g;
import p.d.d.x.k;

import xyz.dravanix.emotiontrashcan.model.EmotionReport;

/**
 * Counts a stored report on the reported emotion: one more on the counter of its reason and the
 * reporter added to reporters.
 */
public final class EmotionCountListener<TResult> implements f {
    public final EmotionReport report;

    public EmotionCountListener(EmotionReport report) {
        this.report = report;
    }

    @Override
    public void onSuccess(Object o) {
        g snapshot = (g) o;
        // The reason names its counter: "abuse" counts in abuseReportCount, and so on.
        snapshot.d().e(report.getReportBody() + "ReportCount", k.d(1L));
        snapshot.d().e("reporters", k.b(report.getReporterId()));
        w.a.a.a("putEmotionReport update complete");
    }
}
