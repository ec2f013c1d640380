/*
 * Opens the EVM NFT send screen from the NFT detail fragment. When invoked, it starts
 * EvmWalletNftDetailSendActivity and passes the view model's detail params as an extra.
 */
package com.zendetor.gui;

import android.content.Context;
import android.content.Intent;

import com.zendetor.gui.router.RouterPath;
import com.zendetor.gui.ui.nft_detail.evm.EvmWalletNftDetailFragment;
import com.zendetor.gui.ui.nft_detail.evm.EvmWalletNftDetailSendActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
public final class NftDetailSendClickHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final EvmWalletNftDetailFragment fragment;

    public NftDetailSendClickHandler(EvmWalletNftDetailFragment evmWalletNftDetailFragment) {
        super(1);
        this.fragment = evmWalletNftDetailFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        // The argument must be a non-null Boolean: it is cast and unboxed, but its value is
        // ignored. requireActivity throws if the fragment is detached.
        Context requireActivity = this.fragment.requireActivity();
        Intent intent = new Intent(this.fragment.requireActivity(), EvmWalletNftDetailSendActivity.class);
        EvmWalletNftDetailFragment evmWalletNftDetailFragment = this.fragment;
        // The key is the string form of RouterPath.NftDetails, so the receiving activity must read
        // the extra with that same key.
        intent.putExtra(RouterPath.NftDetails.toString(), evmWalletNftDetailFragment.getNftDetailViewModel().getNftDetailParams());
        requireActivity.startActivity(intent);
        return Unit.INSTANCE;
    }
}
