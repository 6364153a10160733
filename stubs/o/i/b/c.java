// Stand-in for androidx.navigation.Navigation.findViewNavController under its minified name
// o.i.b.c.r (AndroidX Navigation is not served): the NavController of the nearest NavHostFragment
// view at or above the given view, or null.
package o.i.b;

import android.view.View;
import android.view.ViewParent;

import androidx.navigation.NavController;

public final class c {
    public static NavController r(View view) {
        while (view != null) {
            if (view.getTag() instanceof NavController) {
                return (NavController) view.getTag();
            }
            ViewParent parent = view.getParent();
            view = parent instanceof View ? (View) parent : null;
        }
        return null;
    }
}
