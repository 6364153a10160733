// Stand-in for com.firebase.ui.firestore.paging.FirestorePagingAdapter (FirebaseUI is not served):
// a RecyclerView adapter that pages a Firestore query into its rows. It follows its options'
// lifecycle owner: loading starts when the owner starts and stops when the owner is destroyed.
// The first page loads when a list arrives, the next one when a row within prefetchDistance of
// the end is bound; rows change (diffed with the options' diff callback) as each load ends, and
// each LoadingState is handed to onLoadingStateChanged on the main thread. Each loaded snapshot is
// parsed once, so a row rebinds with the same item (and the state the app keeps on it) until a
// load brings a new snapshot of it. z() is refresh().
package com.firebase.ui.firestore.paging;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.firestore.DocumentSnapshot;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public abstract class FirestorePagingAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    private final FirestorePagingOptions<T> options;
    private final Observer<LoadingState> loadingStateObserver = this::onLoadingStateReported;
    private PagedList<DocumentSnapshot> pages;
    private LiveData<LoadingState> loadingState;
    /** The snapshots the rows show. */
    private List<DocumentSnapshot> shown = Collections.emptyList();
    /** The item parsed from each shown snapshot. */
    private Map<DocumentSnapshot, T> items = new IdentityHashMap<>();

    public FirestorePagingAdapter(FirestorePagingOptions<T> options) {
        this.options = options;
        options.getData().observe(options.getOwner(), this::onPagesChanged);
    }

    private void onPagesChanged(PagedList<DocumentSnapshot> pages) {
        if (loadingState != null) {
            loadingState.removeObserver(loadingStateObserver);
        }
        this.pages = pages;
        loadingState = ((FirestoreDataSource) pages.getDataSource()).getLoadingState();
        loadingState.observe(options.getOwner(), loadingStateObserver);
        pages.loadAround(0);
    }

    private void onLoadingStateReported(LoadingState state) {
        if (state != LoadingState.LOADING_INITIAL && state != LoadingState.LOADING_MORE) {
            show(new ArrayList<>(pages));
        }
        onLoadingStateChanged(state);
    }

    private void show(List<DocumentSnapshot> snapshots) {
        List<DocumentSnapshot> old = shown;
        DiffUtil.ItemCallback<DocumentSnapshot> same = options.getDiffCallback();
        DiffUtil.DiffResult diff = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return old.size();
            }

            @Override
            public int getNewListSize() {
                return snapshots.size();
            }

            @Override
            public boolean areItemsTheSame(int oldPosition, int newPosition) {
                return same.areItemsTheSame(old.get(oldPosition), snapshots.get(newPosition));
            }

            @Override
            public boolean areContentsTheSame(int oldPosition, int newPosition) {
                return same.areContentsTheSame(old.get(oldPosition), snapshots.get(newPosition));
            }
        });
        shown = snapshots;
        Map<DocumentSnapshot, T> kept = new IdentityHashMap<>();
        for (DocumentSnapshot snapshot : snapshots) {
            kept.put(snapshot, items.get(snapshot));
        }
        items = kept;
        diff.dispatchUpdatesTo(this);
    }

    @Override
    public int getItemCount() {
        return shown.size();
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        pages.loadAround(position);
        T item = items.computeIfAbsent(shown.get(position), options.getParser()::parseSnapshot);
        onBindViewHolder(holder, position, item);
    }

    protected abstract void onBindViewHolder(VH holder, int position, T model);

    protected void onLoadingStateChanged(LoadingState state) {
    }

    /** Reloads the query from its start. */
    public void refresh() {
        if (pages != null) {
            pages.getDataSource().invalidate();
        }
    }

    /** refresh */
    public void z() {
        refresh();
    }
}
