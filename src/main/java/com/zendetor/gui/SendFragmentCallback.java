/*
 * When notified through DismissListener, hides the tvClickToAdd label of a WalletEvmSendFragment.
 */
package com.zendetor.gui;

import android.view.View;
import kotlin.reflect.KProperty;
import com.zendetor.gui.ui.send.fragment.WalletEvmSendFragment;

public final class SendFragmentCallback implements DismissListener {
    public final WalletEvmSendFragment fragment;

    public SendFragmentCallback(WalletEvmSendFragment walletEvmSendFragment) {
        this.fragment = walletEvmSendFragment;
    }

    @Override
    public final void onDismiss() {
        // INVISIBLE keeps the label's space in the layout, unlike GONE. The fragment's binding is
        // cast to SendEvmBinding, so it must be of that type.
        BaseBindingFragment baseBindingFragment = this.fragment;
        ((SendEvmBinding) baseBindingFragment.getBinding()).tvClickToAdd.setVisibility(View.INVISIBLE);
    }
}
