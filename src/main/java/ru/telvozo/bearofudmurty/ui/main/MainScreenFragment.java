package ru.telvozo.bearofudmurty.ui.main;

import a1.a_2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.m_2;
import androidx.navigation.NavController;
import androidx.navigation.q_2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import e.f_2;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Set;

import ru.telvozo.bearofudmurty.R;

import z1.e_2;

public final class MainScreenFragment extends m_2 {
   public androidx.appcompat.widget.m_2 binding;
   
   @Override
   public View M(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
      e_2.h(layoutInflater, "inflater");
      View inflate = layoutInflater.inflate(R.layout.fragment_main, viewGroup, false);
      final BottomNavigationView bottomNavigationView = (BottomNavigationView)androidx.navigation.fragment.b_2.h(inflate, R.id.main_nav_view);
      // A layout without main_nav_view fails here and names the missing id, rather than failing
      // later in V.
      if (bottomNavigationView == null) {
         throw new NullPointerException("Missing required view with ID: " + inflate.getResources().getResourceName(R.id.main_nav_view));
      }
      this.binding = new androidx.appcompat.widget.m_2((ConstraintLayout)inflate, bottomNavigationView, 4);
      return this.binding.a();
   }
   
   @Override
   public void N() {
      // Releasing the binding with the view avoids holding a destroyed hierarchy. V must not run
      // again before M rebuilds it.
      G = true;
      this.binding = null;
   }
   
   @Override
   public void V(final View view, final Bundle bundle) {
      e_2.h(view, "view");
      final androidx.appcompat.widget.m_2 binding = this.binding;
      e_2.f(binding);
      final BottomNavigationView binding2 = (BottomNavigationView)binding.c;
      e_2.g(binding2, "binding.mainNavView");
      // The controller is found under b0(), not inside this fragment's layout.
      final NavController navController = q_2.a(this.b0(), R.id.nav_host_fragment_fragment_main);
      final Set destinations = new HashSet<>();
      // These five destinations make up the set handed to the app bar configuration.
      destinations.addAll(a_2.D(new Integer[] { R.id.navigation_galranex, R.id.navigation_tasks, R.id.navigation_education, R.id.navigation_other, R.id.navigation_settings_menu }));
      final t0.c_2 appBarConfiguration = new t0.c_2(destinations, null, new e_2(FalseProvider.instance), null);
      final f_2 activity = (f_2)this.b0();
      navController.addOnDestinationChangedListener(new t0.b_2(activity, appBarConfiguration));
      binding2.setOnNavigationItemSelectedListener(new t0.d(navController));
      // The bottom bar is held weakly so this listener does not keep a destroyed view alive.
      navController.addOnDestinationChangedListener(new t0.e_2(new WeakReference<>(binding2), navController));
   }
}
