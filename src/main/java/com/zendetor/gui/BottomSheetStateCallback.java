/*
 * Handles bottom sheet state changes for a gas fee sheet. Each change is logged with the screen
 * and sheet heights, and the peek height is reset to nine tenths of the screen. The dialog is
 * dismissed once the sheet is hidden. Slides are checked for a non-null view and otherwise
 * ignored.
 */
package com.zendetor.gui;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.zendetor.core.Checks;
import com.zendetor.core.DebugLog;
import com.zendetor.core.ScreenUtils;

public final class BottomSheetStateCallback extends BottomSheetBehavior.BottomSheetCallback {
   public final BottomSheetBehavior sheetBehavior;
   public final GasFeeViewModel dialog;

   public BottomSheetStateCallback(BottomSheetBehavior sheetBehavior, GasFeeViewModel dialog) {
      super();
      this.sheetBehavior = sheetBehavior;
      this.dialog = dialog;
   }

   @Override
   public final void onSlide(View bottomSheet, float slideOffset) {
      Checks.checkParameterNotNull(bottomSheet, "bottomSheet");
   }

   @Override
   public final void onStateChanged(View bottomSheet, int newState) {
      Checks.checkParameterNotNull(bottomSheet, "bottomSheet");
      StringBuilder message = new StringBuilder();
      message.append(newState);
      message.append(" ScreenHeight:");
      message.append(ScreenUtils.getScreenHeight());
      message.append("height");
      message.append(bottomSheet.getHeight());
      DebugLog.log("onStateChanged", message.toString());
      // The division is done first in integers, so a 2000 px screen gives 2000 / 10 * 9 = 1800 px,
      // and a 2005 px screen also gives 1800.
      this.sheetBehavior.setPeekHeight(ScreenUtils.getScreenHeight() / 10 * 9);
      // 5 is the hidden state of a bottom sheet
      if (5 == newState) {
         this.dialog.dismiss();
      }

   }
}
