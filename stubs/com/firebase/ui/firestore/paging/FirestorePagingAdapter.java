// Stand-in for com.firebase.ui.firestore.paging.FirestorePagingAdapter (FirebaseUI is not served):
// a real PagedListAdapter that shows the paged snapshots of its options' LiveData while its
// options' lifecycle owner is started, diffed with the options' diff callback; the paging library
// loads the next page as rows near the end are bound. Each LoadingState of the current data source
// is handed to onLoadingStateChanged on the main thread. Each loaded snapshot is parsed once with
// the options' parser, so a row rebinds with the same item (and the state the app keeps on it)
// until a load brings a new snapshot of it. z() is refresh(): it invalidates the data source, and
// the query is read again from its start.
package com.firebase.ui.firestore.paging;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.firestore.DocumentSnapshot;

import java.util.IdentityHashMap;
import java.util.Map;

public abstract class FirestorePagingAdapter<T, VH extends RecyclerView.ViewHolder>
        extends PagedListAdapter<DocumentSnapshot, VH> {
    private final FirestorePagingOptions<T> options;
    private final Observer<LoadingState> loadingStateObserver = this::onLoadingStateChanged;
    private LiveData<LoadingState> loadingState;
    /** The item parsed from each loaded snapshot of the current list. */
    private final Map<DocumentSnapshot, T> items = new IdentityHashMap<>();

    public FirestorePagingAdapter(FirestorePagingOptions<T> options) {
        super(options.getDiffCallback());
        this.options = options;
        options.getData().observe(options.getOwner(), this::onPagesChanged);
    }

    private void onPagesChanged(PagedList<DocumentSnapshot> pages) {
        if (loadingState != null) {
            loadingState.removeObserver(loadingStateObserver);
        }
        loadingState = ((FirestoreDataSource) pages.getDataSource()).getLoadingState();
        loadingState.observe(options.getOwner(), loadingStateObserver);
        items.clear();
        submitList(pages);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        T item = items.computeIfAbsent(getItem(position), options.getParser()::parseSnapshot);
        onBindViewHolder(holder, position, item);
    }

    protected abstract void onBindViewHolder(VH holder, int position, T model);

    protected void onLoadingStateChanged(LoadingState state) {
    }

    /** refresh */
    public void z() {
        PagedList<DocumentSnapshot> pages = getCurrentList();
        if (pages != null) {
            pages.getDataSource().invalidate();
        }
    }
}
