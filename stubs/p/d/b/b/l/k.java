// Adapter: com.google.android.gms.tasks.TaskExecutors under its minified name p.d.b.b.l.k;
// a is MAIN_THREAD.
package p.d.b.b.l;

import com.google.android.gms.tasks.TaskExecutors;

import java.util.concurrent.Executor;

public final class k {
    public static final Executor a = TaskExecutors.MAIN_THREAD;

    private k() {
    }
}
