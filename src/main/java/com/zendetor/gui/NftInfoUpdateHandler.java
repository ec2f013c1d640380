/*
 * Handles new NftInfo for the EVM NFT detail fragment. It stores the info on the fragment and then
 * calls bindNftInfo.
 */
package com.zendetor.gui;

import com.zendetor.api.infrastructure.db.table.NftInfo;
import com.zendetor.gui.ui.nft_detail.evm.EvmWalletNftDetailFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
public final class NftInfoUpdateHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final EvmWalletNftDetailFragment fragment;

    public NftInfoUpdateHandler(EvmWalletNftDetailFragment evmWalletNftDetailFragment) {
        super(1);
        this.fragment = evmWalletNftDetailFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        // A value of the wrong type fails with ClassCastException here, and null fails the named
        // check on the next line.
        NftInfo nftInfo = (NftInfo) obj;
        Intrinsics.checkNotNullParameter(nftInfo, "it");
        // The info is assigned before bindNftInfo runs.
        this.fragment.setNftInfo(nftInfo);
        this.fragment.bindNftInfo();
        return Unit.INSTANCE;
    }
}
