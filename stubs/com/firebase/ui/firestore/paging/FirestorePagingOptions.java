// Stand-in for com.firebase.ui.firestore.paging.FirestorePagingOptions (FirebaseUI is not served):
// what a FirestorePagingAdapter shows (the LiveData of paged snapshots), how it reads and compares
// them, and whose lifecycle it follows. Every one handed out is a p.c.a.b.c.e.
package com.firebase.ui.firestore.paging;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.DiffUtil;

import com.firebase.ui.firestore.ClassSnapshotParser;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.Query;

import p.c.a.b.c.e;
import p.d.d.x.c0;

public class FirestorePagingOptions<T> {
    private final LiveData<PagedList<DocumentSnapshot>> data;
    private final ClassSnapshotParser<T> parser;
    private final DiffUtil.ItemCallback<DocumentSnapshot> diffCallback;
    private final LifecycleOwner owner;

    protected FirestorePagingOptions(LiveData<PagedList<DocumentSnapshot>> data, ClassSnapshotParser<T> parser,
            DiffUtil.ItemCallback<DocumentSnapshot> diffCallback, LifecycleOwner owner) {
        this.data = data;
        this.parser = parser;
        this.diffCallback = diffCallback;
        this.owner = owner;
    }

    public LiveData<PagedList<DocumentSnapshot>> getData() {
        return data;
    }

    public ClassSnapshotParser<T> getParser() {
        return parser;
    }

    public DiffUtil.ItemCallback<DocumentSnapshot> getDiffCallback() {
        return diffCallback;
    }

    public LifecycleOwner getOwner() {
        return owner;
    }

    public static final class Builder<T> {
        private LiveData<PagedList<DocumentSnapshot>> data;
        private ClassSnapshotParser<T> parser;
        private LifecycleOwner owner;

        public Builder<T> setLifecycleOwner(LifecycleOwner owner) {
            this.owner = owner;
            return this;
        }

        /** Pages the query from the database (Source.DEFAULT), loading on the IO executor. */
        public Builder<T> setQuery(Query query, PagedList.Config config, Class<T> modelClass) {
            data = new LivePagedListBuilder<>(new p.c.a.b.c.b.e(query, c0.DEFAULT), config).build();
            parser = new p.c.a.b.a<>(modelClass);
            return this;
        }

        public e<T> build() {
            return new e<>(data, parser, new p.c.a.b.c.a<>(parser), owner, null);
        }
    }
}
