/*
 * A list adapter that inflates pn_item_tag_nft_attr for each row and fills the row's tvKey and
 * tvValue texts from a StringPair item.
 */
package com.zendetor.gui;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class NftAttrAdapter extends BaseQuickAdapter {
  public NftAttrAdapter(ArrayList nftAttrData) {
    super(R.layout.pn_item_tag_nft_attr, nftAttrData);
    // The data list is checked for null only after the base constructor has already received it.
    Intrinsics.checkNotNullParameter(nftAttrData, "data");
  }

  @Override // com.chad.library.adapter.base.BaseQuickAdapter
  public final void convert(BaseViewHolder baseViewHolder, Object obj) {
    // Every item must be a StringPair; any other type throws ClassCastException here.
    StringPair item = (StringPair) obj;
    Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
    Intrinsics.checkNotNullParameter(item, "item");
    baseViewHolder.setText(R.id.tvKey, item.key);
    baseViewHolder.setText(R.id.tvValue, item.value);
  }
}
