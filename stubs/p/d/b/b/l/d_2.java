// Adapter: com.google.android.gms.tasks.OnCompleteListener under its minified name p.d.b.b.l.d_2;
// a is onComplete.
package p.d.b.b.l;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public interface d_2<T> extends OnCompleteListener<T> {
    void a(i<T> task);

    @Override
    default void onComplete(Task<T> task) {
        a(i.of(task));
    }
}
