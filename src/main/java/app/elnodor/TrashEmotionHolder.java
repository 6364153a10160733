/*
 * List row holder that adds two things to the shared EmotionViewHolder binding: it shows the
 * emotion's creation time as text, and it routes clicks on the report button to the holder's
 * onBodyClick with the bound emotion.
 */
package app.elnodor;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import s.o.c.g;

import app.emotion.list.EmotionViewHolder;

import xyz.dravanix.emotiontrashcan.R;
import xyz.dravanix.emotiontrashcan.model.Emotion;

public final class TrashEmotionHolder extends EmotionViewHolder {

    @Override
    public void bind(final Emotion emotion, String userId) {
        g.e(emotion, "item");
        g.e(userId, "userId");
        super.bind(emotion, userId);
        // yyyy is the year, M and d are month and day without zero padding, HH is 00-23 and mm is
        // minutes; the default locale and time zone apply, so createdAt 0 in UTC gives 1970, 1, 1,
        // 00, 00.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy년 M월 d일 HH시 mm분", Locale.getDefault());
        Date date = new Date();
        // createdAt is read as milliseconds since the epoch.
        date.setTime(emotion.getCreatedAt());
        View view = itemView;
        g.d(view, "this");
        TextView textView = (TextView) view.findViewById(R.id.dateTextView);
        g.d(textView, "this.dateTextView");
        textView.setText(simpleDateFormat.format(date));
        ((ImageView) view.findViewById(R.id.reportButton)).setOnClickListener(new View.OnClickListener(){
            @Override
            public final void onClick(View v) {
                // The callback is read at click time, so one assigned after bind still applies; if
                // it is null the click does nothing. Each bind replaces the button's listener, so
                // a recycled row reports only its latest emotion.
                kotlin.jvm.functions.Function1 onBodyClick = TrashEmotionHolder.this.onBodyClick;
                if (onBodyClick != null) {
                    onBodyClick.invoke(emotion);
                }
            }
        });
    }

    public TrashEmotionHolder(View itemView) {
        super(itemView);
        g.e(itemView, "itemView");
    }
}
