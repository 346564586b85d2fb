package ru.telvozo.bearofudmurty.ui.main.galranex;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import w2.a_2;

import x2.g_2;

import z1.e_2;

public final class GalranexViewModelStoreProvider extends g_2 implements a_2 {
   public final a_2 ownerProvider;
   
   public GalranexViewModelStoreProvider(final a_2 ownerProvider) {
      super(0);
      this.ownerProvider = ownerProvider;
   }
   
   @Override
   public Object a() {
      // The provided owner must implement ViewModelStoreOwner. Its getViewModelStore() supplies
      // the store returned here.
      final ViewModelStore store = ((ViewModelStoreOwner)this.ownerProvider.a()).getViewModelStore();
      e_2.e(store, "ownerProducer().viewModelStore");
      return store;
   }
}
