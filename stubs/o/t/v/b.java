// Adapter: androidx.navigation.ui.ActionBarOnDestinationChangedListener under its minified name
// (the real one is package-private). At the first destination it hands the action bar to
// NavigationUI.setupActionBarWithNavController and steps aside: the real listener then shows each
// destination's label as the title, with the up button only below the top-level destinations.
package o.t.v;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.ui.NavigationUI;

public final class b implements NavController.OnDestinationChangedListener {
    private final AppCompatActivity activity;
    private final c configuration;

    public b(AppCompatActivity activity, c configuration) {
        this.activity = activity;
        this.configuration = configuration;
    }

    @Override
    public void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        controller.removeOnDestinationChangedListener(this);
        NavigationUI.setupActionBarWithNavController(activity, controller, configuration.configuration);
    }
}
