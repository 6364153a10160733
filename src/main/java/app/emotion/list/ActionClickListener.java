/*
 * One listener class serves two views of an emotion row: kind 0 passes the emotion to the holder's
 * onBodyClick, and kind 1 passes it to onCommentClick. If that callback is null, the click does
 * nothing. The fields are typed Object and cast on each click.
 */
package app.emotion.list;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import xyz.dravanix.emotiontrashcan.model.Emotion;

public final class ActionClickListener implements View.OnClickListener {
    // 0: body text, 1: comment text
    public final int kind;
    public final Object holder;
    public final Object emotion;
    public final Object userId;

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                // Any kind other than 0 or 1 throws NullPointerException on click.
                throw null;
            }
            Function1<? super Emotion, Unit> listener = ((EmotionViewHolder) holder).onCommentClick;
            if (listener != null) {
                listener.invoke((Emotion) emotion);
            }
            return;
        }
        Function1<? super Emotion, Unit> listener = ((EmotionViewHolder) holder).onBodyClick;
        if (listener != null) {
            listener.invoke((Emotion) emotion);
        }
    }

    public ActionClickListener(int kind, Object holder, Object emotion, Object userId) {
        this.kind = kind;
        this.holder = holder;
        this.emotion = emotion;
        this.userId = userId;
    }
}
