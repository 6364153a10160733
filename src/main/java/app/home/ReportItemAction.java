/*
 * Delete-slot action for an emotion row. It opens a one-item list dialog offering a report. The
 * choice goes to ReportOptionListener, which receives this action and the clicked emotion.
 */
package app.home;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import s.j;
import s.o.b.l;
import s.o.c.g;
import s.o.c.h;

import xyz.dravanix.emotiontrashcan.model.Emotion;
import xyz.dravanix.emotiontrashcan.ui.home.HomeFragment;

public final class ReportItemAction extends h implements l<Emotion, kotlin.Unit> {
  public final View view;
  public final HomeFragment fragment;

  @Override
  public Object d(Object value) {
    Emotion emotion = (Emotion) value;
    g.e(emotion, "emotion");
    String[] items = new String[]{"신고"};
    g.d(view, "it");
    // The dialog uses the context of the captured row view, so it appears over the screen that
    // hosts that row.
    Context context = view.getContext();
    (new AlertDialog.Builder(context)).setItems(items,
        new ReportOptionListener(this, emotion)).create().show();
    return j.a;
  }

  public ReportItemAction(View view, HomeFragment fragment, p.c.a.b.c.e options) {
    super(1);
    this.view = view;
    this.fragment = fragment;
  }
}
