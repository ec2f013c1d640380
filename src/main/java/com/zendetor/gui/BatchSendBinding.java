/*
 * Binds a layout of two material cards inside a scroll view, with no data variables. The public
 * constructor has ViewDataBinding.mapBindings collect three views using viewIdMap, then hands the
 * two cards to the parent. pendingFlags is a dirty mask guarded by this object's lock.
 * invalidateAll raises it and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public final class BatchSendBinding extends CardPairBinding {
   /**
    * Maps each card's resource id to its slot in the array returned by mapBindings; slot 0 is the
    * root.
    */
   public static final SparseIntArray viewIdMap = new SparseIntArray();
   /**
    * Starts at -1, with every bit set, so a new binding reports pending work until its first
    * executeBindings.
    */
   public long pendingFlags = -1L;

   static {
      viewIdMap.put(R.id.mcvNFTBatchSend, 1);
      viewIdMap.put(R.id.mcvTokenBatchSend, 2);
   }

   public BatchSendBinding(DataBindingComponent component, View view) {
      this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, viewIdMap));
   }

   private BatchSendBinding(DataBindingComponent component, View view, Object[] views) {
      super(component, view, (MaterialCardView) views[1], (MaterialCardView) views[2]);
      // Three slots: the root scroll view and the two cards.
      // Slot 1 is the NFT card and slot 2 the token card, in the order the parent takes them.
      ((NestedScrollView) views[0]).setTag(null);
      // Tags the root with this binding, then marks everything dirty so the first pass runs
      // executeBindings.
      this.setRootTag(view);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         // No view depends on a variable, so running the bindings only clears the mask.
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
         this.pendingFlags = 1L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      // Accepts any variable id and reports it as handled without storing the value.
      return true;
   }
}
