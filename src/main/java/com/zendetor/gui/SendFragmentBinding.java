/*
 * Binding for the send screen layout. It covers a toolbar with a close icon and title, a token
 * list with a total row, and a recipient section with address entry, address book and scan icons
 * and a recent recipients list. It also covers a send card and a bottom group. mapBindings fills
 * 21 slots from viewIdMap, with the ConstraintLayout root in slot 0, and the constructor passes
 * seventeen of them to the parent. No variables are bound, so pendingFlags only records whether a
 * rebind is pending.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

public final class SendFragmentBinding extends WalletPanelBinding {
   /**
    * Slots 1 to 20, in the order the constructor casts them. For example, etAddress lands in slot
    * 15 and reaches the parent as an EditText.
    */
   public static final SparseIntArray viewIdMap = new SparseIntArray();
   /**
    * Starts at -1, so hasPendingBindings returns true until the first executeBindings.
    */
   public long pendingFlags = -1L;

   static {
      viewIdMap.put(R.id.powerby, 1);
      viewIdMap.put(R.id.toolbar, 2);
      viewIdMap.put(R.id.ivClose, 3);
      viewIdMap.put(R.id.tvTitle, 4);
      viewIdMap.put(R.id.total, 5);
      viewIdMap.put(R.id.recyclerView, 6);
      viewIdMap.put(R.id.rlTotal, 7);
      viewIdMap.put(R.id.tvTotal, 8);
      viewIdMap.put(R.id.ivOpt, 9);
      viewIdMap.put(R.id.llTo, 10);
      viewIdMap.put(R.id.didRecyclerView, 11);
      viewIdMap.put(R.id.mcvTo, 12);
      viewIdMap.put(R.id.iv_address_book, 13);
      viewIdMap.put(R.id.iv_scan, 14);
      viewIdMap.put(R.id.etAddress, 15);
      viewIdMap.put(R.id.tv_recent, 16);
      viewIdMap.put(R.id.tv_click_to_add, 17);
      viewIdMap.put(R.id.mcvSend, 18);
      viewIdMap.put(R.id.btSend, 19);
      viewIdMap.put(R.id.bottomGroup, 20);
   }

   public SendFragmentBinding(DataBindingComponent component, View view) {
      this(component, view, ViewDataBinding.mapBindings(component, view, 21, null, viewIdMap));
   }

   private SendFragmentBinding(DataBindingComponent component, View view, Object[] views) {
      // Slots 1, 2, 12 and 19 (the power-by image, toolbar, recipient card and send button) are
      // cast locally but not passed to the parent.
      super(component, view, (Group) views[20], (ConstraintLayout) views[0], (RecyclerView) views[11], (EditText) views[15], (AppCompatImageView) views[13], (AppCompatImageView) views[3], (AppCompatImageView) views[9], (AppCompatImageView) views[14], (LinearLayout) views[10], (MaterialCardView) views[18], (RecyclerView) views[6], (RelativeLayout) views[7],
            (TextView) views[5], (TextView) views[17], (TextView) views[16], (TextView) views[4], (TextView) views[8]);
      Group bottomGroup = (Group) views[20];
      TextView sendButton = (TextView) views[19];
      ConstraintLayout root = (ConstraintLayout) views[0];
      RecyclerView didRecyclerView = (RecyclerView) views[11];
      EditText addressInput = (EditText) views[15];
      AppCompatImageView addressBookIcon = (AppCompatImageView) views[13];
      AppCompatImageView closeIcon = (AppCompatImageView) views[3];
      AppCompatImageView optionIcon = (AppCompatImageView) views[9];
      AppCompatImageView scanIcon = (AppCompatImageView) views[14];
      LinearLayout toLayout = (LinearLayout) views[10];
      MaterialCardView sendCard = (MaterialCardView) views[18];
      MaterialCardView toCard = (MaterialCardView) views[12];
      Object powerByView = views[1];
      // Slot 1 is the only slot checked for null before its cast.
      if (powerByView != null) {
         ImageView powerBy = (ImageView) (View) powerByView;
      }
      RecyclerView recyclerView = (RecyclerView) views[6];
      RelativeLayout totalLayout = (RelativeLayout) views[7];
      Toolbar toolbar = (Toolbar) views[2];
      // Clears the tag on the parent's container, then tags the root with this binding so the
      // views resolve to it.
      this.container.setTag(null);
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
         // Marks work as pending and requests a rebind; the next executeBindings resets the mask
         // to 0.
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
      // Accepts every variable id as handled and ignores the value.
      return true;
   }
}
