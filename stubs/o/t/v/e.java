// Adapter: NavigationUI's bottom-bar OnDestinationChangedListener under its minified name (the real
// one is anonymous, and NavigationUI sets it only together with its own item listener): checks the
// bottom bar item of the current destination, and leaves the controller once the bar is gone.
package o.t.v;

import android.os.Bundle;
import android.view.Menu;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.lang.ref.WeakReference;

public final class e implements NavController.OnDestinationChangedListener {
    private final WeakReference<BottomNavigationView> bottomNavReference;
    private final NavController navController;

    public e(WeakReference<BottomNavigationView> bottomNavReference, NavController navController) {
        this.bottomNavReference = bottomNavReference;
        this.navController = navController;
    }

    @Override
    public void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        BottomNavigationView bottomNav = bottomNavReference.get();
        if (bottomNav == null) {
            navController.removeOnDestinationChangedListener(this);
            return;
        }
        Menu menu = bottomNav.getMenu();
        for (int index = 0; index < menu.size(); index++) {
            if (menu.getItem(index).getItemId() == destination.getId()) {
                menu.getItem(index).setChecked(true);
            }
        }
    }
}
