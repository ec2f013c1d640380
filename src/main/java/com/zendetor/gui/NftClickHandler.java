/*
 * Click callback for NFT items on the wallet NFTs screen. It opens the NFT detail route with the
 * item's mint, its token id and a null third parameter.
 */
package com.zendetor.gui;

import com.zendetor.api.infrastructure.db.table.NftInfo;
import com.zendetor.gui.router.PNRouter;
import com.zendetor.gui.router.RouterPath;
import com.zendetor.gui.ui.nft_detail.NftDetailParams;
import com.zendetor.gui.ui.wallet.fragment.WalletNFTSFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
public final class NftClickHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final WalletNFTSFragment fragment;

    public NftClickHandler(WalletNFTSFragment walletNFTSFragment) {
        super(1);
        this.fragment = walletNFTSFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        NftInfo nftInfo = (NftInfo) obj;
        Intrinsics.checkNotNullParameter(nftInfo, "nftInfo");
        // Navigation is skipped when the fragment has no context, for example after it has been
        // detached, so a late click does nothing.
        if (this.fragment.getContext() != null) {
            NftDetailParams nftDetailParams = new NftDetailParams(nftInfo.getMint(), nftInfo.getTokenId(), null);
            PNRouter.build(RouterPath.NftDetails, nftDetailParams).navigation();
        }
        return Unit.INSTANCE;
    }
}
