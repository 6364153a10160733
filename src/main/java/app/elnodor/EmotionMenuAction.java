/*
 * Shows a list dialog with one entry for an emotion; picking it routes to
 * GossipDeleteDialogListener, which starts the gossip deletion flow for that emotion.
 */
package app.elnodor;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import xyz.dravanix.emotiontrashcan.model.Emotion;
import xyz.dravanix.emotiontrashcan.ui.elnodor.ElnoDorFragment;

public final class EmotionMenuAction extends s.o.c.h implements s.o.b.l<Emotion, kotlin.Unit> {
    public final View itemView;
    public final ElnoDorFragment fragment;

    @Override
    public Object d(Object obj) {
        Emotion emotion = (Emotion) obj;
        s.o.c.g.e(emotion, "emotion");
        View view = this.itemView;
        s.o.c.g.d(view, "it");
        Context context = view.getContext();
        // With one item, the index passed on is always 0 and the listener ignores it, so any added
        // item would trigger the same deletion unless that index were checked.
        new AlertDialog.Builder(context).setItems(new String[]{"삭제하기"}, new GossipDeleteDialogListener(this, emotion)).create().show();
        return s.j.a;
    }

    public EmotionMenuAction(View view, ElnoDorFragment elnoDorFragment, p.c.a.b.c.e view2) {
        super(1);
        this.itemView = view;
        this.fragment = elnoDorFragment;
    }
}
