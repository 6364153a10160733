// Stand-in for androidx.paging.DataSource (AndroidX paging is not served): loads pages of items,
// each page's key leading to the next, until it is invalidated; made by its Factory.
package androidx.paging;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class DataSource<Key, Value> {
    public interface InvalidatedCallback {
        void onInvalidated();
    }

    /** Receives a page, with the key of the next one (null when there is none), or the error. */
    public interface LoadCallback<Key, Value> {
        void onResult(List<Value> data, Key nextKey);

        void onError(Exception error);
    }

    public abstract static class Factory<Key, Value> {
        public abstract DataSource<Key, Value> create();
    }

    private final List<InvalidatedCallback> invalidatedCallbacks = new CopyOnWriteArrayList<>();
    private volatile boolean invalid;

    public abstract void loadInitial(int loadSize, LoadCallback<Key, Value> callback);

    public abstract void loadAfter(Key key, int loadSize, LoadCallback<Key, Value> callback);

    public void addInvalidatedCallback(InvalidatedCallback callback) {
        invalidatedCallbacks.add(callback);
    }

    /** Marks the data stale, once: whoever made a list from it makes a new one. */
    public void invalidate() {
        if (!invalid) {
            invalid = true;
            for (InvalidatedCallback callback : invalidatedCallbacks) {
                callback.onInvalidated();
            }
        }
    }

    public boolean isInvalid() {
        return invalid;
    }
}
