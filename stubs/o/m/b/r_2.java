// Adapter: androidx.fragment.app.FragmentManager under its minified name o.m.b.r_2, a handle on the
// real manager (the managers are the fragment library's own), which o.m.b.c.L0 shows on.
package o.m.b;

import androidx.fragment.app.FragmentManager;

public final class r_2 {
    final FragmentManager manager;

    r_2(FragmentManager manager) {
        this.manager = manager;
    }
}
