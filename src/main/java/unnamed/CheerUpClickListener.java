/*
 * A click handler on a comment row that flips its cheer-up. The holder's listener is told first.
 * The holder flag, the comment's count and id list, the count text and the heart animation are
 * then all updated on the spot, without waiting for the store.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import app.emotion.comment.CommentViewHolder;

import xyz.dravanix.emotiontrashcan.R;
import xyz.dravanix.emotiontrashcan.model.Comment;

/**
 * Cheers a comment up or takes the cheer-up back. Both kinds (0: the count, 1: the heart) do the
 * same: the holder's listener gets the new state, then the row shows it at once.
 */
public final class CheerUpClickListener implements View.OnClickListener {
    public final int kind;
    public final View itemView;
    public final CommentViewHolder holder;
    public final Comment comment;
    public final String authorId;
    public final String userId;

    public CheerUpClickListener(int kind, View itemView, CommentViewHolder holder, Comment comment, String authorId, String userId) {
        this.kind = kind;
        this.itemView = itemView;
        this.holder = holder;
        this.comment = comment;
        this.authorId = authorId;
        this.userId = userId;
    }

    @Override
    public void onClick(View view) {
        if (kind != 0 && kind != 1) {
            // Any kind other than 0 or 1 ends in a NullPointerException from throwing null.
            throw null;
        }
        // The new state is the holder's flag flipped. A row at false with 3 cheer-ups becomes true
        // and 4 with userId added, and a second click returns it to false and 3.
        boolean cheerUp = !holder.cheeredUp;
        // Without a listener, only the row changes.
        if (holder.cheerUpListener != null) {
            holder.cheerUpListener.b(comment, cheerUp);
        }
        holder.cheeredUp = cheerUp;
        comment.setCheerUps(comment.getCheerUps() + (cheerUp ? 1 : -1));
        if (cheerUp) {
            comment.getCheerUpIds().add(userId);
        } else {
            comment.getCheerUpIds().remove(userId);
        }
        ((TextView) itemView.findViewById(R.id.commentCheerUp)).setText(String.valueOf(comment.getCheerUps()));
        LottieAnimationView heart = (LottieAnimationView) itemView.findViewById(R.id.heartLottie);
        if (cheerUp) {
            heart.playAnimation();
        } else {
            // Resetting progress before cancelling leaves the heart on its first frame rather than
            // wherever it stopped.
            heart.setProgress(0.0F);
            heart.cancelAnimation();
        }
    }
}
