// Stand-in for com.firebase.ui.firestore.paging.FirestoreDataSource (FirebaseUI is not served):
// pages a query in its order with limit and startAfter(the last document of the page before), and
// reports each load's LoadingState on the main thread, in order. Every factory handed out is a
// p.c.a.b.c.b.e.
package com.firebase.ui.firestore.paging;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.Source;

import java.util.List;

public class FirestoreDataSource extends DataSource<DocumentSnapshot, DocumentSnapshot> {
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
    public void loadInitial(int loadSize, LoadCallback<DocumentSnapshot, DocumentSnapshot> callback) {
        load(LoadingState.LOADING_INITIAL, query, loadSize, callback);
    }

    @Override
    public void loadAfter(DocumentSnapshot lastDocument, int loadSize,
            LoadCallback<DocumentSnapshot, DocumentSnapshot> callback) {
        load(LoadingState.LOADING_MORE, query.startAfter(lastDocument), loadSize, callback);
    }

    /** A page shorter than asked for is the last one: FINISHED, else LOADED. */
    private void load(LoadingState state, Query page, int loadSize,
            LoadCallback<DocumentSnapshot, DocumentSnapshot> callback) {
        report(state);
        page.limit(loadSize).get(source).addOnCompleteListener(Runnable::run, task -> {
            if (!task.isSuccessful()) {
                callback.onError(task.getException());
                report(LoadingState.ERROR);
                return;
            }
            List<DocumentSnapshot> documents = task.getResult().getDocuments();
            boolean more = documents.size() >= loadSize;
            callback.onResult(documents, more ? documents.get(documents.size() - 1) : null);
            report(more ? LoadingState.LOADED : LoadingState.FINISHED);
        });
    }

    private void report(LoadingState state) {
        ArchTaskExecutor.getInstance().postToMainThread(() -> loadingState.setValue(state));
    }
}
