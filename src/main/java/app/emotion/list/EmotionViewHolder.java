/*
 * Shows one emotion in a list row and turns clicks into callbacks. bind marks whether the given
 * user already cheered, fills the body, cheer-up and comment texts, sets the heart state, and
 * attaches ActionClickListener and CheerUpClickListener instances that call back into this holder.
 * toggleCheerUp updates the Emotion and the row in place when the cheer-up text or the heart is
 * tapped. The three callback fields are set from outside and may be null.
 */
package app.emotion.list;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import java.util.Iterator;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.data.ProfanityFilter;
import app.text.util.WhitespaceKt;

import xyz.dravanix.emotiontrashcan.R;
import xyz.dravanix.emotiontrashcan.model.Emotion;

public class EmotionViewHolder extends RecyclerView.ViewHolder {
    public Function1<? super Emotion, Unit> onCommentClick;
    public Function1<? super Emotion, Unit> onBodyClick;
    public Function2<? super Emotion, ? super Boolean, Unit> onCheerUpChanged;

    public static final void toggleCheerUp(EmotionViewHolder holder, Emotion emotion, View view, String userId) {
        // The callback receives the new state, the negation of the current flag, before anything
        // local changes.
        Function2<? super Emotion, ? super Boolean, Unit> listener = holder.onCheerUpChanged;
        if (listener != null) {
            listener.invoke(emotion, !emotion.isUserCheerUp());
        }
        // Example: the text shows the prefix followed by 5 and the user has not cheered. delta is
        // +1, the id is added, the heart plays, the text becomes 6 and cheerUps is set to 6. Text
        // that is not the prefix followed by an integer makes parseInt throw
        // NumberFormatException.
        int delta = emotion.isUserCheerUp() ? -1 : 1;
        TextView cheerUpTextView = (TextView) view.findViewById(R.id.cheerUpTextView);
        // the count is read back from the shown text
        int cheerUps = Integer.parseInt(cheerUpTextView.getText().toString().replace("\ud798\ub0b4\uc694 ", ""));
        if (!emotion.isUserCheerUp()) {
            emotion.getCheerUpIds().add(userId);
            ((LottieAnimationView) view.findViewById(R.id.heartLottie)).playAnimation();
        } else {
            emotion.getCheerUpIds().remove(userId);
            LottieAnimationView heartLottie = (LottieAnimationView) view.findViewById(R.id.heartLottie);
            heartLottie.setProgress(0.0F);
            ((LottieAnimationView) view.findViewById(R.id.heartLottie)).cancelAnimation();
        }
        TextView updatedTextView = (TextView) view.findViewById(R.id.cheerUpTextView);
        updatedTextView.setText(view.getContext().getString(R.string.format_emotion_cheer_up, String.valueOf(cheerUps + delta)));
        emotion.setCheerUps(cheerUps + delta);
        // The flag is flipped last because every earlier branch reads the old value.
        emotion.setUserCheerUp(!emotion.isUserCheerUp());
    }

    public void bind(Emotion item, String userId) {
        // This is a linear scan with Objects.equals, so a null userId matches a null entry in
        // cheerUpIds.
        Iterator<String> iterator = item.getCheerUpIds().iterator();
        boolean userCheerUp = false;
        while (iterator.hasNext()) {
            if (Objects.equals(iterator.next(), userId)) {
                userCheerUp = true;
                break;
            }
        }
        item.setUserCheerUp(userCheerUp);

        //감정
        View itemView = this.itemView;
        TextView emotionBodyTextView = (TextView) itemView.findViewById(R.id.emotionBodyTextView);
        // The body goes through WhitespaceKt.removeDuplicateLinesAndSpaces first and then through
        // ProfanityFilter.replaceAbuse.
        emotionBodyTextView.setText(ProfanityFilter.replaceAbuse(
                WhitespaceKt.removeDuplicateLinesAndSpaces(item.getBody())));
        TextView cheerUpTextView = (TextView) itemView.findViewById(R.id.cheerUpTextView);
        cheerUpTextView.setText(itemView.getContext()
                .getString(R.string.format_emotion_cheer_up, String.valueOf(item.getCheerUps())));
        TextView commentTextView = (TextView) itemView.findViewById(R.id.commentTextView);
        commentTextView.setText(itemView.getContext()
                .getString(R.string.format_emotion_comment_button, String.valueOf(item.getComments())));
        // A recycled row may still show a previous item's heart, so the branch for an uncheered
        // item pauses the heart, rewinds it to progress 0 and cancels it.
        if (item.isUserCheerUp()) {
            ((LottieAnimationView) itemView.findViewById(R.id.heartLottie)).playAnimation();
        } else {
            LottieAnimationView heartLottie = (LottieAnimationView) itemView.findViewById(R.id.heartLottie);
            heartLottie.pauseAnimation();
            heartLottie.setProgress(0.0F);
            heartLottie.cancelAnimation();
        }

        ((TextView) itemView.findViewById(R.id.emotionBodyTextView))
                .setOnClickListener(new ActionClickListener(0, this, item, userId));
        ((TextView) itemView.findViewById(R.id.commentTextView))
                .setOnClickListener(new ActionClickListener(1, this, item, userId));
        ((TextView) itemView.findViewById(R.id.cheerUpTextView))
                .setOnClickListener(new CheerUpClickListener(0, itemView, this, item, userId));
        ((LottieAnimationView) itemView.findViewById(R.id.heartLottie))
                .setOnClickListener(new CheerUpClickListener(1, itemView, this, item, userId));
    }

    public EmotionViewHolder(View itemView) {
        super(itemView);
    }
}
