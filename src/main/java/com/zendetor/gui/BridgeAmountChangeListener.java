/*
 * Two-way data-binding listener: when the amount field's text changes, it copies the text into the
 * bound BridgeData's UI amount.
 */
package com.zendetor.gui;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zendetor.gui.ui.bridge.data.BridgeData;

public final class BridgeAmountChangeListener implements InverseBindingListener {
   public final BridgeSendBinding binding;

   public BridgeAmountChangeListener(BridgeSendBinding binding) {
      this.binding = binding;
   }

   @Override
   public final void onChange() {
      String amount = TextViewBindingAdapter.getTextString(this.binding.etAmount);
      BridgeData data = this.binding.fromData;
      // Edits made while no BridgeData is bound are dropped.
      if (data != null) {
         data.setUiAmount(amount);
      }

   }
}
