// Adapter: androidx.lifecycle.ViewModel under its minified name o.p.e0; a() is onCleared.
package o.p;

import androidx.lifecycle.ViewModel;

public abstract class e0 extends ViewModel {
    @Override
    protected void onCleared() {
        a();
    }

    /** onCleared */
    public void a() {
    }
}
