/*
 * Receives NFT info for SolWalletNftDetailFragment, stores it on the fragment and then redraws the
 * NFT section. The info is stored first, so populateNft is called on a fragment that already holds
 * the new info.
 */
package com.zendetor.gui;

import com.zendetor.api.infrastructure.db.table.NftInfo;
import com.zendetor.gui.ui.nft_detail.sol.SolWalletNftDetailFragment;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import com.zendetor.core.RuntimeChecks;
import kotlin.Unit;
public final class NftInfoCallback2 extends Lambda<Unit> implements Function1<Object, Unit> {
    public final SolWalletNftDetailFragment this$0;

    public NftInfoCallback2(SolWalletNftDetailFragment solWalletNftDetailFragment) {
        super(1);
        this.this$0 = solWalletNftDetailFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        NftInfo nftInfo = (NftInfo) obj;
        // The callback accepts only non-null info; the cast also requires an NftInfo.
        RuntimeChecks.checkParameterNotNull(nftInfo, "it");
        SolWalletNftDetailFragment fragment = this.this$0;
        fragment.setNftInfo(nftInfo);
        SolWalletNftDetailFragment.populateNft(fragment);
        return Unit.INSTANCE;
    }
}
