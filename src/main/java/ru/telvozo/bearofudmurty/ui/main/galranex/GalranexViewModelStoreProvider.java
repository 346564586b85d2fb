/*
 * Zero-argument function that yields the ViewModelStore of whatever owner the wrapped provider
 * returns. The provider is asked on each call, not once at construction, so the Galranex
 * fragment's view model lazy can defer the lookup until the store is needed.
 */
package ru.telvozo.bearofudmurty.ui.main.galranex;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GalranexViewModelStoreProvider extends Lambda implements Function0 {
   public final Function0 ownerProvider;
   
   public GalranexViewModelStoreProvider(final Function0 ownerProvider) {
      super(0);
      this.ownerProvider = ownerProvider;
   }
   
   @Override
   public Object invoke() {
      // The provided owner must implement ViewModelStoreOwner. Its getViewModelStore() supplies
      // the store returned here.
      final ViewModelStore store = ((ViewModelStoreOwner)this.ownerProvider.invoke()).getViewModelStore();
      // A null store throws NullPointerException here.
      Intrinsics.checkNotNullExpressionValue(store, "ownerProducer().viewModelStore");
      return store;
   }
}
