// Stand-in for the LiveData<PagedList> that androidx.paging.LivePagedListBuilder makes, under its
// minified name o.u.f (AndroidX paging is not served): an adapter over the real ComputableLiveData
// that, while observed, makes a DataSource from the factory and a PagedList over it on the fetch
// executor, and makes them anew whenever that DataSource is invalidated. b is the LiveData.
package o.u;

import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.paging.PagedList;

import java.util.concurrent.Executor;

public final class f<Key, Value> extends ComputableLiveData<PagedList<Value>> {
    public final LiveData<PagedList<Value>> b;

    private final DataSource.Factory<Key, Value> dataSourceFactory;
    private final PagedList.Config config;
    private final Executor notifyExecutor;
    private final Executor fetchExecutor;

    /** initialLoadKey is unused: pages start from the beginning. */
    public f(Executor fetchExecutor, Object initialLoadKey, DataSource.Factory<Key, Value> dataSourceFactory,
            PagedList.Config config, Executor notifyExecutor, Executor sameFetchExecutor) {
        super(fetchExecutor);
        this.dataSourceFactory = dataSourceFactory;
        this.config = config;
        this.notifyExecutor = notifyExecutor;
        this.fetchExecutor = sameFetchExecutor;
        this.b = getLiveData();
    }

    @Override
    protected PagedList<Value> compute() {
        DataSource<Key, Value> dataSource = dataSourceFactory.create();
        dataSource.addInvalidatedCallback(this::invalidate);
        return new i<>(dataSource, config, notifyExecutor, fetchExecutor);
    }
}
