// Adapter: com.google.android.gms.tasks.Task under its minified name p.d.b.b.l.i, with the
// minified members the code calls; every task handed out is an f0 over a real Task.
package p.d.b.b.l;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

public abstract class i<T> extends Task<T> {

    /** The task itself when it is already one of these, else an f0 over it. */
    public static <T> i<T> of(Task<T> task) {
        return task instanceof i ? (i<T>) task : new f0<>(task);
    }

    /** addOnCompleteListener */
    public final i<T> b(Executor executor, OnCompleteListener<T> listener) {
        return of(addOnCompleteListener(executor, listener));
    }

    /** addOnFailureListener */
    public final i<T> c(Executor executor, OnFailureListener listener) {
        return of(addOnFailureListener(executor, listener));
    }

    /** addOnSuccessListener */
    public final i<T> d(Executor executor, OnSuccessListener<? super T> listener) {
        return of(addOnSuccessListener(executor, listener));
    }

    /** getException */
    public final Exception i() {
        return getException();
    }

    /** getResult */
    public final T j() {
        return getResult();
    }

    /** isComplete */
    public final boolean m() {
        return isComplete();
    }

    /** isSuccessful */
    public final boolean n() {
        return isSuccessful();
    }

    /** onSuccessTask */
    public final <R> i<R> o(SuccessContinuation<T, R> continuation) {
        return of(onSuccessTask(continuation));
    }
}
