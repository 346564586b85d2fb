package t0;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

/**
 * Shows each destination's label as the action bar's title, with the up button off the top-level
 * destinations.
 */
public final class b_2 implements NavController.OnDestinationChangedListener {
    public final AppCompatActivity activity;
    public final c_2 configuration;

    public b_2(AppCompatActivity activity, c_2 configuration) {
        this.activity = activity;
        this.configuration = configuration;
    }

    @Override
    public void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        ActionBar actionBar = activity.getSupportActionBar();
        if (destination.getLabel() != null) {
            actionBar.setTitle(destination.getLabel());
        }
        actionBar.setDisplayHomeAsUpEnabled(
                !configuration.configuration.getTopLevelDestinations().contains(destination.getId()));
    }
}
