// Adapter: androidx.navigation.Navigation.findViewNavController under its minified name o.i.b.c.r
// (the real one is private): the NavController of the given view or the nearest one above it
// through Navigation.findNavController, or null.
package o.i.b;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

public final class c {
    public static NavController r(View view) {
        try {
            return Navigation.findNavController(view);
        } catch (IllegalStateException e) {
            return null;
        }
    }
}
