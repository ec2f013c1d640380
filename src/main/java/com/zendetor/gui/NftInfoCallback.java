/*
 * One-argument callback that takes an NFT record, stores it on the send fragment and then asks
 * that fragment to bind its NFT details.
 */
package com.zendetor.gui;

import com.zendetor.api.infrastructure.db.table.NftInfo;
import com.zendetor.gui.ui.nft_detail.sol.SolWalletNftDetailSendFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
public final class NftInfoCallback extends Lambda<Unit> implements Function1<Object, Unit> {
    public final SolWalletNftDetailSendFragment fragment;

    public NftInfoCallback(SolWalletNftDetailSendFragment solWalletNftDetailSendFragment) {
        super(1);
        this.fragment = solWalletNftDetailSendFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        // Any other type fails the cast with ClassCastException, and a null gets through the cast
        // but then fails the null check, so only a non-null NftInfo reaches the fragment.
        NftInfo nftInfo = (NftInfo) obj;
        Intrinsics.checkNotNullParameter(nftInfo, "it");
        SolWalletNftDetailSendFragment solWalletNftDetailSendFragment = this.fragment;
        solWalletNftDetailSendFragment.setNftInfo(nftInfo);
        solWalletNftDetailSendFragment.bindNftInfo();
        return Unit.INSTANCE;
    }
}
