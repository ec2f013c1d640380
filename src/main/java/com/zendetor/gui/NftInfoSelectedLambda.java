/*
 * Callback that takes the selected NFT record and requires it to be non-null. It stores the record
 * on the send fragment, then asks the fragment to load the media and start an estimate, in that
 * order, and returns Unit. A value of another type throws at the cast.
 */
package com.zendetor.gui;

import com.zendetor.api.infrastructure.db.table.NftInfo;
import com.zendetor.gui.ui.nft_detail.evm.EvmWalletNftDetailSendFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
public final class NftInfoSelectedLambda extends Lambda<Unit> implements Function1<Object, Unit> {

    public final EvmWalletNftDetailSendFragment fragment;

    public NftInfoSelectedLambda(EvmWalletNftDetailSendFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        NftInfo info = (NftInfo) obj;
        Intrinsics.checkNotNullParameter(info, "it");
        fragment.setNftInfo(info);
        fragment.loadNftMedia();
        fragment.starEstimate();
        return Unit.INSTANCE;
    }
}
