// Adapter: androidx.paging.PagedList under its minified name o.u.i, for its Config only: b is a
// PagedList.Config(pageSize, prefetchDistance, enablePlaceholders, initialLoadSizeHint, maxSize),
// made through the real Config.Builder (the real constructor is package-private).
package o.u;

import androidx.paging.PagedList;

public final class i {
    private i() {
    }

    public static final class b {
        final PagedList.Config config;

        public b(int pageSize, int prefetchDistance, boolean enablePlaceholders, int initialLoadSizeHint, int maxSize) {
            this.config = new PagedList.Config.Builder().setPageSize(pageSize).setPrefetchDistance(prefetchDistance)
                    .setEnablePlaceholders(enablePlaceholders).setInitialLoadSizeHint(initialLoadSizeHint)
                    .setMaxSize(maxSize).build();
        }
    }
}
