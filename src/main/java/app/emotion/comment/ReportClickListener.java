/*
 * Click handler for a row's report button. On click it reads the holder's reportListener at that
 * moment and, when one is set, calls it with the comment captured at bind time.
 */
package app.emotion.comment;

import android.view.View;

import xyz.dravanix.emotiontrashcan.model.Comment;

public final class ReportClickListener implements View.OnClickListener {

    public final CommentViewHolder holder;
    public final Comment comment;

    public ReportClickListener(CommentViewHolder holder, Comment comment, String commentAuthorId, String commentUserId) {
        this.holder = holder;
        this.comment = comment;
    }

    public final void onClick(View view) {
        s.o.b.l listener = this.holder.reportListener;
        if (listener != null) {
            s.j apply = (s.j) listener.d(this.comment);
        }
    }
}
