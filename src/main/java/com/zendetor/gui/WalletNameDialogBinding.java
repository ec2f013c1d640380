/*
 * Generated data binding for the change-wallet-name dialog that only maps its views: close icon,
 * name card, name field, cancel and confirm buttons and the root frame. It binds no expressions,
 * so executeBindings only clears dirtyFlags, and the single variable id 7 is accepted as a String
 * without being applied.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public final class WalletNameDialogBinding extends ChangeWalletNameBinding {
   public static final SparseIntArray viewIds = new SparseIntArray();
   /**
    * -1 keeps the binding pending until the first executeBindings.
    */
   public long dirtyFlags = -1L;

   static {
      // These ids fill slots 2 to 7; slot 0 is the root and slot 1 has no id entry.
      viewIds.put(R.id.close, 2);
      viewIds.put(R.id.mcvWalletName, 3);
      viewIds.put(R.id.etWalletName, 4);
      viewIds.put(R.id.btnCancel, 5);
      viewIds.put(R.id.mcvConfirm, 6);
      viewIds.put(R.id.btnConfirm, 7);
   }

   public WalletNameDialogBinding(DataBindingComponent component, View view) {
      this(component, view, ViewDataBinding.mapBindings(component, view, 8, null, viewIds));
   }

   private WalletNameDialogBinding(DataBindingComponent component, View view, Object[] bindings) {
      // Passes the cancel button, close icon, name field, root frame and confirm card in the
      // superclass's parameter order.
      super(component, view, (AppCompatButton)bindings[5], (AppCompatImageView)bindings[2], (AppCompatEditText)bindings[4], (FrameLayout)bindings[0], (MaterialCardView)bindings[6]);
      TextView confirmView = (TextView)bindings[7];
      MaterialCardView nameCard = (MaterialCardView)bindings[3];
      this.rootLayout.setTag(null);
      Object closeView = bindings[1];
      // Slot 1 is filled only when the layout tags a view for it, hence the null check before the
      // cast.
      if (closeView != null) {
         ImageView closeImage = (ImageView)(View)closeView;
      }

      this.setRootTag(view);
      // Marks the binding dirty and schedules a first pass.
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 2L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      if (7 == variableId) {
         String text = (String)value;
         return true;
      } else {
         // Other ids are reported as not handled.
         return false;
      }
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
