// Adapter: NavigationUI's bottom-bar OnNavigationItemSelectedListener under its minified name (the
// real one is anonymous): NavigationUI.onNavDestinationSelected navigates to the item's destination.
package o.t.v;

import android.view.MenuItem;

import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class d_2 implements BottomNavigationView.OnNavigationItemSelectedListener {
    private final NavController navController;

    public d_2(NavController navController) {
        this.navController = navController;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        return NavigationUI.onNavDestinationSelected(item, navController);
    }
}
