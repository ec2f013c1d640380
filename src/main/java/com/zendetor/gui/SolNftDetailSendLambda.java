/*
 * Callback for the Sol NFT detail fragment that opens the send activity. It passes the view
 * model's NFT detail parameters as an extra, keyed by the string form of RouterPath.NftDetails.
 */
package com.zendetor.gui;

import android.content.Context;
import android.content.Intent;

import com.zendetor.gui.router.RouterPath;
import com.zendetor.gui.ui.nft_detail.sol.SolWalletNftDetailFragment;
import com.zendetor.gui.ui.nft_detail.sol.SolWalletNftDetailSendActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
public final class SolNftDetailSendLambda extends Lambda<Unit> implements Function1<Object, Unit> {
    public SolNftDetailSendLambda(SolWalletNftDetailFragment solWalletNftDetailFragment) {
        super(1);
        this.fragment = solWalletNftDetailFragment;
    }

    public final SolWalletNftDetailFragment fragment;

    @Override
    public final Unit invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        // requireActivity throws if the fragment is detached, before any intent is built.
        Context requireActivity = this.fragment.requireActivity();
        Intent intent = new Intent(this.fragment.requireActivity(), SolWalletNftDetailSendActivity.class);
        intent.putExtra(RouterPath.NftDetails.toString(), this.fragment.getViewModel().getNftDetailParams());
        requireActivity.startActivity(intent);
        return Unit.INSTANCE;
    }
}
