/*
 * Observer that reacts to the home screen's selected list type and installs the matching adapter
 * on homeEmotionRecyclerView. For "emotion" it calls the fragment's initEmotionAdapter and
 * installs the fragment's adapter. For "gossip" it builds paged Firestore options over the view
 * model's secondaryStore query, creates a HomeEmotionPagingAdapter for the signed-in user, and
 * wires report, comment and like actions onto it before installing it. Null or any other string
 * leaves the current adapter in place. Each path returns quietly when the fragment has no view or
 * the view has no recycler.
 */
package app.home;

import android.view.View;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.Objects;
import java.util.concurrent.Executor;

import o.p.u_2;

import p.d.d.x.c0;
import p.d.d.x.w_2;

import s.o.c.g;

import xyz.dravanix.emotiontrashcan.R;
import xyz.dravanix.emotiontrashcan.model.Emotion;
import xyz.dravanix.emotiontrashcan.ui.EmotionPagingAdapter;
import xyz.dravanix.emotiontrashcan.ui.home.HomeEmotionPagingAdapter;
import xyz.dravanix.emotiontrashcan.ui.home.HomeFragment;

public final class HomeObserver<T> implements u_2 {
  public final HomeFragment fragment;

  @Override
  public void d(Object value) {
    String type = (String) value;
    if (type != null) {
      View root;
      // Dispatch is by hashCode and then re-checked with equals, so a different string that shares
      // a hash returns without doing anything.
      switch (type.hashCode()) {
        case -1624760229: {
          if (!type.equals("emotion")) {
            return;
          }

          int flags = HomeFragment.DEFAULT_FLAGS;
          fragment.initEmotionAdapter();
          root = this.fragment.getView();
          if (root == null) {
            return;
          }

          RecyclerView rs = (RecyclerView)root.findViewById(R.id.homeEmotionRecyclerView);
          if (rs == null) {
            return;
          }

          // The adapter is read only after initEmotionAdapter has run, so the adapter installed is
          // whatever that call left on the fragment.
          rs.setAdapter(HomeFragment.getAdapter(this.fragment));
          break;
        }
        case -1240114065: {
          if (!type.equals("gossip")) {
            return;
          }

          int flags = HomeFragment.DEFAULT_FLAGS;
          Objects.requireNonNull(fragment);
          // Paged Firestore options over the gossip query.
          o.u.i.b config = new o.u.i.b(7, 2, false, 21, Integer.MAX_VALUE);
          g.d(config, "PagedList.Config.Builder\u2026e(7)\n            .build()");
          HomeViewModel viewModel = fragment.viewModel;
          // An uninitialised viewModel ends in throw null, which raises a NullPointerException on
          // the observer's thread.
          if (viewModel == null) {
            g.k("viewModel");
            throw null;
          }
          // The gossip list pages over secondaryStore; each loaded document is mapped to Emotion
          // by the parser, which the diff callback also uses.
          w_2 query = viewModel.secondaryStore;
          c0 source = c0.DEFAULT;
          p.c.a.b.a parser = new p.c.a.b.a<>(Emotion.class);
          Executor ioExecutor = ArchTaskExecutor.getIOThreadExecutor();
          p.c.a.b.c.b.e dataSourceFactory = new p.c.a.b.c.b.e(query, source);
          Executor mainExecutor = ArchTaskExecutor.getMainThreadExecutor();
          LiveData pagedData = new o.u.f(ioExecutor, null, dataSourceFactory, config, mainExecutor, ioExecutor).b;
          // The paged data comes from the object just constructed, so this check only fails if
          // that object leaves it unset.
          if (pagedData == null) {
            throw new IllegalStateException("Must call setQuery() before calling build().");
          }
          p.c.a.b.c.a diffCallback = new p.c.a.b.c.a<>(parser);
          p.c.a.b.c.e<Emotion> options = new p.c.a.b.c.e<>(pagedData, parser, diffCallback, fragment, null);
          g.d(options, "FirestorePagingOptions.B\u2026ava)\n            .build()");
          root = fragment.getView();
          if (root != null) {
            HomeViewModel currentViewModel = fragment.viewModel;
            if (currentViewModel == null) {
              g.k("viewModel");
              throw null;
            }
            p.d.d.p.r_2 user = currentViewModel.currentUser;
            // With no signed-in user or no uid, no new adapter is built, and the listeners below
            // go onto whatever adapter the fragment already holds.
            if (user != null) {
              String uid = user.e0();
              if (uid != null) {
                g.d(uid, "uid");
                g.d(root, "it");
                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout)root.findViewById(R.id.homeSwipeRefreshLayout);
                g.d(swipeRefreshLayout, "it.homeSwipeRefreshLayout");
                // The swipe layout is passed in so the adapter is tied to this screen's
                // pull-to-refresh view.
                fragment.adapter = new HomeEmotionPagingAdapter
                    (uid, swipeRefreshLayout, options);
              }
            }

            EmotionPagingAdapter adapter = fragment.adapter;
            // If no adapter was ever created, this throws instead of leaving a recycler with no
            // listeners.
            if (adapter == null) {
              g.k("adapter");
              throw null;
            }

            // The delete slot opens the report menu, the comment slot opens the gossip input
            // dialog and the cheer-up slot sends a like.
            adapter.setDeleteListener(new ReportItemAction
                (root, fragment, options));
            adapter.setCommentListener(new GossipAction
                (root, fragment, options));
            adapter.setCheerUpListener(new LikeAction(fragment, options));
          }

          // The view is looked up again here, so a missing view skips installation even when the
          // wiring above has already run.
          View container = this.fragment.getView();
          if (container == null) {
            return;
          }

          RecyclerView recyclerView = (RecyclerView)container.findViewById(R.id.homeEmotionRecyclerView);
          if (recyclerView == null) {
            return;
          }

          recyclerView.setAdapter(HomeFragment.getAdapter(this.fragment));
          break;
        }
      }
    }

  }

  public HomeObserver(HomeFragment fragment) {
    this.fragment = fragment;
  }
}
