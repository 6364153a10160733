/*
 * Opens CommentActivity for a tapped emotion. The Context for the Intent comes from the captured
 * item view, but the launch goes through the fragment's startActivity. The emotion's author id and
 * id travel as string extras.
 */
package app.elnodor;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import xyz.dravanix.emotiontrashcan.model.Emotion;
import xyz.dravanix.emotiontrashcan.ui.comment.CommentActivity;
import xyz.dravanix.emotiontrashcan.ui.elnodor.ElnoDorFragment;

public final class EmotionCommentOpener extends s.o.c.h implements s.o.b.l<Emotion, kotlin.Unit> {
    public final View itemView;
    public final ElnoDorFragment fragment;

    @Override
    public Object d(Object obj) {
        Emotion emotion = (Emotion) obj;
        s.o.c.g.e(emotion, "emotion");
        View view = itemView;
        s.o.c.g.d(view, "it");
        Context context = view.getContext();
        Intent intent = new Intent(context, CommentActivity.class);
        // Extras are looked up by key, so a reader of this Intent must use exactly these two key
        // strings.
        intent.putExtra("item_emotion_author_id", emotion.getAuthorId());
        intent.putExtra("item_emotion_id", emotion.getId());
        fragment.startActivity(intent);
        return s.j.a;
    }

    public EmotionCommentOpener(View view, ElnoDorFragment elnoDorFragment, p.c.a.b.c.e view2) {
        super(1);
        this.itemView = view;
        this.fragment = elnoDorFragment;
    }
}
