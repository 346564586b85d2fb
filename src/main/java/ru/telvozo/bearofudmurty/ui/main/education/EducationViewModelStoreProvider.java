package ru.telvozo.bearofudmurty.ui.main.education;

import androidx.lifecycle.d0_2;
import androidx.lifecycle.e0_2;

import w2.a_2;

import x2.g_2;

import z1.e_2;

public final class EducationViewModelStoreProvider extends g_2 implements a_2 {
   public final a_2 ownerProvider;
   
   public EducationViewModelStoreProvider(final a_2 ownerProvider) {
      super(0);
      this.ownerProvider = ownerProvider;
   }
   
   @Override
   public Object a() {
      // The provided owner must implement e0_2. Its k() supplies the store returned here.
      final d0_2 store = ((e0_2)this.ownerProvider.a()).k();
      e_2.e(store, "ownerProducer().viewModelStore");
      return store;
   }
}
