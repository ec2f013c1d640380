/*
 * Generated data binding for a transaction row that renders one TransInfoEvm into a token image,
 * direction icon, time, status, amount, address and title. Setting transInfo or invalidating sets
 * bits in dirtyFlags and requests a rebind. executeBindings then snapshots and clears the flags,
 * derives the time text and which of time or status to show from the transaction's status, and
 * writes every view when bit 2 or bit 8 is set. TransInfoViews and TransactionInfoKt do the
 * per-field formatting.
 */
package com.zendetor.gui;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.zendetor.api.infrastructure.db.table.TransInfoEvm;

public final class TransactionInfoBinding extends ItemBinding {
   /**
    * Only rlIcon is found by id, into slot 8; slots 0 to 7 come from views tagged in the layout.
    */
   public static final SparseIntArray viewIds = new SparseIntArray();
   /**
    * -1 keeps hasPendingBindings true until the first executeBindings.
    */
   public long dirtyFlags = -1L;

   static {
      viewIds.put(R.id.rlIcon, 8);
   }

   public TransactionInfoBinding(DataBindingComponent component, View view) {
      this(component, view, ViewDataBinding.mapBindings(component, view, 9, null, viewIds));
   }

   private TransactionInfoBinding(DataBindingComponent component, View view, Object[] bindings) {
      super(component, view, (ImageView)bindings[2], (AppCompatImageView)bindings[1], (MaterialCardView)bindings[0], (TextView)bindings[4], (TextView)bindings[5], (TextView)bindings[6], (TextView)bindings[7], (TextView)bindings[3]);
      RelativeLayout iconLayout = (RelativeLayout)bindings[8];
      // The tags mapBindings used to find these views are cleared once they are mapped.
      this.primary.setTag(null);
      this.secondary.setTag(null);
      this.card.setTag(null);
      this.timeText.setTag(null);
      this.statusText.setTag(null);
      this.amountText.setTag(null);
      this.addressText.setTag(null);
      this.titleText.setTag(null);
      this.setRootTag(view);
      this.invalidateAll();
   }

   @Override
   public final void setTransInfo(TransInfoEvm transInfo) {
      this.transInfo = transInfo;
      synchronized(this) {
         // Bit 2 marks transInfo as changed; 24 is also the id setVariable routes to this setter.
         this.dirtyFlags |= 2L;
      }
      this.notifyPropertyChanged(24);
      this.requestRebind();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         // Snapshot and reset under the lock, so changes that arrive during binding set fresh
         // flags and cause another pass.
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      TransInfoEvm transInfo = this.transInfo;
      // 0xa is bit 2 (transInfo set) plus bit 8 (invalidateAll), either of which forces a full
      // rebind.
      long transInfoChanged = dirtyFlags & 0xaL;
      Integer status = null;
      int isPending = 1;
      int timeVisibility = 0;
      String time;
      int statusValue;
      int isStatusZero;
      if (transInfoChanged != 0L) {
         long timestamp;
         if (transInfo != null) {
            timestamp = transInfo.getTimestamp();
            status = transInfo.getStatus();
         } else {
            // With no transaction the timestamp falls back to 0 and status stays null.
            timestamp = 0L;
         }
         time = DateUtils.formatTimestamp(timestamp);
         // safeUnbox turns a null status into 0, so a missing transaction or status is handled
         // like status 0.
         statusValue = ViewDataBinding.safeUnbox(status);
         if (statusValue == 0) {
            isStatusZero = 1;
         } else {
            isStatusZero = 0;
         }
         if (transInfoChanged != 0L) {
            if (isStatusZero != 0) {
               dirtyFlags |= 0x200L;
            } else {
               dirtyFlags |= 0x100L;
            }
         }
      } else {
         time = null;
         statusValue = 0;
         isStatusZero = 0;
      }
      // Example: status 1 sets bit 0x100 above, making isStatusOne 1; status 2 also sets 0x100 but
      // fails the equality check, giving 0.
      int isStatusOne = (dirtyFlags & 0x100L) != 0L && statusValue == 1 ? 1 : 0;
      long visibilityChanged = dirtyFlags & 0xaL;
      int statusVisibility;
      if (visibilityChanged != 0L) {
         // isPending keeps its starting 1 for status 0 and takes isStatusOne otherwise, so only 0
         // and 1 count as pending.
         if (isStatusZero == 0) {
            isPending = isStatusOne;
         }
         if (visibilityChanged != 0L) {
            dirtyFlags |= isPending != 0 ? 160L : 80L;
         }
         // status 0 or 1 shows the status view in place of the time
         statusVisibility = 4;
         // 4 is View.INVISIBLE and 0 is View.VISIBLE; for example status 2 shows the time and
         // hides the status view.
         timeVisibility = isPending != 0 ? 4 : 0;
         if (isPending != 0) {
            statusVisibility = 0;
         }
      } else {
         statusVisibility = 0;
      }
      // Views are written only when transInfo was set or everything was invalidated; other dirty
      // bits alone change nothing here.
      if ((dirtyFlags & 0xaL) != 0L) {
         TransInfoViews.loadTokenImage(this.primary, transInfo);
         TransInfoViews.setDirectionIcon(this.secondary, transInfo);
         TextViewBindingAdapter.setText(this.timeText, time);
         this.timeText.setVisibility(timeVisibility);
         this.statusText.setVisibility(statusVisibility);
         TransInfoViews.setAmountText(this.amountText, transInfo);
         TransInfoViews.setAddressText(this.addressText, transInfo);
         TextView titleText = this.titleText;
         Context context = titleText.getContext();
         // The title helper needs a Context, taken from the title view itself.
         titleText.setText(TransactionInfoKt.getTransactionTitle(transInfo, context));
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
         // Bit 8 is one of the two bits executeBindings tests, so a full invalidate redraws every
         // view.
         this.dirtyFlags = 8L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      // Ids 18 and 25 are accepted with their value cast to Integer but not kept, id 24 goes to
      // setTransInfo, and any other id returns false.
      if (18 == variableId) {
         Integer color = (Integer)value;
      } else if (24 == variableId) {
         this.setTransInfo((TransInfoEvm)value);
      } else {
         if (25 != variableId) {
            return false;
         }

         Integer color = (Integer)value;
      }

      return true;
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable fields are registered, so field changes never trigger a rebind.
      return false;
   }
}
