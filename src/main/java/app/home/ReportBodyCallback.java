/*
 * Receives the report text that ReportSubmitListener has already checked, builds an EmotionReport
 * from the gossip post and the signed-in user, and writes it to reports under the report's own id.
 * A successful write ends in ReportToastAction and a failed one in EmotionReportFailureListener.
 */
package app.home;

import app.data.EmotionReportFailureListener;
import app.data.EmotionReportSuccessListener;

import p.d.b.b.l.i;
import p.d.b.b.l.k;
import p.d.d.p.r_2;

import xyz.dravanix.emotiontrashcan.model.Emotion;
import xyz.dravanix.emotiontrashcan.model.EmotionReport;
import xyz.dravanix.emotiontrashcan.ui.home.HomeFragment;

/**
 * Stores a report of a gossip post with the reporter's text in "reports"; once stored, a toast
 * tells the user.
 */
public final class ReportBodyCallback extends s.o.c.h implements s.o.b.l<String, s.j> {
    public final ReportOptionListener listener;
    public final Emotion emotion;

    public ReportBodyCallback(ReportOptionListener listener, Emotion emotion) {
        super(1);
        this.listener = listener;
        this.emotion = emotion;
    }

    @Override
    public Object d(Object reportBody) {
        HomeViewModel viewModel = HomeFragment.getViewModel(listener.owner.fragment);
        r_2 user = viewModel.currentUser;
        // With no signed-in user the report is still written, with an empty reporter id.
        String reporterId = user != null ? user.e0() : "";
        EmotionReport report = new EmotionReport(emotion.getId(), emotion.getBody(), reporterId, (String) reportBody);
        // The document id is report.getId(), so reports with equal ids address one document.
        i<Void> task = viewModel.repository.firestore.a("reports").j(report.getId()).d(report);
        task.b(k.a, new EmotionReportSuccessListener<>(new ReportToastAction(this)));
        task.c(k.a, new EmotionReportFailureListener(null));
        return s.j.a;
    }
}
