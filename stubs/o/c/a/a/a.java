// Adapter: androidx.arch.core.executor.ArchTaskExecutor under its minified name o.c.a.a.a, with the
// two static executors the code reads (ArchTaskExecutor itself can't be extended).
package o.c.a.a;

import androidx.arch.core.executor.ArchTaskExecutor;

import java.util.concurrent.Executor;

public final class a {
    /** getMainThreadExecutor */
    public static final Executor d = ArchTaskExecutor.getMainThreadExecutor();
    /** getIOThreadExecutor */
    public static final Executor e = ArchTaskExecutor.getIOThreadExecutor();
}
