// Adapter: androidx.lifecycle.ViewModelProvider under its minified name o.p.f0; a(Class) is get, so
// it hands out the same view models as the real provider over the same owner.
package o.p;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

public class f0 extends ViewModelProvider {
    public f0(ViewModelStoreOwner owner) {
        super(owner);
    }

    /** get */
    public <T extends ViewModel> T a(Class<T> modelClass) {
        return get(modelClass);
    }
}
