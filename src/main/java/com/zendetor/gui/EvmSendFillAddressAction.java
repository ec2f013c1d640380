/*
 * Click action on the NFT send screen. It copies the fragment's recent address into the address
 * field, puts the cursor after it and hides the recent-address view.
 */
package com.zendetor.gui;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.zendetor.gui.ui.nft_detail.evm.EvmWalletNftDetailSendFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
public final class EvmSendFillAddressAction extends Lambda<Unit> implements Function1<Object, Unit> {
    public final EvmWalletNftDetailSendFragment fragment;

    public EvmSendFillAddressAction(EvmWalletNftDetailSendFragment evmWalletNftDetailSendFragment) {
        super(1);
        this.fragment = evmWalletNftDetailSendFragment;
    }

    @Override
    public final Unit invoke(Object p1) {
        Intrinsics.checkNotNullParameter((View) p1, "it");
        EvmWalletNftDetailSendFragment evmWalletNftDetailSendFragment = this.fragment;
        RecentAddress address = evmWalletNftDetailSendFragment.getRecentAddress();
        // With no recent address, the field is given null, which a TextView shows as empty text.
        String inputAddress = address != null ? address.address : null;
        ((NftDetailSendBinding) evmWalletNftDetailSendFragment.getBinding()).etAddress.setText(inputAddress);
        AppCompatEditText appCompatEditText = ((NftDetailSendBinding) this.fragment.getBinding()).etAddress;
        Intrinsics.checkNotNullExpressionValue(appCompatEditText, "etAddress");
        // The cursor goes to the end so typing continues after the filled address. tvRecent then
        // becomes INVISIBLE, which hides it but keeps its layout space.
        appCompatEditText.setSelection(appCompatEditText.length());
        ((NftDetailSendBinding) this.fragment.getBinding()).tvRecent.setVisibility(View.INVISIBLE);
        return Unit.INSTANCE;
    }
}
