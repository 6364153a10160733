/*
 * Receives comment snapshot updates for a CommentViewModel. An error is logged as a warning, a
 * snapshot is converted to Comment objects and handed to commentsData.l, and a null snapshot with
 * no error is only logged. The error check comes first, so a call carrying both an error and a
 * snapshot leaves the list unchanged.
 */
package app.emotion.comment;

import android.util.Log;

import java.util.List;

import p.d.d.x.h;
import p.d.d.x.l;
import p.d.d.x.y;

import s.o.c.g;

import xyz.dravanix.emotiontrashcan.model.Comment;

public final class CommentsChangeListener<T> implements h {
    public final CommentViewModel viewModel;

    public CommentsChangeListener(CommentViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }

    @Override
    public void a(Object value, l error) {
        y snapshots = (y) value;
        if (error != null) {
            Log.w(this.viewModel.logTag, "Listen failed.", error);
        }
        else if (snapshots != null) {
            List<Comment> comments = snapshots.f(Comment.class);
            g.d(comments, "snapshot.toObjects(Comment::class.java)");
            Log.d(this.viewModel.logTag, "Current data: " + snapshots.f(Comment.class));
            this.viewModel.commentsData.l(comments);
        }
        else {
            Log.d(this.viewModel.logTag, "Current data: null");
        }
    }
}
