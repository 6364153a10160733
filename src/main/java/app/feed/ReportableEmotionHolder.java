/*
 * Feed row holder that adds a report-button click to the shared EmotionViewHolder binding and
 * passes the bound emotion to onBodyClick.
 */
package app.feed;

import android.view.View;
import android.widget.ImageView;

import s.o.c.g;

import app.emotion.list.EmotionViewHolder;

import xyz.dravanix.emotiontrashcan.R;
import xyz.dravanix.emotiontrashcan.model.Emotion;

public final class ReportableEmotionHolder extends EmotionViewHolder {

    @Override
    public void bind(final Emotion emotion, String userId) {
        g.e(emotion, "item");
        g.e(userId, "userId");
        super.bind(emotion, userId);
        View view = itemView;
        g.d(view, "this");
        ((ImageView) view.findViewById(R.id.reportButton)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // Read at click time, so a later assignment applies and a null callback makes the
                // click a no-op. Each bind replaces the previous listener, so recycled rows report
                // their current emotion.
                kotlin.jvm.functions.Function1 onBodyClick = ReportableEmotionHolder.this.onBodyClick;
                if (onBodyClick != null) {
                    onBodyClick.invoke(emotion);
                }
            }
        });
    }

    public ReportableEmotionHolder(View itemView) {
        super(itemView);
        g.e(itemView, "itemView");
    }
}
