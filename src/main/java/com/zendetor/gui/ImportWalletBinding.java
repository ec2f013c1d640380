/*
 * Binding for an import-wallet layout rooted in a FrameLayout, with a chain icon, wallet name,
 * close button, address row and private key text. mapBindings fills nine slots from viewIdMap,
 * with slot 0 as the root. The constructor hands seven of these views to the parent. pendingFlags
 * follows the same lock-guarded dirty mask as the other bindings here, and no view is tied to a
 * variable.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zendetor.gui.view.customview.ShapeRelativeLayout;
import com.zendetor.gui.view.customview.ShapeTextView;

public final class ImportWalletBinding extends AbstractImportWalletBinding {
   /**
    * Covers slots 2 to 8. Slot 7, the import row, is collected but not passed to the parent.
    */
   public static final SparseIntArray viewIdMap = new SparseIntArray();
   public long pendingFlags = -1L;

   static {
      viewIdMap.put(R.id.ivChainIcon, 2);
      viewIdMap.put(R.id.tvWalletName, 3);
      viewIdMap.put(R.id.close, 4);
      viewIdMap.put(R.id.rlAddress, 5);
      viewIdMap.put(R.id.tvAddress, 6);
      viewIdMap.put(R.id.rlImportWallet, 7);
      viewIdMap.put(R.id.tvPrivateKey, 8);
   }

   public ImportWalletBinding(DataBindingComponent component, View view) {
      this(component, view, ViewDataBinding.mapBindings(component, view, 9, null, viewIdMap));
   }

   private ImportWalletBinding(DataBindingComponent component, View view, Object[] views) {
      // The arguments follow the parent constructor's order, not slot order: close icon (4), root
      // (0), chain icon (2), address row (5), address text (6), private key text (8) and wallet
      // name (3).
      super(component, view, (AppCompatImageView) views[4], (FrameLayout) views[0], (ImageView) views[2], (ShapeRelativeLayout) views[5], (ShapeTextView) views[6], (TextView) views[8], (TextView) views[3]);
      AppCompatImageView closeIcon = (AppCompatImageView) views[4];
      FrameLayout root = (FrameLayout) views[0];
      ImageView chainIcon = (ImageView) views[2];
      ShapeRelativeLayout addressLayout = (ShapeRelativeLayout) views[5];
      ShapeRelativeLayout importWalletLayout = (ShapeRelativeLayout) views[7];
      // Clears the tag on slot0, then tags the root with this binding before marking everything
      // dirty.
      this.slot0.setTag(null);
      Object innerView = views[1];
      if (innerView != null) {
         ImageView innerImage = (ImageView) (View) innerView;
      }
      this.setRootTag(view);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         this.pendingFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.pendingFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Uses 2 here rather than 1; any nonzero value marks work as pending, and executeBindings
         // resets it to 0 whatever its bits.
         this.pendingFlags = 2L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      boolean handled;
      // Variable 7 is a string that this layout accepts but does not bind
      if (7 == variableId) {
         String text = (String) value;
         handled = true;
      } else {
         // Any other id returns false, telling the caller that this layout has no such variable.
         handled = false;
      }

      return handled;
   }
}
