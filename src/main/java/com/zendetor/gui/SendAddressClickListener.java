/*
 * Click callback on the NFT send screen that copies the send dialog's address into the address
 * field. It then puts the cursor at the end of the text and hides the recent-address label. A null
 * send dialog gives setText a null value, which leaves the field empty.
 */
package com.zendetor.gui;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.zendetor.gui.ui.nft_detail.sol.SolWalletNftDetailSendFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
public final class SendAddressClickListener extends Lambda<Unit> implements Function1<Object, Unit> {
    public final SolWalletNftDetailSendFragment fragment;

    public SendAddressClickListener(SolWalletNftDetailSendFragment solWalletNftDetailSendFragment) {
        super(1);
        this.fragment = solWalletNftDetailSendFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        RecentAddress sendDialog = this.fragment.getSendDialog();
        String address = sendDialog != null ? sendDialog.address : null;
        ((NftSendBinding) this.fragment.getBinding()).etAddress.setText(address);
        AppCompatEditText appCompatEditText = ((NftSendBinding) this.fragment.getBinding()).etAddress;
        Intrinsics.checkNotNullExpressionValue(appCompatEditText, "etAddress");
        // The selection is set after the text so that it uses the new length. For example, a
        // 44-character address puts the cursor at 44.
        appCompatEditText.setSelection(appCompatEditText.length());
        ((NftSendBinding) this.fragment.getBinding()).tvRecent.setVisibility(View.INVISIBLE);
        return Unit.INSTANCE;
    }
}
