/*
 * Shows the signed-in user's feed for the kind selected in the activity-scoped
 * EmotionSelectViewModel, and opens the writing, comment and report screens from its rows.
 * onActivityCreated must run first: it sets viewModel and its currentUser and starts observing the
 * selected kind through HomeObserver. initEmotionAdapter needs that user and the current view, and
 * each call builds a new paging adapter over viewModel.primaryStore. Row taps reach the fragment
 * through three inner callback classes set on the adapter, and a post written on the writing
 * screen comes back through onActivityResult.
 */
package xyz.dravanix.emotiontrashcan.ui.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.firebase.ui.firestore.paging.FirestorePagingOptions;
import com.google.firebase.auth.FirebaseAuth;

import app.base.EmotionSelectViewModel;
import app.home.HomeObserver;
import app.home.HomeRefreshListener;
import app.home.HomeViewModel;
import app.home.SendSympathyAction;
import app.ui.dialog.ReportDialogFragment;

import kotlin.Unit;

import p.d.d.p.r_2;

import unnamed.ToggleLikeFailure;

import xyz.dravanix.emotiontrashcan.R;
import xyz.dravanix.emotiontrashcan.model.Emotion;
import xyz.dravanix.emotiontrashcan.ui.EmotionPagingAdapter;
import xyz.dravanix.emotiontrashcan.ui.comment.CommentActivity;
import xyz.dravanix.emotiontrashcan.ui.dump.DumpActivity;

/**
 * The home feed: the posts of the kind chosen on the main screen, newest first, and the write
 * button. HomeObserver builds the list for each kind.
 */
public final class HomeFragment extends Fragment {
    public static final int DEFAULT_FLAGS = 0;
    /**
     * Request code that ties the writing screen's result to onActivityResult; results for any
     * other request code are ignored there.
     */
    public static final int REQUEST_DUMP = 1;

    public HomeViewModel viewModel;
    public EmotionPagingAdapter adapter;
    public EmotionSelectViewModel shareViewModel;

    /**
     * Static readers of the fields with no side effects: adapter stays null until
     * initEmotionAdapter gets past its checks, and viewModel stays null until onActivityCreated.
     */
    public static EmotionPagingAdapter getAdapter(HomeFragment fragment) {
        return fragment.adapter;
    }

    public static HomeViewModel getViewModel(HomeFragment fragment) {
        return fragment.viewModel;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_home, container, false);
        ((RecyclerView) root.findViewById(R.id.homeEmotionRecyclerView)).setLayoutManager(new LinearLayoutManager(root.getContext()));
        ((SwipeRefreshLayout) root.findViewById(R.id.homeSwipeRefreshLayout)).setOnRefreshListener(new HomeRefreshListener(this));
        // The writing screen opens on the kind shown here; a post made there refreshes the list.
        root.findViewById(R.id.writeButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The kind is read from the shared view model when the click happens; if no kind
                // has been chosen yet, getValue() can return null and the extra is then null.
                startActivityForResult(new Intent(view.getContext(), DumpActivity.class)
                        .putExtra("item_type", shareViewModel.emotionLiveData.getValue()), REQUEST_DUMP);
            }
        });
        return root;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // HomeViewModel is scoped to this fragment, while EmotionSelectViewModel comes from the
        // activity, so the kind chosen elsewhere on the main screen is the one seen here.
        viewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        // currentUser is filled before the observer is added below, because initEmotionAdapter
        // reads it and builds nothing while it is null.
        viewModel.currentUser = FirebaseAuth.getInstance().f;
        shareViewModel = new ViewModelProvider(requireActivity()).get(EmotionSelectViewModel.class);
        shareViewModel.emotionLiveData.observe(getViewLifecycleOwner(), new HomeObserver(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A back press ends the writing screen with RESULT_CANCELED and leaves the list alone; the
        // null check covers a result that arrives before any adapter exists.
        if (requestCode == REQUEST_DUMP && resultCode == Activity.RESULT_OK && adapter != null) {
            adapter.z();
        }
    }

    /**
     * The emotion kind's list: a cheer-up counts on the post and sends "힘내요 +1" to its followers,
     * a comment tap opens its comments and the report button opens the report dialog.
     */
    public final void initEmotionAdapter() {
        View root = getView();
        r_2 user = viewModel.currentUser;
        // Returns without touching adapter when the view is gone or no user is known, so the field
        // keeps its earlier adapter, or null.
        if (root == null || user == null || user.e0() == null) {
            return;
        }
        final String uid = user.e0();
        // With placeholders off, the item count covers only loaded rows. Pages hold 7 rows, and
        // the unset initial load hint defaults to three pages, which is 21 rows. The next page is
        // requested once the user is within 2 rows of the loaded end; for 25 posts, HomeFeedTest
        // expects 21 rows first and 25 after scrolling.
        PagedList.Config config = new PagedList.Config.Builder()
                .setEnablePlaceholders(false)
                .setPrefetchDistance(2)
                .setPageSize(7)
                .build();
        // The lifecycle owner makes the FirebaseUI adapter start and stop listening with this
        // fragment; the query is whatever the view model holds at this moment, so it must already
        // match the chosen kind.
        p.c.a.b.c.e<Emotion> options = new FirestorePagingOptions.Builder<Emotion>()
                .setLifecycleOwner(this)
                .setQuery(viewModel.primaryStore, config, Emotion.class)
                .build();
        // Each call replaces the field with a fresh adapter, so getAdapter and onActivityResult
        // reach the one built last.
        adapter = new HomeEmotionPagingAdapter(uid, (SwipeRefreshLayout) root.findViewById(R.id.homeSwipeRefreshLayout), options);
        adapter.setCheerUpListener(new EmotionCheerUpAction(uid));
        adapter.setCommentListener(new EmotionCommentAction(root));
        // The listener registered as the delete action opens the report dialog.
        adapter.setDeleteListener(new EmotionReportAction());
    }

    /** Comments are read and written on the comment screen of the post, for either kind. */
    public final void showInputDialog(Context context, Emotion emotion, String type) {
        Intent intent = new Intent(context, CommentActivity.class);
        intent.putExtra("item_emotion_author_id", emotion.getAuthorId());
        intent.putExtra("item_emotion_id", emotion.getId());
        startActivity(intent);
    }

    /** Stores a cheer-up of an emotion, or its withdrawal; once stored, the post's followers get the push. */
    final class EmotionCheerUpAction extends s.o.c.h implements s.o.b.p<Emotion, Boolean, Unit> {
        final String uid;

        EmotionCheerUpAction(String uid) {
            super(2);
            this.uid = uid;
        }

        @Override
        public Object b(Object emotion, Object cheerUp) {
            String id = ((Emotion) emotion).getId();
            SendSympathyAction sendSympathy = new SendSympathyAction(viewModel, id, ((Emotion) emotion).getAuthorId());
            // cheerUp chooses between storing and withdrawing; SympathySender is handed in as the
            // success callback, so the SendSympathyAction built above runs only from there.
            viewModel.repository.toggleLike(id, uid, (Boolean) cheerUp, new SympathySender(sendSympathy), ToggleLikeFailure.INSTANCE);
            return Unit.INSTANCE;
        }
    }

    /** Sends the cheer-up's push. */
    static final class SympathySender extends s.o.c.h implements s.o.b.a<Unit> {
        final SendSympathyAction sendSympathy;

        SympathySender(SendSympathyAction sendSympathy) {
            super(0);
            this.sendSympathy = sendSympathy;
        }

        @Override
        public Unit invoke() {
            sendSympathy.invoke();
            return Unit.INSTANCE;
        }
    }

    /** Opens the comments of an emotion. */
    final class EmotionCommentAction extends s.o.c.h implements s.o.b.l<Emotion, Unit> {
        final View root;

        EmotionCommentAction(View root) {
            super(1);
            this.root = root;
        }

        @Override
        public Object d(Object emotion) {
            showInputDialog(root.getContext(), (Emotion) emotion, "emotion");
            return Unit.INSTANCE;
        }
    }

    /** Opens the report dialog of an emotion. */
    final class EmotionReportAction extends s.o.c.h implements s.o.b.l<Emotion, Unit> {
        EmotionReportAction() {
            super(1);
        }

        @Override
        public Object d(Object emotion) {
            // HomeFeedTest looks the dialog up in this child fragment manager under this
            // class-name tag, so changing either one breaks that lookup.
            new ReportDialogFragment((Emotion) emotion).L0(getChildFragmentManager(), ReportDialogFragment.class.getName());
            return Unit.INSTANCE;
        }
    }
}
