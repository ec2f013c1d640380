/*
 * Lookup table for switches over GasFeeMode. Indexing it by a mode's ordinal gives a case number
 * from 1 to 4, or 0 for any mode left unmapped.
 */
package com.zendetor.gui;

import com.zendetor.gui.ui.send.viewmodel.GasFeeMode;

// Maps GasFeeMode ordinals to the case numbers of a switch over the mode
public abstract class GasFeeModeSwitchMap2 {
   public static final int[] $SwitchMap$com$particle$gui$ui$send$viewmodel$GasFeeMode;

   static {
      int[] cases = new int[GasFeeMode.values().length];
      // Each entry sits in its own try, so a constant missing at run time throws NoSuchFieldError
      // for that entry alone and leaves the others set.
      try {
         cases[GasFeeMode.standard.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         cases[GasFeeMode.slow.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         cases[GasFeeMode.fastest.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         cases[GasFeeMode.customize.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$com$particle$gui$ui$send$viewmodel$GasFeeMode = cases;
   }
}
