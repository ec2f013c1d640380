/*
 * Data binding for a layout rooted in a linear layout with no bound variables. It only tracks
 * whether a rebind is pending, using a single dirty flag.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class LinearLayoutBinding extends BaseCardBinding {
   /**
    * A nonzero value means a rebind is pending. It starts at -1, invalidateAll sets it to 1, and
    * executeBindings clears it to 0.
    */
   public long dirtyFlags = -1L;

   public LinearLayoutBinding(DataBindingComponent component, View root) {
      super(component, root);
      Object[] bindings = ViewDataBinding.mapBindings(component, root, 1, null, null);
      ((LinearLayout)bindings[0]).setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 1L;
      }
      // The flag is marked dirty before the rebind is requested, so the scheduled pass sees
      // pending work.
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // Every variable id is reported as accepted, although none is stored.
      return true;
   }
}
