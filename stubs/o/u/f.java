// Adapter: the LiveData<PagedList> that androidx.paging.LivePagedListBuilder makes, under its
// minified name o.u.f (the real class is anonymous); b is that LiveData, made by the real builder,
// which delivers each list on the main thread.
package o.u;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import java.util.concurrent.Executor;

public final class f<Key, Value> {
    public final LiveData<PagedList<Value>> b;

    /** The real builder takes the main thread as its notify executor and fetchExecutor for both fetch arguments. */
    public f(Executor fetchExecutor, Key initialLoadKey, DataSource.Factory<Key, Value> dataSourceFactory,
            i.b config, Executor notifyExecutor, Executor sameFetchExecutor) {
        this.b = new LivePagedListBuilder<>(dataSourceFactory, config.config).setInitialLoadKey(initialLoadKey)
                .setFetchExecutor(fetchExecutor).build();
    }
}
