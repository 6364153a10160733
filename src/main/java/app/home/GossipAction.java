/*
 * Comment-slot action for an emotion row. Given the clicked emotion, it asks the home fragment to
 * open its input dialog in "gossip" mode. The dialog uses the context of the row view captured
 * when the action was built.
 */
package app.home;

import android.content.Context;
import android.view.View;

import s.j;
import s.o.b.l;
import s.o.c.g;
import s.o.c.h;

import xyz.dravanix.emotiontrashcan.model.Emotion;
import xyz.dravanix.emotiontrashcan.ui.home.HomeFragment;

public final class GossipAction extends h implements l<Emotion, kotlin.Unit> {
  public final View view;
  public final HomeFragment fragment;

  @Override
  public Object d(Object value) {
    Emotion emotion = (Emotion) value;
    g.e(emotion, "emotion");
    HomeFragment fragment = this.fragment;
    g.d(view, "it");
    Context context = view.getContext();
    g.d(context, "it.context");
    fragment.showInputDialog(context, emotion, "gossip");
    return j.a;
  }

  public GossipAction(View view, HomeFragment fragment, p.c.a.b.c.e options) {
    super(1);
    this.view = view;
    this.fragment = fragment;
  }
}
