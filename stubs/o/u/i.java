// Stand-in for androidx.paging.PagedList under its minified name o.u.i (AndroidX paging is not
// served), with b = PagedList.Config(pageSize, prefetchDistance, enablePlaceholders,
// initialLoadSizeHint, maxSize).
package o.u;

import androidx.paging.DataSource;
import androidx.paging.PagedList;

import java.util.concurrent.Executor;

public final class i<T> extends PagedList<T> {
    public i(DataSource<?, T> dataSource, Config config, Executor notifyExecutor, Executor fetchExecutor) {
        super(dataSource, config, notifyExecutor, fetchExecutor);
    }

    public static final class b extends Config {
        public b(int pageSize, int prefetchDistance, boolean enablePlaceholders, int initialLoadSizeHint, int maxSize) {
            super(pageSize, prefetchDistance, enablePlaceholders, initialLoadSizeHint, maxSize);
        }
    }
}
