/*
 * Hosts the main screen by inflating a layout with a bottom navigation bar and tying that bar and
 * the action bar to the NavController of the main nav host. onCreateView builds the binding,
 * onViewCreated reads it to wire navigation, and onDestroyView drops it, so the binding is
 * non-null only between those calls.
 */
package ru.telvozo.bearofudmurty.ui.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Set;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

import ru.telvozo.bearofudmurty.R;
import ru.telvozo.bearofudmurty.databinding.FragmentMainBinding;

public final class MainScreenFragment extends Fragment {
   public FragmentMainBinding binding;
   
   @Override
   public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
      Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
      View inflate = layoutInflater.inflate(R.layout.fragment_main, viewGroup, false);
      final BottomNavigationView bottomNavigationView = inflate.findViewById(R.id.main_nav_view);
      // A layout without main_nav_view fails here and names the missing id, rather than failing
      // later in onViewCreated.
      if (bottomNavigationView == null) {
         throw new NullPointerException("Missing required view with ID: " + inflate.getResources().getResourceName(R.id.main_nav_view));
      }
      this.binding = new FragmentMainBinding((ConstraintLayout)inflate, bottomNavigationView);
      return this.binding.getRoot();
   }
   
   @Override
   public void onDestroyView() {
      // Releasing the binding with the view avoids holding a destroyed hierarchy. onViewCreated
      // must not run again before onCreateView rebuilds it.
      super.onDestroyView();
      this.binding = null;
   }
   
   @Override
   public void onViewCreated(final View view, final Bundle bundle) {
      Intrinsics.checkNotNullParameter(view, "view");
      final FragmentMainBinding binding = this.binding;
      Intrinsics.checkNotNull(binding);
      final BottomNavigationView navView = binding.mainNavView;
      Intrinsics.checkNotNullExpressionValue(navView, "binding.mainNavView");
      // The controller is found under the activity, not inside this fragment's layout.
      final NavController navController = Navigation.findNavController(this.requireActivity(), R.id.nav_host_fragment_fragment_main);
      final Set destinations = new HashSet<>();
      // These five ids are the top-level destinations, so the app bar shows no Up button on any of
      // them.
      destinations.addAll(SetsKt.setOf(new Integer[] { R.id.navigation_galranex, R.id.navigation_tasks, R.id.navigation_education, R.id.navigation_other, R.id.navigation_settings_menu }));
      // No drawer layout is attached, and the fallback listener used when navigating up finds
      // nothing is built around the shared FalseProvider.
      final AppBarConfiguration appBarConfiguration = new AppBarConfiguration.Builder(destinations).setOpenableLayout(null)
            .setFallbackOnNavigateUpListener(new NavigateUpFallback(FalseProvider.instance)).build();
      // The host activity must be an AppCompatActivity, or this cast throws ClassCastException.
      final AppCompatActivity activity = (AppCompatActivity)this.requireActivity();
      navController.addOnDestinationChangedListener(new ActionBarDestinationListener(activity, appBarConfiguration));
      // Returning the result of onNavDestinationSelected means a tap whose navigation fails leaves
      // that item unselected.
      navView.setOnNavigationItemSelectedListener(item -> NavigationUI.onNavDestinationSelected(item, navController));
      // The controller's listener gets only a weak reference to the bar, so the registered
      // listener does not by itself keep the view reachable.
      navController.addOnDestinationChangedListener(new BottomNavDestinationListener(new WeakReference<>(navView), navController));
   }
}
