package t0;

import android.view.MenuItem;

import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Navigates to the destination of the tapped bottom bar item.
 */
public final class d implements BottomNavigationView.OnNavigationItemSelectedListener {
    public final NavController navController;

    public d(NavController navController) {
        this.navController = navController;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        return NavigationUI.onNavDestinationSelected(item, navController);
    }
}
