/*
 * Both kinds run the same toggleCheerUp with the stored row view rather than the clicked view,
 * because the toggle looks up the cheer-up text and the heart inside the whole row. kind only
 * records which view the listener was set on.
 */
package app.emotion.list;

import android.view.View;

import xyz.dravanix.emotiontrashcan.model.Emotion;

public final class CheerUpClickListener implements View.OnClickListener {
    // 0: cheer-up text, 1: heart animation
    public final int kind;
    public final Object view;
    public final Object holder;
    public final Object emotion;
    public final Object userId;

    @Override
    public final void onClick(View clicked) {
        int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                // A kind other than 0 or 1 throws NullPointerException, and the userId field must
                // hold a String or the cast fails.
                throw null;
            }
            EmotionViewHolder viewHolder = (EmotionViewHolder) holder;
            Emotion item = (Emotion) emotion;
            View itemView = (View) view;
            EmotionViewHolder.toggleCheerUp(viewHolder, item, itemView, (String) userId);
            return;
        }
        EmotionViewHolder viewHolder = (EmotionViewHolder) holder;
        Emotion item = (Emotion) emotion;
        View itemView = (View) view;
        EmotionViewHolder.toggleCheerUp(viewHolder, item, itemView, (String) userId);
    }

    public CheerUpClickListener(int kind, Object view, Object holder, Object emotion, Object userId) {
        this.kind = kind;
        this.view = view;
        this.holder = holder;
        this.emotion = emotion;
        this.userId = userId;
    }
}
