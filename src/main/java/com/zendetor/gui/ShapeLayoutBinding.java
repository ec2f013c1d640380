/*
 * Data binding for a row rooted in a shape relative layout that holds a wallet name text and a
 * selection icon. No variables are bound, and a single dirty flag records whether a rebind is
 * pending.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zendetor.gui.view.customview.ShapeRelativeLayout;

public final class ShapeLayoutBinding extends BaseRowBinding {
   /**
    * Maps the ids of views that carry no binding tag to their slots in the mapped array; slot 0 is
    * reserved for the root.
    */
   public static final SparseIntArray viewIdIndices = new SparseIntArray();
   public long dirtyFlags = -1L;

   static {
      viewIdIndices.put(R.id.tvWalletName, 1);
      viewIdIndices.put(R.id.ivSelectStatus, 2);
   }

   public ShapeLayoutBinding(DataBindingComponent component, View root) {
      super(component, root);
      // Three slots are mapped: the root, the name text and the status image.
      Object[] bindings = ViewDataBinding.mapBindings(component, root, 3, null, viewIdIndices);
      ImageView selectStatusView = (ImageView)bindings[2];
      TextView walletNameView = (TextView)bindings[1];
      ((ShapeRelativeLayout)bindings[0]).setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         // There is nothing to apply, so executing bindings only clears the pending flag.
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
      // The flag is set to 1 first, so hasPendingBindings reports true until the scheduled pass
      // runs.
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      return true;
   }
}
