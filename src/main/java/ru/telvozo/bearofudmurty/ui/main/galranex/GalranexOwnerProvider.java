package ru.telvozo.bearofudmurty.ui.main.galranex;

import androidx.fragment.app.Fragment;

import w2.a_2;

import x2.g_2;

/**
 * Yields the fragment it was built with, whose store backs the view model.
 */
public final class GalranexOwnerProvider extends g_2 implements a_2 {
   public final Fragment fragment;
   
   public GalranexOwnerProvider(final Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }
   
   @Override
   public Object a() {
      return this.fragment;
   }
}
