// Stand-in for com.firebase.ui.firestore.paging.FirestoreDataSource (FirebaseUI is not served): a
// real page-keyed paging DataSource that pages a query in its order with limit and startAfter (the
// key of the next page is the last document of the page before), and reports each load's
// LoadingState on the main thread, in order. Every factory handed out is a p.c.a.b.c.b.e.
package com.firebase.ui.firestore.paging;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;
import androidx.paging.PageKeyedDataSource;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.Source;

import java.util.List;
import java.util.function.BiConsumer;

public class FirestoreDataSource extends PageKeyedDataSource<DocumentSnapshot, DocumentSnapshot> {
    public static class Factory extends DataSource.Factory<DocumentSnapshot, DocumentSnapshot> {
        private final Query query;
        private final Source source;

        public Factory(Query query, Source source) {
            this.query = query;
            this.source = source;
        }

        @Override
        public DataSource<DocumentSnapshot, DocumentSnapshot> create() {
            return new FirestoreDataSource(query, source);
        }
    }

    private final Query query;
    private final Source source;
    private final MutableLiveData<LoadingState> loadingState = new MutableLiveData<>();

    public FirestoreDataSource(Query query, Source source) {
        this.query = query;
        this.source = source;
    }

    public LiveData<LoadingState> getLoadingState() {
        return loadingState;
    }

    @Override
    public void loadInitial(LoadInitialParams<DocumentSnapshot> params,
            LoadInitialCallback<DocumentSnapshot, DocumentSnapshot> callback) {
        load(LoadingState.LOADING_INITIAL, query, params.requestedLoadSize,
                (documents, next) -> callback.onResult(documents, null, next));
    }

    /** Pages are only added at the end. */
    @Override
    public void loadBefore(LoadParams<DocumentSnapshot> params, LoadCallback<DocumentSnapshot, DocumentSnapshot> callback) {
    }

    @Override
    public void loadAfter(LoadParams<DocumentSnapshot> params, LoadCallback<DocumentSnapshot, DocumentSnapshot> callback) {
        load(LoadingState.LOADING_MORE, query.startAfter(params.key), params.requestedLoadSize, callback::onResult);
    }

    /** A page shorter than asked for is the last one: FINISHED, else LOADED. A failed load ends in ERROR. */
    private void load(LoadingState state, Query page, int loadSize,
            BiConsumer<List<DocumentSnapshot>, DocumentSnapshot> result) {
        report(state);
        page.limit(loadSize).get(source).addOnCompleteListener(Runnable::run, task -> {
            if (!task.isSuccessful()) {
                report(LoadingState.ERROR);
                return;
            }
            List<DocumentSnapshot> documents = task.getResult().getDocuments();
            boolean more = documents.size() >= loadSize;
            result.accept(documents, more ? documents.get(documents.size() - 1) : null);
            report(more ? LoadingState.LOADED : LoadingState.FINISHED);
        });
    }

    private void report(LoadingState state) {
        ArchTaskExecutor.getInstance().postToMainThread(() -> loadingState.setValue(state));
    }
}
