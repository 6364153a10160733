// Adapter: androidx.lifecycle.Observer under its minified name o.p.u_2; d is onChanged.
package o.p;

import androidx.lifecycle.Observer;

public interface u_2<T> extends Observer<T> {
    /** onChanged */
    void d(T value);

    @Override
    default void onChanged(T value) {
        d(value);
    }
}
