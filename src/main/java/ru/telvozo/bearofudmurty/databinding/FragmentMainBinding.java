/*
 * Holds fragment_main's root ConstraintLayout and its bottom bar. It has no inflate method, so
 * callers pass both views already found.
 */
package ru.telvozo.bearofudmurty.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * The view binding of fragment_main.
 */
public final class FragmentMainBinding {
    private final ConstraintLayout rootView;
    public final BottomNavigationView mainNavView;

    public FragmentMainBinding(ConstraintLayout rootView, BottomNavigationView mainNavView) {
        this.rootView = rootView;
        this.mainNavView = mainNavView;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
