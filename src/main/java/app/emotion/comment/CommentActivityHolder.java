package app.emotion.comment;

import xyz.dravanix.emotiontrashcan.ui.comment.CommentActivity;

/**
 * Hands the comment screen to its report dialog.
 */
public final class CommentActivityHolder {
    public final CommentActivity activity;

    public CommentActivityHolder(CommentActivity activity) {
        this.activity = activity;
    }
}
