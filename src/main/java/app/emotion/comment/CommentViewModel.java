package app.emotion.comment;

import androidx.lifecycle.LiveData;

import java.util.List;

import o.p.e0;
import o.p.t;

import p.d.d.p.r;

import app.data.EmotionRepository;

import xyz.dravanix.emotiontrashcan.model.Comment;

public final class CommentViewModel extends e0 {
    public String emotionId;
    public String currentUserId;
    /** The post author's id, from the extra item_emotion_author_id. */
    public String emotionAuthorId;
    public String sourceType;

    public final EmotionRepository repository = new EmotionRepository();
    /**
     * The tag comes from CommentViewHolder, not this class, so log lines carry that name.
     */
    public final String logTag = CommentViewHolder.class.getSimpleName();

    public r currentUser;
    public boolean needsReload = true;
    /**
     * When true, CommentSubmitter shows the exile guide and writes nothing.
     */
    public boolean exiled;
    /** Whether newly listed comments scroll into view; off while the user drags the list. */
    public boolean autoScroll = true;

    public final t<List<Comment>> commentsData = new t<>();
    /**
     * Observers read this. Values are set only through commentsData.
     */
    public final LiveData<List<Comment>> comments = commentsData;
}
