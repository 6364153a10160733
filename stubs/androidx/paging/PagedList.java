// Stand-in for androidx.paging.PagedList (AndroidX paging is not served): the items a DataSource
// has loaded so far. Pages load on demand: loadAround(index) loads the first page when nothing is
// loaded yet, and the next one when index is within prefetchDistance of the end. Loads run on the
// fetch executor and their items are added on the notify executor. Every list handed out is an
// o.u.i, every Config an o.u.i.b.
package androidx.paging;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import o.u.i;

public abstract class PagedList<T> extends AbstractList<T> {
    public static class Config {
        public final int pageSize;
        public final int prefetchDistance;
        public final boolean enablePlaceholders;
        public final int initialLoadSizeHint;
        public final int maxSize;

        protected Config(int pageSize, int prefetchDistance, boolean enablePlaceholders, int initialLoadSizeHint,
                int maxSize) {
            this.pageSize = pageSize;
            this.prefetchDistance = prefetchDistance;
            this.enablePlaceholders = enablePlaceholders;
            this.initialLoadSizeHint = initialLoadSizeHint;
            this.maxSize = maxSize;
        }

        /** Unset, prefetchDistance is pageSize and the first load is three pages. */
        public static final class Builder {
            private int pageSize = -1;
            private int prefetchDistance = -1;
            private boolean enablePlaceholders = true;

            public Builder setPageSize(int pageSize) {
                this.pageSize = pageSize;
                return this;
            }

            public Builder setPrefetchDistance(int prefetchDistance) {
                this.prefetchDistance = prefetchDistance;
                return this;
            }

            public Builder setEnablePlaceholders(boolean enablePlaceholders) {
                this.enablePlaceholders = enablePlaceholders;
                return this;
            }

            public Config build() {
                return new i.b(pageSize, prefetchDistance < 0 ? pageSize : prefetchDistance, enablePlaceholders,
                        pageSize * 3, Integer.MAX_VALUE);
            }
        }
    }

    private final DataSource<Object, T> dataSource;
    private final Config config;
    private final Executor notifyExecutor;
    private final Executor fetchExecutor;
    private final List<T> items = new ArrayList<>();
    private Object nextKey;
    private boolean started;
    private boolean loading;
    private boolean finished;

    @SuppressWarnings("unchecked")
    protected PagedList(DataSource<?, T> dataSource, Config config, Executor notifyExecutor, Executor fetchExecutor) {
        this.dataSource = (DataSource<Object, T>) dataSource;
        this.config = config;
        this.notifyExecutor = notifyExecutor;
        this.fetchExecutor = fetchExecutor;
    }

    @Override
    public T get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    public DataSource<?, T> getDataSource() {
        return dataSource;
    }

    /** Called on the main thread as an item is shown. */
    public void loadAround(int index) {
        if (loading || finished || dataSource.isInvalid()
                || (started && index < items.size() - config.prefetchDistance)) {
            return;
        }
        boolean initial = !started;
        Object key = nextKey;
        started = true;
        loading = true;
        DataSource.LoadCallback<Object, T> callback = new DataSource.LoadCallback<Object, T>() {
            @Override
            public void onResult(List<T> data, Object next) {
                notifyExecutor.execute(() -> {
                    items.addAll(data);
                    nextKey = next;
                    finished = next == null;
                    loading = false;
                });
            }

            @Override
            public void onError(Exception error) {
                notifyExecutor.execute(() -> loading = false);
            }
        };
        fetchExecutor.execute(() -> {
            if (initial) {
                dataSource.loadInitial(config.initialLoadSizeHint, callback);
            } else {
                dataSource.loadAfter(key, config.pageSize, callback);
            }
        });
    }
}
