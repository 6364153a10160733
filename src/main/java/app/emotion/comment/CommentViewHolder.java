package app.emotion.comment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import xyz.dravanix.emotiontrashcan.model.Comment;

/**
 * A comment row. The adapter sets the cheer-up state and the row's listeners on every bind.
 */
public final class CommentViewHolder extends RecyclerView.ViewHolder {
    public boolean cheeredUp;
    public s.o.b.p<? super Comment, ? super Boolean, s.j> cheerUpListener;
    public s.o.b.l<? super Comment, s.j> reportListener;

    public CommentViewHolder(View itemView) {
        super(itemView);
    }
}
