// Adapter: androidx.lifecycle.MutableLiveData under its second minified name o.p.t_2, with the
// minified members the code calls (Kotlin callers use the real ones).
package o.p;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

public class t_2<T> extends MutableLiveData<T> {
    public t_2(T value) {
        super(value);
    }

    /** setValue */
    public void l(T value) {
        setValue(value);
    }

    /** getValue */
    public T d() {
        return getValue();
    }

    /** observe */
    public void f(LifecycleOwner owner, u_2<? super T> observer) {
        observe(owner, observer);
    }
}
