/*
 * Zero-argument function that always returns the fragment it was built with. The store provider
 * calls it to reach that fragment's ViewModelStore.
 */
package ru.telvozo.bearofudmurty.ui.main.education;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EducationOwnerProvider extends Lambda implements Function0 {
   public final Fragment fragment;
   
   public EducationOwnerProvider(final Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }
   
   @Override
   public Object invoke() {
      return this.fragment;
   }
}
