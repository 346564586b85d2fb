/*
 * Registered on a NavController, it runs on every destination change. The title and the up arrow
 * are both set from the new destination alone, so no earlier state is kept here.
 */
package ru.telvozo.bearofudmurty.ui.main;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.ui.AppBarConfiguration;

/**
 * Shows each destination's label as the action bar's title, with the up button off the top-level
 * destinations.
 */
public final class ActionBarDestinationListener implements NavController.OnDestinationChangedListener {
    public final AppCompatActivity activity;
    public final AppBarConfiguration configuration;

    public ActionBarDestinationListener(AppCompatActivity activity, AppBarConfiguration configuration) {
        this.activity = activity;
        this.configuration = configuration;
    }

    @Override
    public void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        ActionBar actionBar = activity.getSupportActionBar();
        // A destination without a label keeps the previous title instead of clearing it.
        if (destination.getLabel() != null) {
            actionBar.setTitle(destination.getLabel());
        }
        // Compares destination ids: if the set holds only the start destination's id, every other
        // destination shows the arrow.
        actionBar.setDisplayHomeAsUpEnabled(
                !configuration.getTopLevelDestinations().contains(destination.getId()));
    }
}
