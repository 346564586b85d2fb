package ru.telvozo.bearofudmurty;

import w2.a_2;

import x2.g_2;

public final class ResetStateAction extends g_2 implements a_2 {
   public final MainActivity activity;
   
   /**
    * Holds the activity whose view model is cleared each time a() runs.
    */
   public ResetStateAction(final MainActivity activity) {
      super(0);
      this.activity = activity;
   }
   
   @Override
   public Object a() {
      // Setting the scroll position event to null drops any pending value.
      this.activity.getViewModel().selectedTrack.setValue(null);
      return o2.g_2.a;
   }
}
