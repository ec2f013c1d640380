/*
 * Adapter for the batch-send confirm list that fills one row per NFT. Each row uses the
 * pn_item_batch_send_confirm_token layout, with the amount as the title and the NFT name plus its
 * standard label as the subtitle.
 */
package com.zendetor.gui;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zendetor.gui.ui.batch_operate.BatchSendNftInfo;
import kotlin.jvm.internal.Intrinsics;

public final class BatchSendNftAdapter2 extends BaseQuickAdapter<BatchSendNftInfo, BaseViewHolder> {

    public BatchSendNftAdapter2() {
        super(R.layout.pn_item_batch_send_confirm_token, null);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, BatchSendNftInfo batchSendNftInfo) {
        // The cast holds because createBaseViewHolder below builds every holder as a
        // BaseDataBindingHolder.
        BaseDataBindingHolder baseDataBindingHolder = (BaseDataBindingHolder) baseViewHolder;
        Intrinsics.checkNotNullParameter(baseDataBindingHolder, "holder");
        Intrinsics.checkNotNullParameter(batchSendNftInfo, "item");
        TwoTextBindingBase pnItemBatchSendConfirmTokenBinding = (TwoTextBindingBase) baseDataBindingHolder.getDataBinding();
        // getDataBinding can return null; in that case the row is left untouched.
        if (pnItemBatchSendConfirmTokenBinding != null) {
            // areEqual is a null-safe equals, so only Boolean.TRUE selects the ERC1155 label;
            // false or null falls to ERC721. For example, a semi-fungible NFT named Cat gets the
            // subtitle "Cat - " followed by the ERC1155 string.
            String string = Intrinsics.areEqual(batchSendNftInfo.getNftInfo().isSemiFungible(), Boolean.TRUE) ? getContext().getString(R.string.pn_erc1155) : getContext().getString(R.string.pn_erc721);
            Intrinsics.checkNotNull(string);
            pnItemBatchSendConfirmTokenBinding.subtitleView.setText(batchSendNftInfo.getNftInfo().getNftName() + " - " + string);
            // The amount is turned into text with String.valueOf, so a null amount shows as
            // "null".
            pnItemBatchSendConfirmTokenBinding.titleView.setText(String.valueOf(batchSendNftInfo.getUiAmount()));
        }
    }

    @Override
    public final BaseViewHolder createBaseViewHolder(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Building a data binding holder here is what makes the cast in convert valid.
        return new BaseDataBindingHolder<>(view);
    }
}
