// Stand-in for com.firebase.ui.firestore.paging.DefaultSnapshotDiffCallback (FirebaseUI is not
// served): two snapshots are the same item when they are the same document, and have the same
// contents when their parsed models are equal; every one handed out is a p.c.a.b.c.a.
package com.firebase.ui.firestore.paging;

import androidx.recyclerview.widget.DiffUtil;

import com.firebase.ui.firestore.ClassSnapshotParser;
import com.google.firebase.firestore.DocumentSnapshot;

import java.util.Objects;

public class DefaultSnapshotDiffCallback<T> extends DiffUtil.ItemCallback<DocumentSnapshot> {
    private final ClassSnapshotParser<T> parser;

    public DefaultSnapshotDiffCallback(ClassSnapshotParser<T> parser) {
        this.parser = parser;
    }

    @Override
    public boolean areItemsTheSame(DocumentSnapshot oldItem, DocumentSnapshot newItem) {
        return oldItem.getReference().equals(newItem.getReference());
    }

    @Override
    public boolean areContentsTheSame(DocumentSnapshot oldItem, DocumentSnapshot newItem) {
        return Objects.equals(parser.parseSnapshot(oldItem), parser.parseSnapshot(newItem));
    }
}
