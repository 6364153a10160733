/*
 * Screen for one post's comments. onCreate binds the layout and toolbar, fills the
 * CommentViewModel from the intent extras and the current user, asks for the exile flag, and wires
 * the adapter's cheer-up and report actions. It then reads the post from emotions. That result
 * sets viewModel.sourceType, starts a live comments listener under the matching collection, and
 * only then connects the write button. Comment lists reach the adapter through viewModel.comments.
 * onDestroy disposes the write-button subscription and removes the snapshot listener.
 */
package xyz.dravanix.emotiontrashcan.ui.comment;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.ListenerRegistration;

import app.data.CheerUpFailListener;
import app.data.CheerUpSuccessListener;
import app.databinding.CommentsBindingBase;
import app.emotion.comment.CommentActivityHolder;
import app.emotion.comment.CommentAdapter;
import app.emotion.comment.CommentAdapterObserver;
import app.emotion.comment.CommentScrollListener;
import app.emotion.comment.CommentSubmitter;
import app.emotion.comment.CommentViewModel;
import app.emotion.comment.CommentsChangeListener;
import app.emotion.comment.ReportOptionClickListener;
import app.emotion.comment.WriteCommentErrorLogger;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import o.b.c.h;
import o.p.f0;
import o.p.u_2;

import p.d.b.b.l.f;
import p.d.b.b.l.k;
import p.d.d.x.g;

import xyz.dravanix.emotiontrashcan.R;
import xyz.dravanix.emotiontrashcan.model.Comment;

/**
 * The comments of one post, live and oldest first, with the field to write one. The extras
 * item_emotion_id and item_emotion_author_id name the post; its own collection (emotions or
 * gossip) is looked up here, since no opener passes it.
 */
public final class CommentActivity extends h {
    /**
     * Set in onCreate; read by the inner classes and, from outside, through getViewModel.
     */
    public CommentViewModel viewModel;
    /**
     * Holds the write-button subscription so that onDestroy can dispose of it.
     */
    public final q.c.n.a compositeDisposable = new q.c.n.a();
    /**
     * Keyed by view id and created lazily by findCachedView.
     */
    public HashMap viewCache;
    public CommentsBindingBase binding;
    public final CommentAdapter adapter = new CommentAdapter();
    /**
     * Stays null until the post lookup succeeds; onDestroy checks for that.
     */
    public ListenerRegistration commentsRegistration;

    /**
     * Static accessor for listeners outside this class, such as CommentReportSubmitListener.
     */
    public static final CommentViewModel getViewModel(CommentActivity activity) {
        return activity.viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the toolbar lookup, since findCachedView searches the
        // inflated views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_comment);
        P((Toolbar) findCachedView(R.id.toolbar));
        o.b.c.a actionBar = L();
        if (actionBar != null) {
            actionBar.r("댓글");
            actionBar.m(true);
        }

        viewModel = new f0(this).a(CommentViewModel.class);
        // The post id and author come from the extras on every onCreate.
        viewModel.emotionId = getIntent().getStringExtra("item_emotion_id");
        viewModel.emotionAuthorId = getIntent().getStringExtra("item_emotion_author_id");
        viewModel.currentUser = FirebaseAuth.getInstance().f;
        // Without a signed-in user the id is empty, and the adapter and reports then carry an
        // empty id.
        viewModel.currentUserId = viewModel.currentUser != null ? viewModel.currentUser.e0() : "";
        viewModel.repository.loadExileFlag(new ExileFlagCallback());

        adapter.userId = viewModel.currentUserId;
        // A missing author extra becomes an empty string for the adapter.
        adapter.authorId = viewModel.emotionAuthorId != null ? viewModel.emotionAuthorId : "";
        adapter.onCheerUpClick = new CommentCheerUpAction();
        adapter.onReportClick = new CommentReportAction();
        adapter.registerAdapterDataObserver(new CommentAdapterObserver(this));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addOnScrollListener(new CommentScrollListener(this));
        viewModel.comments.observe(this, new u_2<List<Comment>>() {
            @Override
            public void d(List<Comment> comments) {
                adapter.submitList(comments);
            }
        });

        // A post missing from emotions is taken as gossip. Only success is listened for, so if
        // this read fails there is no comments listener and no write-button handler.
        viewModel.repository.firestore.a("emotions").j(viewModel.emotionId).c().d(k.a, new f<g>() {
            @Override
            public void onSuccess(g post) {
                // CommentCheerUpAction reads this value ("emotion" or "gossip") to pick the
                // collection.
                viewModel.sourceType = post.exists() ? "emotion" : "gossip";
                commentsRegistration = viewModel.repository.firestore.a(post.exists() ? "emotions" : "gossip")
                        .j(viewModel.emotionId).a("comments").orderBy("createdAt")
                        .addSnapshotListener(new CommentsChangeListener(viewModel));
                // Writing waits for the kind, which CommentSubmitter needs to store the comment.
                q.c.q.d.c observer = new q.c.q.d.c<>(new CommentSubmitter(CommentActivity.this),
                        WriteCommentErrorLogger.instance, q.c.q.b.a.b, q.c.q.b.a.c);
                // Write-button clicks pass through a 300 ms time window before reaching the
                // observer built above.
                new p.e.a.a.a(findViewById(R.id.writeCommentButton)).d(300L, TimeUnit.MILLISECONDS).b(observer);
                // Added to the composite so that onDestroy disposes of it with the rest.
                compositeDisposable.b(observer);
            }
        });
    }

    @Override
    public void onDestroy() {
        // Disposing first stops write clicks; the snapshot listener is then removed if it was ever
        // registered.
        compositeDisposable.h();
        if (commentsRegistration != null) {
            commentsRegistration.remove();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            k_3.b();
        }
        return super.onOptionsItemSelected(item);
    }

    public final ViewDataBinding getBinding() {
        return binding;
    }

    // Looks views up by id once and keeps them for later calls
    public View findCachedView(int resId) {
        // The cache is created on first use.
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(resId);
        // A missing id stores null, which reads back as a miss, so findViewById runs again on
        // every later call.
        if (view == null) {
            view = findViewById(resId);
            viewCache.put(resId, view);
        }
        return view;
    }

    public View findCachedViewById(int resId) {
        return findCachedView(resId);
    }

    /** Keeps the exile flag: an exiled user may not comment. */
    final class ExileFlagCallback extends s.o.c.h implements s.o.b.l<Boolean, s.j> {
        ExileFlagCallback() {
            super(1);
        }

        @Override
        public Object d(Object exiled) {
            // The flag arrives asynchronously and may land before or after the post lookup;
            // nothing here waits for it.
            viewModel.exiled = (Boolean) exiled;
            return s.j.a;
        }
    }

    /** Stores a comment's cheer-up, or its withdrawal, under the post's own collection. */
    final class CommentCheerUpAction extends s.o.c.h implements s.o.b.p<Comment, Boolean, s.j> {
        CommentCheerUpAction() {
            super(2);
        }

        @Override
        public Object b(Object comment, Object cheerUp) {
            // Any other sourceType, including null before the post lookup has finished, selects
            // gossip.
            String collection = "emotion".equals(viewModel.sourceType) ? "emotions" : "gossip";
            // The comment document is fetched, and CheerUpSuccessListener then applies the new
            // state for the current user. The row itself has already changed through
            // CheerUpClickListener.
            viewModel.repository.firestore.a(collection).j(viewModel.emotionId).a("comments").j(((Comment) comment).getId()).c()
                    .d(k.a, new CheerUpSuccessListener<>((Boolean) cheerUp, viewModel.currentUserId, null))
                    .c(k.a, new CheerUpFailListener(null));
            return s.j.a;
        }
    }

    /** Opens the one-entry report menu of a comment. */
    final class CommentReportAction extends s.o.c.h implements s.o.b.l<Comment, s.j> {
        CommentReportAction() {
            super(1);
        }

        @Override
        public Object d(Object comment) {
            // The single "신고" item hands the comment to ReportOptionClickListener, which opens the
            // report dialog for it.
            new AlertDialog.Builder(CommentActivity.this)
                    .setItems(new String[]{"신고"}, new ReportOptionClickListener(new CommentActivityHolder(CommentActivity.this), (Comment) comment))
                    .create()
                    .show();
            return s.j.a;
        }
    }
}
