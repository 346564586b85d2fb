/*
 * The NavController keeps this listener, so holding the bar weakly stops a destroyed bar's views
 * from being kept alive by it. The listener unregisters itself on the first change after the bar
 * is gone, not at the moment it goes.
 */
package ru.telvozo.bearofudmurty.ui.main;

import android.os.Bundle;
import android.view.Menu;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.lang.ref.WeakReference;

/**
 * Checks the bottom bar's item of the current destination; once the bar is gone it stops
 * listening.
 */
public final class BottomNavDestinationListener implements NavController.OnDestinationChangedListener {
    public final WeakReference<BottomNavigationView> bar;
    public final NavController navController;

    public BottomNavDestinationListener(WeakReference<BottomNavigationView> bar, NavController navController) {
        this.bar = bar;
        this.navController = navController;
    }

    @Override
    public void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        BottomNavigationView view = bar.get();
        if (view == null) {
            navController.removeOnDestinationChangedListener(this);
            return;
        }
        Menu menu = view.getMenu();
        // Every item is compared with the destination id, so a destination without a matching item
        // leaves the current check as it was.
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i).getItemId() == destination.getId()) {
                menu.getItem(i).setChecked(true);
            }
        }
    }
}
