package ru.telvozo.bearofudmurty.ui.main;

import w2.a_2;

import x2.g_2;

public final class FalseProvider extends g_2 implements a_2 {
   /**
    * Shared stateless instance. a() always returns Boolean.FALSE.
    */
   public static final FalseProvider instance = new FalseProvider();
   
   public FalseProvider() {
      super(0);
   }
   
   @Override
   public Object a() {
      return Boolean.FALSE;
   }
}
