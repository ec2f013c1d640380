/*
 * Binding for a transaction list item whose views are driven by one TransInfo. bind stores it,
 * sets bit 4 and requests a rebind. executeBindings then fills the icon, time, amount, status and
 * address views through helper methods whenever bit 4 or bit 8 is set. invalidateAll sets bit 8,
 * so a full rebind takes the same path even before any TransInfo is bound.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.zendetor.api.infrastructure.db.table.TransInfo;

public final class TransInfoItemBinding extends PnItemWalletActivitySolBinding {
   public static final SparseIntArray viewIdMap;
   public long dirtyFlags;

   static {
      // Only the plain text view is found by id, in slot 6. The constructor reads slots 0 to 5
      // straight from the array.
      SparseIntArray ids = new SparseIntArray();
      viewIdMap = ids;
      ids.put(R.id.textView, 6);
   }

   public TransInfoItemBinding(DataBindingComponent component, View root) {
      this(component, root, mapBindings(component, root, 7, (IncludedLayouts)null, viewIdMap));
   }

   private TransInfoItemBinding(DataBindingComponent component, View root, Object[] views) {
      super(component, root, (AppCompatImageView)views[1], (MaterialCardView)views[0], (TextView)views[3], (TextView)views[4], (TextView)views[5], (TextView)views[2]);
      TextView textView = (TextView)views[6];
      // Starts with every bit set, and invalidateAll below narrows it to 8.
      this.dirtyFlags = -1L;
      this.ivIcon.setTag((Object)null);
      this.cardContainer.setTag((Object)null);
      this.tvAmount.setTag((Object)null);
      this.tvTime.setTag((Object)null);
      this.tvStatus.setTag((Object)null);
      this.tvAddress.setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public final void bind(TransInfo transInfo) {
      this.mTransInfo = transInfo;
      synchronized (this) {
         // Bit 4 marks a new TransInfo and is one of the two bits that executeBindings tests with
         // mask 12.
         this.dirtyFlags |= 4L;
      }

      // Property id 24 is the same id that setVariable routes to bind.
      this.notifyPropertyChanged(24);
      this.requestRebind();
   }

   @Override
   public final void executeBindings() {
      long flags;
      long blockTime;
      synchronized (this) {
         // Takes a snapshot of the flags and clears them under the lock, then works outside it, so
         // a bind during the update marks new work instead of being lost.
         flags = this.dirtyFlags;
         blockTime = 0L;
         this.dirtyFlags = 0L;
      }

      TransInfo info = this.mTransInfo;
      // Mask 12 covers bit 4 (new TransInfo) and bit 8 (full invalidation). Example: flags 4 give
      // 4, so the views update. Flags 1 give 0, so nothing is written.
      long changed = flags & 12L;
      // Without a TransInfo, the time is formatted from 0 and the helpers below receive null.
      String time = changed != 0L ? DateUtils.formatTimestamp(info != null ? info.getBlockTime() : blockTime) : null;
      if (changed != 0L) {
         TransactionViews.setStatusIcon(this.ivIcon, info);
         TextViewBindingAdapter.setText(this.tvTime, time);
         TransactionViews.setAmountText(this.tvAmount, info);
         TransactionViews.setCounterpartyText(this.tvStatus, info);
         TransactionViews.setTypeLabel(this.tvAddress, info);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         // Only this binding's dirty bits count, since there is no included binding to ask.
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 8L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Always reports no change, so field notifications never mark this binding dirty.
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      // Ids 18 and 25 return true after their cast. Id 24 binds the transaction, and any other id
      // returns false.
      if (18 == variableId) {
         Integer bgColorId = (Integer)value;
      } else if (25 == variableId) {
         Integer textColorId = (Integer)value;
      } else {
         if (24 != variableId) {
            return false;
         }

         this.bind((TransInfo)value);
      }

      return true;
   }
}
