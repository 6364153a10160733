/*
 * Dialog that lets the user pick a report reason for an emotion and then submits the report. The
 * send button maps the checked radio button to a reason string and starts a LoadingDialogFragment.
 * It builds an EmotionReport with the reporter id from FirebaseAuth. It then writes the report to
 * the reports collection and, without waiting, reads the emotion's document for
 * EmotionCountListener. Only the write's success runs ReportCallback, which calls I0 on both
 * dialogs and shows a toast. The cancel button sends nothing.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.Toast;

import app.main.core.data.EmotionCountListener;
import com.google.firebase.auth.FirebaseAuth;
import app.data.EmotionReportFailureListener;
import app.data.EmotionReportSuccessListener;
import app.data.EmotionRepository;
import app.data.PutEmotionReportFailureLogger;

import java.util.Objects;
import java.util.concurrent.Executor;

import o.m.b.r_2;

import p.d.b.b.l.f0;
import p.d.b.b.l.i;
import p.d.b.b.l.k;
import p.d.d.x.g;

import s.j;
import s.o.c.h;

import xyz.dravanix.emotiontrashcan.R;
import xyz.dravanix.emotiontrashcan.model.Emotion;
import xyz.dravanix.emotiontrashcan.model.EmotionReport;

public final class ReportDialogFragment extends o.m.b.c {
  public final Emotion emotion;
  public final EmotionRepository repository;


  @Override public View X(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    s.o.c.g.e(inflater, "inflater");
    final View view = inflater.inflate(R.layout.dialog_report_new, container, false);
    Dialog d = this.j0;
    if (d != null) {
      Window window = d.getWindow();
      if (window != null) {
        // A transparent background lets the custom layout show without the default dialog frame.
        window.setBackgroundDrawable(new ColorDrawable(0));
      }
    }

    // abuseRadio is pre-checked below, so a report always starts with a reason selected.
    s.o.c.g.d(view, "view");
    ((RadioGroup)view.findViewById(R.id.reportGroup)).check(R.id.abuseRadio);
    ((Button)view.findViewById(R.id.sendButton)).setOnClickListener(
        new View.OnClickListener() {
      @Override
      public final void onClick(View clicked) {
        View root = view;
        s.o.c.g.d(root, "view");
        RadioGroup reportGroup = (RadioGroup)root.findViewById(R.id.reportGroup);
        s.o.c.g.d(reportGroup, "view.reportGroup");
        String selected;
        // Any other checked id, including -1 when nothing is checked, falls through to
        // "inappropriate".
        switch (reportGroup.getCheckedRadioButtonId()) {
          case R.id.abuseRadio:
            selected = "abuse";
            break;
          case R.id.aggressiveRadio:
            selected = "aggressive";
            break;
          case R.id.paperingRadio:
            selected = "papering";
            break;
          default:
            selected = "inappropriate";
        }

        final String reason = selected;
        final LoadingDialogFragment loadingDialog = new LoadingDialogFragment();
        // When v is null, the loading dialog is not started, but the report is still sent.
        r_2 fragmentManager = ReportDialogFragment.this.v;
        if (fragmentManager != null) {
          loadingDialog.L0(fragmentManager, LoadingDialogFragment.class.getName());
        }

        final ReportDialogFragment fragment = ReportDialogFragment.this;
        Emotion emotion = fragment.emotion;
        // The reporter id is read at click time, so it belongs to whoever is signed in when send
        // is pressed.
        String reporterId = FirebaseAuth.getInstance().f.e0();

        // ReportCallback captures the click's view and loadingDialog; the toast uses the view's
        // context because this fragment's own state may change by the time the write finishes.
        final class ReportCallback extends h implements s.o.b.a<j> {
          @Override
          public j invoke() {
            loadingDialog.I0(false, false);
            View root = view;
            s.o.c.g.d(root, "view");
            Toast.makeText(root.getContext(), "신고되었습니다.", Toast.LENGTH_SHORT).show();
            ReportDialogFragment.this.I0(false, false);
            return j.a;
          }


          ReportCallback() {
            super(0);
          }

        }

        final ReportCallback onSuccess = new ReportCallback();
        // The emotion's body is copied into the report, so the stored report keeps the text as it
        // was when it was reported.
        EmotionReport report = new EmotionReport(emotion.getId(), emotion.getBody(), reporterId, reason);
        EmotionRepository repository = fragment.repository;
        Objects.requireNonNull(repository);
        s.o.c.g.e(report, "report");
        // Store the report, then update the reported emotion.
        i<Void> putTask = repository.firestore.a("reports").j(report.getId()).d(report);
        EmotionReportSuccessListener successListener = new EmotionReportSuccessListener<>(onSuccess);
        f0 putTaskImpl = (f0) putTask;
        Objects.requireNonNull(putTaskImpl);
        Executor executor = k.a;
        // onSuccess is attached only to the write's success path, so a failed write leaves both
        // dialogs as they are.
        putTaskImpl.b(executor, successListener);
        // The failure listener gets null instead of a callback.
        putTaskImpl.c(executor, new EmotionReportFailureListener(null));
        // The emotion read starts without waiting for the write, so the two tasks can finish in
        // either order, and its outcome does not affect the dialogs.
        i<g> emotionTask = repository.firestore.a("emotions").j(report.getEmotionId()).c();
        EmotionCountListener countListener = new EmotionCountListener<>(report);
        f0 emotionTaskImpl = (f0) emotionTask;
        Objects.requireNonNull(emotionTaskImpl);
        emotionTaskImpl.d(executor, countListener);
        emotionTaskImpl.c(executor, PutEmotionReportFailureLogger.INSTANCE);
      }


    }
    );
    ((Button)view.findViewById(R.id.cancelButton)).setOnClickListener(
        new View.OnClickListener() {
      @Override
      public final void onClick(View clicked) {
        // Cancel sends no report and calls I0 only on this fragment.
        ReportDialogFragment.this.I0(false, false);
      }


    }
    );
    return view;
  }


  @Override
  public void a0() {
    super.a0();
  }

  public ReportDialogFragment(Emotion emotion) {
    super();
    s.o.c.g.e(emotion, "emotion");
    this.emotion = emotion;
    // Each dialog instance creates its own EmotionRepository; the emotion field is final and fixed
    // for the dialog's life.
    this.repository = new EmotionRepository();
  }
}
