// Adapter: the concrete Task class under its minified name p.d.b.b.l.f0, handing the calls the code makes on to
// a real play-services Task.
package p.d.b.b.l;

import android.app.Activity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

/**
 * Forwards each overridden call to the wrapped Task; unlike play-services' concrete task, which
 * returns itself from its add methods, this returns a new f0, and members not overridden keep
 * Task's default of throwing UnsupportedOperationException.
 */
public final class f0<T> extends i<T> {
    private final Task<T> task;

    public f0(Task<T> task) {
        this.task = task;
    }

    @Override
    public Task<T> addOnCompleteListener(Executor executor, OnCompleteListener<T> listener) {
        return of(task.addOnCompleteListener(executor, listener));
    }

    @Override
    public Task<T> addOnFailureListener(OnFailureListener listener) {
        return of(task.addOnFailureListener(listener));
    }

    @Override
    public Task<T> addOnFailureListener(Activity activity, OnFailureListener listener) {
        return of(task.addOnFailureListener(activity, listener));
    }

    @Override
    public Task<T> addOnFailureListener(Executor executor, OnFailureListener listener) {
        return of(task.addOnFailureListener(executor, listener));
    }

    @Override
    public Task<T> addOnSuccessListener(OnSuccessListener<? super T> listener) {
        return of(task.addOnSuccessListener(listener));
    }

    @Override
    public Task<T> addOnSuccessListener(Activity activity, OnSuccessListener<? super T> listener) {
        return of(task.addOnSuccessListener(activity, listener));
    }

    @Override
    public Task<T> addOnSuccessListener(Executor executor, OnSuccessListener<? super T> listener) {
        return of(task.addOnSuccessListener(executor, listener));
    }

    @Override
    public <R> Task<R> onSuccessTask(SuccessContinuation<T, R> continuation) {
        return of(task.onSuccessTask(continuation));
    }

    @Override
    public Exception getException() {
        return task.getException();
    }

    @Override
    public T getResult() {
        return task.getResult();
    }

    @Override
    public <X extends Throwable> T getResult(Class<X> exceptionType) throws X {
        return task.getResult(exceptionType);
    }

    @Override
    public boolean isCanceled() {
        return task.isCanceled();
    }

    @Override
    public boolean isComplete() {
        return task.isComplete();
    }

    @Override
    public boolean isSuccessful() {
        return task.isSuccessful();
    }
}
