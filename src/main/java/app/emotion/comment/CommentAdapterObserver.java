/*
 * Keeps the comment list following new comments: when items are inserted and the view model's
 * autoScroll flag is true, it smooth-scrolls to the first inserted position.
 */
package app.emotion.comment;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CommentsBindingBase;

import xyz.dravanix.emotiontrashcan.ui.comment.CommentActivity;

public final class CommentAdapterObserver extends RecyclerView.AdapterDataObserver {
    public final CommentActivity commentActivity;

    @Override
    public void onItemRangeInserted(int start, int count) {
        // CommentScrollListener clears autoScroll while the user drags, so a drag is not
        // interrupted.
        if (!CommentActivity.getViewModel(commentActivity).autoScroll) {
            return;
        }
        ((CommentsBindingBase) commentActivity.getBinding()).recyclerView.smoothScrollToPosition(start);
    }

    public CommentAdapterObserver(CommentActivity commentActivity) {
        super();
        this.commentActivity = commentActivity;
    }

    @Override
    public void onChanged() {
        w.a.a.a("onChanged");
    }
}
