package app.emotion.comment;

import androidx.recyclerview.widget.RecyclerView;

import xyz.dravanix.emotiontrashcan.ui.comment.CommentActivity;

public final class CommentScrollListener extends RecyclerView.OnScrollListener {
    public final CommentActivity commentActivity;

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // no auto-scroll while the user drags the list
        CommentActivity.getViewModel(commentActivity).autoScroll = newState != RecyclerView.SCROLL_STATE_DRAGGING;
    }

    public CommentScrollListener(CommentActivity commentActivity) {
        super();
        this.commentActivity = commentActivity;
    }
}
