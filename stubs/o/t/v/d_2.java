// Stand-in for NavigationUI's bottom-bar OnNavigationItemSelectedListener under its minified name
// (AndroidX Navigation is not served): navigates to the destination with the item's id.
package o.t.v;

import android.view.MenuItem;

import androidx.navigation.NavController;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class d_2 implements BottomNavigationView.OnNavigationItemSelectedListener {
    private final NavController navController;

    public d_2(NavController navController) {
        this.navController = navController;
    }

    /** False, so the item is not selected, when the graph has no destination with its id. */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        try {
            navController.navigate(item.getItemId());
            return true;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
