// Adapter: androidx.lifecycle.MutableLiveData under its minified name o.p.t; l is setValue.
package o.p;

import androidx.lifecycle.MutableLiveData;

public class t<T> extends MutableLiveData<T> {
    /** setValue */
    public void l(T value) {
        setValue(value);
    }
}
