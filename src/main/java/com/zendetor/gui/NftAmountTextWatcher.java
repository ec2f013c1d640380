/*
 * Caps what is typed into the NFT send amount field at the owned balance of the fragment's current
 * NFT. After each edit it trims the text and parses it as an int. If the value exceeds the
 * balance, it rewrites the field with the balance and moves the cursor to the end. Nothing happens
 * when no NFT info is set or when the trimmed text is empty.
 */
package com.zendetor.gui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.zendetor.api.infrastructure.db.table.NftInfo;
import com.zendetor.gui.ui.nft_detail.evm.EvmWalletNftDetailSendFragment;
import kotlin.jvm.internal.Intrinsics;
import com.zendetor.core.StringUtils;

public final class NftAmountTextWatcher implements TextWatcher {

    public final EvmWalletNftDetailSendFragment fragment;

    public NftAmountTextWatcher(EvmWalletNftDetailSendFragment evmWalletNftDetailSendFragment) {
        this.fragment = evmWalletNftDetailSendFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        EvmWalletNftDetailSendFragment fragment = this.fragment;
        if (fragment.getNftInfo() != null) {
            String string = StringUtils.trim(String.valueOf(((NftDetailSendBinding) fragment.getBinding()).etAmount.getText())).toString();
            if (string.length() != 0) {
                int parseInt;
                try {
                    // Non-numeric text also throws NumberFormatException, so it too becomes the
                    // maximum and is replaced by the balance.
                    parseInt = Integer.parseInt(string);
                } catch (NumberFormatException e) {
                    // Too many digits for an int: treat as above any balance so it gets capped.
                    parseInt = Integer.MAX_VALUE;
                }
                NftInfo nftInfo = this.fragment.getNftInfo();
                Intrinsics.checkNotNull(nftInfo);
                Integer tokenBalance = nftInfo.getTokenBalance();
                // Example: with a balance of 5, input 12 rewrites the field to 5 with the cursor
                // after it, and input 3 is left alone.
                Intrinsics.checkNotNull(tokenBalance);
                // cap the entered amount at the owned balance
                if (parseInt > tokenBalance.intValue()) {
                    TextView textView = ((NftDetailSendBinding) this.fragment.getBinding()).etAmount;
                    NftInfo nftInfo2 = this.fragment.getNftInfo();
                    Intrinsics.checkNotNull(nftInfo2);
                    Integer tokenBalance2 = nftInfo2.getTokenBalance();
                    Intrinsics.checkNotNull(tokenBalance2);
                    // setText fires afterTextChanged again; the new text equals the balance, so
                    // that second pass does not exceed it and stops.
                    textView.setText(String.valueOf(tokenBalance2.intValue()));
                    ((NftDetailSendBinding) this.fragment.getBinding()).etAmount.setSelection(String.valueOf(((NftDetailSendBinding) this.fragment.getBinding()).etAmount.getText()).length());
                }
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
