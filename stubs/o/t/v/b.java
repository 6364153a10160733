// Stand-in for androidx.navigation.ui.ActionBarOnDestinationChangedListener under its minified
// name (AndroidX Navigation is not served): shows each destination's label as the action bar
// title, with the up button only below the top-level destinations.
package o.t.v;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

public final class b implements NavController.OnDestinationChangedListener {
    private final AppCompatActivity activity;
    private final c configuration;

    public b(AppCompatActivity activity, c configuration) {
        this.activity = activity;
        this.configuration = configuration;
    }

    @Override
    public void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar == null) {
            return;
        }
        if (destination.getLabel() != null) {
            actionBar.setTitle(destination.getLabel());
        }
        actionBar.setDisplayHomeAsUpEnabled(!configuration.topLevelDestinations.contains(destination.getId()));
    }
}
