package ru.telvozo.bearofudmurty;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResetStateAction extends Lambda implements Function0 {
   public final MainActivity activity;
   
   /**
    * Holds the activity whose view model is cleared each time invoke() runs.
    */
   public ResetStateAction(final MainActivity activity) {
      super(0);
      this.activity = activity;
   }
   
   @Override
   public Object invoke() {
      // Clearing the selected track stops it and marks no track as playing.
      this.activity.getViewModel().selectedTrack.setValue(null);
      return Unit.INSTANCE;
   }
}
